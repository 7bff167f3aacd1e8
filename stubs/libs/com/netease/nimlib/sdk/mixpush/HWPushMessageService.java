// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.mixpush.HWPushMessageService: the IM service's
// receiver of Huawei push callbacks. No Huawei push service runs here; the stand-in keeps the token and the last
// message it is handed.
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.huawei.hms.push.RemoteMessage;

public class HWPushMessageService extends Service {
  protected String token;
  protected RemoteMessage lastMessage;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onNewToken(String token) {
    this.token = token;
  }

  public void onMessageReceived(RemoteMessage message) {
    lastMessage = message;
  }

  public void onMessageSent(String msgId) {}

  public void onSendError(String msgId, Exception exception) {}

  public void onDeletedMessages() {
    lastMessage = null;
  }
}
