// Stand-in for the Tencent X5 (TBS) SDK class com.tencent.smtt.sdk.WebSettings: passes each setting to the system
// web view's android.webkit.WebSettings, as the SDK does when no X5 core is installed.
package com.tencent.smtt.sdk;

public class WebSettings {
  public enum LayoutAlgorithm {
    NORMAL,
    SINGLE_COLUMN,
    NARROW_COLUMNS
  }

  public enum PluginState {
    ON,
    ON_DEMAND,
    OFF
  }

  private final android.webkit.WebSettings settings;
  // The system web view no longer has an application cache or plug-ins (removed in Android 13 and 4.3): these
  // settings are kept here and have no effect, as on the SDK's system-web-view path.
  private boolean appCacheEnabled;
  private long appCacheMaxSize;
  private PluginState pluginState = PluginState.OFF;

  WebSettings(android.webkit.WebSettings settings) {
    this.settings = settings;
  }

  public void setJavaScriptEnabled(boolean flag) {
    settings.setJavaScriptEnabled(flag);
  }

  public void setDefaultTextEncodingName(String encoding) {
    settings.setDefaultTextEncodingName(encoding);
  }

  public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
    settings.setJavaScriptCanOpenWindowsAutomatically(flag);
  }

  public void setAllowFileAccess(boolean allow) {
    settings.setAllowFileAccess(allow);
  }

  public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
    settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
  }

  public void setMixedContentMode(int mode) {
    settings.setMixedContentMode(mode);
  }

  public void setLoadWithOverviewMode(boolean overview) {
    settings.setLoadWithOverviewMode(overview);
  }

  public void setBlockNetworkImage(boolean flag) {
    settings.setBlockNetworkImage(flag);
  }

  public void setSupportZoom(boolean support) {
    settings.setSupportZoom(support);
  }

  public void setBuiltInZoomControls(boolean enabled) {
    settings.setBuiltInZoomControls(enabled);
  }

  public void setUseWideViewPort(boolean use) {
    settings.setUseWideViewPort(use);
  }

  public void setSupportMultipleWindows(boolean support) {
    settings.setSupportMultipleWindows(support);
  }

  public void setAppCacheEnabled(boolean flag) {
    appCacheEnabled = flag;
  }

  public void setAppCacheMaxSize(long size) {
    appCacheMaxSize = size;
  }

  public void setDomStorageEnabled(boolean flag) {
    settings.setDomStorageEnabled(flag);
  }

  public void setGeolocationEnabled(boolean flag) {
    settings.setGeolocationEnabled(flag);
  }

  public void setPluginState(PluginState state) {
    pluginState = state;
  }

  public void setCacheMode(int mode) {
    settings.setCacheMode(mode);
  }
}
