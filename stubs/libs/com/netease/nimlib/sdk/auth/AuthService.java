// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.auth.AuthService: log in and out of the IM
// service (here the in-memory IM stand-in held by NIMClient).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
  InvocationFuture<LoginInfo> login(LoginInfo info);

  void logout();
}
