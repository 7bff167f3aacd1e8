// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.msg.model.RecentContact: one conversation in
// the recent-sessions list (its last message and unread count).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
  String getContactId();

  SessionTypeEnum getSessionType();

  String getFromNick();

  String getContent();

  int getUnreadCount();

  long getTime();
}
