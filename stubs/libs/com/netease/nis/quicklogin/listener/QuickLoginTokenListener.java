// Stand-in for the NetEase Yidun one-tap login SDK class com.netease.nis.quicklogin.listener.QuickLoginTokenListener:
// the answer to a one-tap token request.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {
  public abstract void onGetTokenSuccess(String ydToken, String accessCode);

  public abstract void onGetTokenError(String ydToken, int code, String msg);

  public void onCancelGetToken() {
  }
}
