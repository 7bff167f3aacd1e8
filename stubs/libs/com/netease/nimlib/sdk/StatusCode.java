// Stand-in for the NetEase IM (NIM) SDK enum com.netease.nimlib.sdk.StatusCode: the client's online status.
package com.netease.nimlib.sdk;

public enum StatusCode {
  UNLOGIN(1),
  LOGINING(4),
  LOGINED(6);

  private final int value;

  StatusCode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
