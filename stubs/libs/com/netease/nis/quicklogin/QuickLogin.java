// Stand-in for the NetEase Yidun one-tap login SDK class com.netease.nis.quicklogin.QuickLogin. Carrier one-tap login
// needs a SIM and the carriers' gateways, which are not here; the stand-in keeps whether the user ticked the privacy
// box of the login page.
package com.netease.nis.quicklogin;

public class QuickLogin {
  private static final QuickLogin INSTANCE = new QuickLogin();

  private boolean privacyState;

  public static QuickLogin getInstance() {
    return INSTANCE;
  }

  public boolean getPrivacyState() {
    return privacyState;
  }

  public void setPrivacyState(boolean checked) {
    privacyState = checked;
  }
}
