// Stand-in for the NetEase IM (NIM) SDK enum com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum: sent or received.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
  Out,
  In
}
