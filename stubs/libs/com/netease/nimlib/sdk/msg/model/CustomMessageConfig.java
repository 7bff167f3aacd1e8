// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.msg.model.CustomMessageConfig: per-message
// switches (push, unread count, history...).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
  public boolean enableHistory = true;
  public boolean enableRoaming = true;
  public boolean enablePush = true;
  public boolean enableUnreadCount = true;
}
