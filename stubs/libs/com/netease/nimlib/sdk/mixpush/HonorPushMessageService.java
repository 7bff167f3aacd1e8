// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.mixpush.HonorPushMessageService: the IM service's
// receiver of Honor push callbacks. No Honor push service runs here; the stand-in keeps the token and the last message
// it is handed.
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.hihonor.push.sdk.HonorPushDataMsg;

public class HonorPushMessageService extends Service {
  protected String token;
  protected HonorPushDataMsg lastMessage;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void onNewToken(String token) {
    this.token = token;
  }

  public void onMessageReceived(HonorPushDataMsg message) {
    lastMessage = message;
  }
}
