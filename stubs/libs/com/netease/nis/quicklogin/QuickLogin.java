// Stand-in for the NetEase Yidun one-tap login SDK class com.netease.nis.quicklogin.QuickLogin. Carrier one-tap login
// needs a SIM and the carriers' gateways, which are not here; the stand-in keeps whether the user ticked the privacy
// box of the login page, the business id and page look it was given, and answers a token request the way the SDK does
// when no carrier gateway answers (a token error), so the app takes its fallback login.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
  private static final QuickLogin INSTANCE = new QuickLogin();

  public static final int CODE_NO_GATEWAY = -2;

  private boolean privacyState;
  private String businessId;
  private UnifyUiConfig uiConfig;

  public static QuickLogin getInstance() {
    return INSTANCE;
  }

  public boolean getPrivacyState() {
    return privacyState;
  }

  public void setPrivacyState(boolean checked) {
    privacyState = checked;
  }

  public void init(Context context, String businessId) {
    this.businessId = businessId;
  }

  public void setUnifyUiConfig(UnifyUiConfig uiConfig) {
    this.uiConfig = uiConfig;
  }

  public void onePass(QuickLoginTokenListener listener) {
    if (businessId == null) {
      listener.onGetTokenError(null, CODE_NO_GATEWAY, "quick login not initialised");
      return;
    }
    listener.onGetTokenError(null, CODE_NO_GATEWAY, "no carrier gateway");
  }

  // closes the one-tap login page; the stand-in shows none
  public void quitActivity() {
    uiConfig = null;
  }
}
