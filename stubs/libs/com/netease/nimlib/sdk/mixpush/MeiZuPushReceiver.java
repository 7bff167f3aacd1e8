// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver: the IM service's
// receiver of Meizu push callbacks. No Meizu push service runs here to send its broadcasts; the stand-in keeps the push
// id and the last message it is handed.
package com.netease.nimlib.sdk.mixpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MeiZuPushReceiver extends BroadcastReceiver {
  protected String pushId;
  protected String lastMessage;

  @Override
  public void onReceive(Context context, Intent intent) {}

  public void onMessage(Context context, String message) {
    lastMessage = message;
  }

  public void onMessage(Context context, String message, String platformExtra) {
    lastMessage = message;
  }

  public void onNotificationArrived(Context context, MzPushMessage message) {}

  public void onNotificationClicked(Context context, MzPushMessage message) {}

  public void onNotificationDeleted(Context context, MzPushMessage message) {}

  public void onPushStatus(Context context, PushSwitchStatus status) {}

  public void onRegister(Context context, String pushId) {
    this.pushId = pushId;
  }

  public void onRegisterStatus(Context context, RegisterStatus status) {}

  public void onSubAliasStatus(Context context, SubAliasStatus status) {}

  public void onSubTagsStatus(Context context, SubTagsStatus status) {}

  public void onUnRegister(Context context, boolean success) {
    if (success) {
      pushId = null;
    }
  }

  public void onUnRegisterStatus(Context context, UnRegisterStatus status) {}
}
