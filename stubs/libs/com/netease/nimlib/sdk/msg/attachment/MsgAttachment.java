// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.msg.attachment.MsgAttachment: the payload of a
// custom message, carried as JSON text.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
  String toJson(boolean send);
}
