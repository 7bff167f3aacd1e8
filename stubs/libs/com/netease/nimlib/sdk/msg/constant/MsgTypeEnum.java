// Stand-in for the NetEase IM (NIM) SDK enum com.netease.nimlib.sdk.msg.constant.MsgTypeEnum: the kind of message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
  text,
  image,
  file,
  tip,
  custom
}
