// Stand-in for the JPush SDK class cn.jpush.android.service.PluginOppoPushService: JPush's handler of OPPO push data
// messages. No OPPO push service runs here; the stand-in keeps the last message it is handed.
package cn.jpush.android.service;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;

public class PluginOppoPushService {
  private DataMessage lastMessage;

  public void processMessage(Context context, DataMessage message) {
    lastMessage = message;
  }
}
