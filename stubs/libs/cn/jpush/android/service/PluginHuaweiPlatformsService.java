// Stand-in for the JPush SDK class cn.jpush.android.service.PluginHuaweiPlatformsService: JPush's handler of Huawei
// push callbacks. No Huawei push service runs here; the stand-in keeps the token and the last message it is handed.
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {
  private String token;
  private RemoteMessage lastMessage;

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
