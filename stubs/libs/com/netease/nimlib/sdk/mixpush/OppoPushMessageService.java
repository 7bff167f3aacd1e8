// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.mixpush.OppoPushMessageService: the IM service's
// receiver of OPPO push data messages. No OPPO push service runs here; the stand-in keeps the last message it is handed.
package com.netease.nimlib.sdk.mixpush;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class OppoPushMessageService extends Service {
  protected DataMessage lastMessage;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public void processMessage(Context context, DataMessage message) {
    lastMessage = message;
  }
}
