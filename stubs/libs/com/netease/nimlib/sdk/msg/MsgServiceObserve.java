// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.msg.MsgServiceObserve: watch incoming custom
// notifications and incoming messages.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

public interface MsgServiceObserve {
  void observeCustomNotification(Observer<CustomNotification> observer, boolean register);

  void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);
}
