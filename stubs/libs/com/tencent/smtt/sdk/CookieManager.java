// Stand-in for the Tencent X5 (TBS) SDK class com.tencent.smtt.sdk.CookieManager: works on the system web view's
// cookie store (android.webkit.CookieManager), as the SDK does when no X5 core is installed.
package com.tencent.smtt.sdk;

public class CookieManager {
  private static final CookieManager INSTANCE = new CookieManager();

  public static CookieManager getInstance() {
    return INSTANCE;
  }

  public void removeAllCookies(ValueCallback<Boolean> callback) {
    android.webkit.CookieManager.getInstance()
        .removeAllCookies(callback == null ? null : callback::onReceiveValue);
  }
}
