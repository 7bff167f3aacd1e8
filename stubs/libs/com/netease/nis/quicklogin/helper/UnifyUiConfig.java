// Stand-in for the NetEase Yidun one-tap login SDK class com.netease.nis.quicklogin.helper.UnifyUiConfig: the look of
// the carrier one-tap login page (logo, masked number, slogan, button, privacy line, custom views). The builder keeps
// every value it is given.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK hands this config to its one-tap login page, which draws from it; here no page is shown,
 * so the values and custom views are only copied into private fields that have no getter.
 */
public class UnifyUiConfig {
  private final Map<String, Object> values;
  private final List<LoginUiHelper.CustomViewConfig> customViews;

  private UnifyUiConfig(Builder builder) {
    values = new HashMap<>(builder.values);
    customViews = new ArrayList<>(builder.customViews);
  }

  public static class Builder {
    private final Map<String, Object> values = new HashMap<>();
    private final List<LoginUiHelper.CustomViewConfig> customViews = new ArrayList<>();

    public Builder setStatusBarColor(int statusBarColor) {
      values.put("statusBarColor", statusBarColor);
      return this;
    }

    public Builder setStatusBarDarkColor(boolean statusBarDarkColor) {
      values.put("statusBarDarkColor", statusBarDarkColor);
      return this;
    }

    public Builder setHideNavigation(boolean hideNavigation) {
      values.put("hideNavigation", hideNavigation);
      return this;
    }

    public Builder setLogoIconDrawable(Drawable logoIconDrawable) {
      values.put("logoIconDrawable", logoIconDrawable);
      return this;
    }

    public Builder setLogoWidth(int logoWidth) {
      values.put("logoWidth", logoWidth);
      return this;
    }

    public Builder setLogoHeight(int logoHeight) {
      values.put("logoHeight", logoHeight);
      return this;
    }

    public Builder setLogoXOffset(int logoXOffset) {
      values.put("logoXOffset", logoXOffset);
      return this;
    }

    public Builder setLogoTopYOffset(int logoTopYOffset) {
      values.put("logoTopYOffset", logoTopYOffset);
      return this;
    }

    public Builder setHideLogo(boolean hideLogo) {
      values.put("hideLogo", hideLogo);
      return this;
    }

    public Builder setMaskNumberColor(int maskNumberColor) {
      values.put("maskNumberColor", maskNumberColor);
      return this;
    }

    public Builder setMaskNumberSize(int maskNumberSize) {
      values.put("maskNumberSize", maskNumberSize);
      return this;
    }

    public Builder setMaskNumberTypeface(Typeface maskNumberTypeface) {
      values.put("maskNumberTypeface", maskNumberTypeface);
      return this;
    }

    public Builder setMaskNumberXOffset(int maskNumberXOffset) {
      values.put("maskNumberXOffset", maskNumberXOffset);
      return this;
    }

    public Builder setMaskNumberTopYOffset(int maskNumberTopYOffset) {
      values.put("maskNumberTopYOffset", maskNumberTopYOffset);
      return this;
    }

    public Builder setMaskNumberBottomYOffset(int maskNumberBottomYOffset) {
      values.put("maskNumberBottomYOffset", maskNumberBottomYOffset);
      return this;
    }

    public Builder setSloganSize(int sloganSize) {
      values.put("sloganSize", sloganSize);
      return this;
    }

    public Builder setSloganColor(int sloganColor) {
      values.put("sloganColor", sloganColor);
      return this;
    }

    public Builder setSloganXOffset(int sloganXOffset) {
      values.put("sloganXOffset", sloganXOffset);
      return this;
    }

    public Builder setSloganTopYOffset(int sloganTopYOffset) {
      values.put("sloganTopYOffset", sloganTopYOffset);
      return this;
    }

    public Builder setSloganBottomYOffset(int sloganBottomYOffset) {
      values.put("sloganBottomYOffset", sloganBottomYOffset);
      return this;
    }

    public Builder setLoginBtnText(String loginBtnText) {
      values.put("loginBtnText", loginBtnText);
      return this;
    }

    public Builder setLoginBtnTextColor(int loginBtnTextColor) {
      values.put("loginBtnTextColor", loginBtnTextColor);
      return this;
    }

    public Builder setLoginBtnBackgroundDrawable(Drawable loginBtnBackgroundDrawable) {
      values.put("loginBtnBackgroundDrawable", loginBtnBackgroundDrawable);
      return this;
    }

    public Builder setLoginBtnWidth(int loginBtnWidth) {
      values.put("loginBtnWidth", loginBtnWidth);
      return this;
    }

    public Builder setLoginBtnHeight(int loginBtnHeight) {
      values.put("loginBtnHeight", loginBtnHeight);
      return this;
    }

