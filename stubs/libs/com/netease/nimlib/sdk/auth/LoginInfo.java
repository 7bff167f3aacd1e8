// Stand-in for the NetEase IM (NIM) SDK class com.netease.nimlib.sdk.auth.LoginInfo: the IM account and its token.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
  private final String account;
  private final String token;

  public LoginInfo(String account, String token) {
    this.account = account;
    this.token = token;
  }

  public String getAccount() {
    return account;
  }

  public String getToken() {
    return token;
  }
}
