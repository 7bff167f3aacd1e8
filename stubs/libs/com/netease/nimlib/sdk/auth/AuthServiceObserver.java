// Stand-in for the NetEase IM (NIM) SDK interface com.netease.nimlib.sdk.auth.AuthServiceObserver: watch the online
// status of the client.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {
  void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
