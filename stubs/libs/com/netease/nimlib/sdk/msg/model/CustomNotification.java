// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.msg.model.CustomNotification: a command
// notification sent to a session; it is not kept in the message history.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public class CustomNotification implements Serializable {
  private String sessionId;
  private SessionTypeEnum sessionType;
  private String fromAccount;
  private String content;
  private CustomNotificationConfig config;

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public SessionTypeEnum getSessionType() {
    return sessionType;
  }

  public void setSessionType(SessionTypeEnum sessionType) {
    this.sessionType = sessionType;
  }

  public String getFromAccount() {
    return fromAccount;
  }

  public void setFromAccount(String fromAccount) {
    this.fromAccount = fromAccount;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public CustomNotificationConfig getConfig() {
    return config;
  }

  public void setConfig(CustomNotificationConfig config) {
    this.config = config;
  }
}
