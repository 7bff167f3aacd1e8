// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.msg.MsgServiceObserve: watch incoming custom
// notifications.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

public interface MsgServiceObserve {
  void observeCustomNotification(Observer<CustomNotification> observer, boolean register);
}
