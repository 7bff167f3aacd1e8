// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.msg.MsgService: send and store messages and
// custom notifications (here in the in-memory IM stand-in held by NIMClient).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgService {
  InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

  InvocationFuture<Void> replyMessage(IMMessage message, IMMessage replyMessage, boolean resend);

  InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

  void updateIMMessageStatus(IMMessage message);

  InvocationFuture<Void> sendCustomNotification(CustomNotification notification);

  void clearUnreadCount(String account, SessionTypeEnum sessionType);

  /** Up to limit messages of the anchor's session older (QUERY_OLD) or newer (QUERY_NEW) than the anchor's time. */
  InvocationFuture<List<IMMessage>> queryMessageListEx(
      IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

  /** The app's parser, which turns the JSON text of each custom message the IM service passes on into its attachment. */
  void registerCustomAttachmentParser(com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser parser);
}
