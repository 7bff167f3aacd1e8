// Stand-in for the NetEase Yidun one-tap login SDK class com.netease.nis.quicklogin.QuickLogin. Carrier one-tap login
// needs a SIM and the carriers' gateways, which are not here; the stand-in keeps whether the user ticked the privacy
// box of the login page, the business id and page look it was given. The run's setting quicklogin.accessCode (a
// system property) is the carrier's access code for this machine's line: a token request answers it with a new token
// of the request; without it the request fails the way the SDK does when no carrier gateway answers (a token error),
// so the app takes its fallback login.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {
  private static final QuickLogin INSTANCE = new QuickLogin();

  public static final int CODE_NO_GATEWAY = -2;

  /** The run's setting naming the carrier's access code for this machine's line. */
  public static final String LINE_SETTING = "quicklogin.accessCode";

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
    String accessCode = System.getProperty(LINE_SETTING);
    if (accessCode == null || accessCode.isEmpty()) {
      listener.onGetTokenError(null, CODE_NO_GATEWAY, "no carrier gateway");
      return;
    }
    listener.onGetTokenSuccess(UUID.randomUUID().toString(), accessCode);
  }

  // closes the one-tap login page; the stand-in shows none
  public void quitActivity() {
    uiConfig = null;
  }
}
