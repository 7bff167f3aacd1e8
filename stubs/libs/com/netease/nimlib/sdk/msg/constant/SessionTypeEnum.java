// Stand-in for the NetEase IM (NIM) SDK enum com.netease.nimlib.sdk.msg.constant.SessionTypeEnum: the kind of
// conversation (one-to-one, team...).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
  None(-1),
  P2P(0),
  Team(1),
  SUPER_TEAM(5);

  private final int value;

  SessionTypeEnum(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  public static SessionTypeEnum typeOfValue(int value) {
    for (SessionTypeEnum type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    return P2P;
  }
}
