// Stand-in for the JPush SDK class cn.jpush.android.service.JHonorService: JPush's handler of Honor push messages. No
// Honor push service runs here; the stand-in keeps the last message it is handed.
package cn.jpush.android.service;

import com.hihonor.push.sdk.HonorPushDataMsg;

public class JHonorService {
  private HonorPushDataMsg lastMessage;

  public void onMessageReceived(HonorPushDataMsg message) {
    lastMessage = message;
  }
}
