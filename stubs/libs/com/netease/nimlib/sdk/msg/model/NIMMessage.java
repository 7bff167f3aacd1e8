// Stand-in for the NetEase IM (NIM) SDK's message object (com.netease.nimlib.sdk.msg.model.NIMMessage as the app names
// it): the IMMessage that MessageBuilder makes and the in-memory IM stand-in stores in each session's history.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.UUID;

/**
 * Holds a message in memory: the uuid is a random UUID made per instance, status starts as sending
 * and changes only through setStatus, and session, sender, direction, type, attachment and time
 * stay as the constructor set them, while content, config and the push fields are plain settable
 * values.
 */
public class NIMMessage implements IMMessage {
  private final String uuid = UUID.randomUUID().toString();
  private final String sessionId;
  private final SessionTypeEnum sessionType;
  private final String fromAccount;
  private final MsgDirectionEnum direct;
  private final MsgTypeEnum msgType;
  private final MsgAttachment attachment;
  private final long time;
  private MsgStatusEnum status = MsgStatusEnum.sending;
  private String content;
  private CustomMessageConfig config;
  private String pushContent;
  private Map<String, Object> pushPayload;

  public NIMMessage(
      String sessionId,
      SessionTypeEnum sessionType,
      String fromAccount,
      MsgDirectionEnum direct,
      MsgTypeEnum msgType,
      String content,
      MsgAttachment attachment,
      long time) {
    this.sessionId = sessionId;
    this.sessionType = sessionType;
    this.fromAccount = fromAccount;
    this.direct = direct;
    this.msgType = msgType;
    this.content = content;
    this.attachment = attachment;
    this.time = time;
  }

  @Override
  public String getUuid() {
    return uuid;
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public SessionTypeEnum getSessionType() {
    return sessionType;
  }

  @Override
  public String getFromAccount() {
    return fromAccount;
  }

  @Override
  public MsgDirectionEnum getDirect() {
    return direct;
  }

  @Override
  public MsgTypeEnum getMsgType() {
    return msgType;
  }

  @Override
  public MsgStatusEnum getStatus() {
    return status;
  }

  @Override
  public void setStatus(MsgStatusEnum status) {
    this.status = status;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public MsgAttachment getAttachment() {
    return attachment;
  }

  @Override
  public long getTime() {
    return time;
  }

  @Override
  public void setConfig(CustomMessageConfig config) {
    this.config = config;
  }

  @Override
  public CustomMessageConfig getConfig() {
    return config;
  }

  @Override
  public void setPushContent(String pushContent) {
    this.pushContent = pushContent;
  }

  @Override
  public String getPushContent() {
    return pushContent;
  }

  @Override
  public void setPushPayload(Map<String, Object> pushPayload) {
    this.pushPayload = pushPayload;
  }

  @Override
  public Map<String, Object> getPushPayload() {
    return pushPayload;
  }
}
