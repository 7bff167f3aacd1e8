// Stand-in for the NetEase IM (NIM) SDK enum com.netease.nimlib.sdk.msg.constant.MsgStatusEnum: the send status of a
// message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
  sending,
  success,
  fail
}
