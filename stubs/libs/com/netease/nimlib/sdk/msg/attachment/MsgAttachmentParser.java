// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser: turns the
// JSON text of a custom message back into its attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
  MsgAttachment parse(String attach);
}
