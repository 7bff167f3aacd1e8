// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.msg.MessageBuilder: makes outgoing messages from
// the logged-in account (text, image and file messages; a file message keeps the local file's path).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import java.io.File;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

public class MessageBuilder {
  public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
    return create(sessionId, sessionType, MsgTypeEnum.text, text, System.currentTimeMillis());
  }

  public static IMMessage createImageMessage(
      String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
    return createWithFile(sessionId, sessionType, MsgTypeEnum.image, file, displayName);
  }

  public static IMMessage createFileMessage(
      String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
    return createWithFile(sessionId, sessionType, MsgTypeEnum.file, file, displayName);
  }

  private static IMMessage createWithFile(
      String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, File file, String displayName) {
    String name = displayName != null ? displayName : file.getName();
    return new NIMMessage(sessionId, sessionType, NIMClient.getCurrentAccount(), MsgDirectionEnum.Out, type, name,
        new FileAttachment(file.getAbsolutePath(), name), System.currentTimeMillis());
  }

  public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
    return create(sessionId, sessionType, MsgTypeEnum.tip, null, System.currentTimeMillis());
  }

  /** An empty message stamped with the given time, e.g. as an anchor or to carry a push payload. */
  public static NIMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
    return create(sessionId, sessionType, MsgTypeEnum.text, null, time);
  }

  private static NIMMessage create(
      String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, String content, long time) {
    return new NIMMessage(
        sessionId, sessionType, NIMClient.getCurrentAccount(), MsgDirectionEnum.Out, type, content, null, time);
  }
}
