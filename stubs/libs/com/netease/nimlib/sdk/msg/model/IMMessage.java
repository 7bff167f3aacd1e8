// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.msg.model.IMMessage: one IM message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * The SDK's IMMessage declares more members than this stub, such as the remote and local extension
 * maps.
 */
public interface IMMessage extends Serializable {
  String getUuid();

  String getSessionId();

  SessionTypeEnum getSessionType();

  String getFromAccount();

  MsgDirectionEnum getDirect();

  MsgTypeEnum getMsgType();

  MsgStatusEnum getStatus();

  void setStatus(MsgStatusEnum status);

  String getContent();

  void setContent(String content);

  MsgAttachment getAttachment();

  long getTime();

  void setConfig(CustomMessageConfig config);

  CustomMessageConfig getConfig();

  void setPushContent(String pushContent);

  String getPushContent();

  void setPushPayload(Map<String, Object> pushPayload);

  Map<String, Object> getPushPayload();
}
