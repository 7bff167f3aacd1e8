// Stand-in for the JPush SDK class cn.jpush.android.service.PluginMeizuPlatformsReceiver: JPush's handler of Meizu
// push callbacks. No Meizu push service runs here; the stand-in keeps the push id and the last message it is handed.
package cn.jpush.android.service;

import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Unlike the JPush class, which extends Meizu's MzPushMessageReceiver and hands these callbacks on
 * to JPush, this stub extends nothing, and its empty methods drop the notification and status
 * callbacks.
 */
public class PluginMeizuPlatformsReceiver {
  private String pushId;
  private String lastMessage;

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