    public Builder setLoginBtnTextSize(int loginBtnTextSize) {
      values.put("loginBtnTextSize", loginBtnTextSize);
      return this;
    }

    public Builder setLoginBtnXOffset(int loginBtnXOffset) {
      values.put("loginBtnXOffset", loginBtnXOffset);
      return this;
    }

    public Builder setLoginBtnTopYOffset(int loginBtnTopYOffset) {
      values.put("loginBtnTopYOffset", loginBtnTopYOffset);
      return this;
    }

    public Builder setLoginBtnBottomYOffset(int loginBtnBottomYOffset) {
      values.put("loginBtnBottomYOffset", loginBtnBottomYOffset);
      return this;
    }

    public Builder setPrivacyTextStart(String privacyTextStart) {
      values.put("privacyTextStart", privacyTextStart);
      return this;
    }

    public Builder setProtocolText(String protocolText) {
      values.put("protocolText", protocolText);
      return this;
    }

    public Builder setProtocolLink(String protocolLink) {
      values.put("protocolLink", protocolLink);
      return this;
    }

    public Builder setProtocol2Text(String protocol2Text) {
      values.put("protocol2Text", protocol2Text);
      return this;
    }

    public Builder setProtocol2Link(String protocol2Link) {
      values.put("protocol2Link", protocol2Link);
      return this;
    }

    public Builder setPrivacyTextEnd(String privacyTextEnd) {
      values.put("privacyTextEnd", privacyTextEnd);
      return this;
    }

    public Builder setPrivacyTextColor(int privacyTextColor) {
      values.put("privacyTextColor", privacyTextColor);
      return this;
    }

    public Builder setPrivacyProtocolColor(int privacyProtocolColor) {
      values.put("privacyProtocolColor", privacyProtocolColor);
      return this;
    }

    public Builder setPrivacyMarginLeft(int privacyMarginLeft) {
      values.put("privacyMarginLeft", privacyMarginLeft);
      return this;
    }

    public Builder setPrivacyMarginRight(int privacyMarginRight) {
      values.put("privacyMarginRight", privacyMarginRight);
      return this;
    }

    /**
     * This only records the value in the map and does not change QuickLogin.getPrivacyState, which
     * reads a separate field set by QuickLogin.setPrivacyState. In the SDK, this value sets
     * whether the privacy box starts ticked on the login page.
     */
    public Builder setPrivacyState(boolean privacyState) {
      values.put("privacyState", privacyState);
      return this;
    }

    public Builder setPrivacySize(int privacySize) {
      values.put("privacySize", privacySize);
      return this;
    }

    public Builder setPrivacyBottomYOffset(int privacyBottomYOffset) {
      values.put("privacyBottomYOffset", privacyBottomYOffset);
      return this;
    }

    public Builder setPrivacyTextGravityCenter(boolean privacyTextGravityCenter) {
      values.put("privacyTextGravityCenter", privacyTextGravityCenter);
      return this;
    }

    public Builder setPrivacyCheckBoxWidth(int privacyCheckBoxWidth) {
      values.put("privacyCheckBoxWidth", privacyCheckBoxWidth);
      return this;
    }

    public Builder setPrivacyCheckBoxHeight(int privacyCheckBoxHeight) {
      values.put("privacyCheckBoxHeight", privacyCheckBoxHeight);
      return this;
    }

    public Builder setCheckedImageDrawable(Drawable checkedImageDrawable) {
      values.put("checkedImageDrawable", checkedImageDrawable);
      return this;
    }

    public Builder setProtocolPageNavBackIconDrawable(Drawable protocolPageNavBackIconDrawable) {
      values.put("protocolPageNavBackIconDrawable", protocolPageNavBackIconDrawable);
      return this;
    }

    public Builder setProtocolPageNavColor(int protocolPageNavColor) {
      values.put("protocolPageNavColor", protocolPageNavColor);
      return this;
    }

    public Builder setProtocolPageNavTitle(String cmTitle, String cuTitle, String ctTitle) {
      values.put("protocolPageNavTitle", new String[] {cmTitle, cuTitle, ctTitle});
      return this;
    }

    /**
     * The SDK calls the listener when the custom view on the login page is tapped. This stub only
     * stores the view and listener and shows no page, so the listener is never called.
     */
    public Builder addCustomView(
        View view, String viewId, int positionType, LoginUiHelper.CustomViewListener listener) {
      customViews.add(new LoginUiHelper.CustomViewConfig(view, viewId, positionType, listener));
      return this;
    }

    /**
     * The context argument is not used in this stub. The config is a fresh copy of the builder's
     * map and list, so later calls on the builder do not change a config that was already built.
     */
    public UnifyUiConfig build(Context context) {
      return new UnifyUiConfig(this);
    }
  }
}
