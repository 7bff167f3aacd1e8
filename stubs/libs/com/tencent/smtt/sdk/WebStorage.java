// Stand-in for the Tencent X5 (TBS) SDK class com.tencent.smtt.sdk.WebStorage: works on the system web view's
// storage (android.webkit.WebStorage), as the SDK does when no X5 core is installed.
package com.tencent.smtt.sdk;

public class WebStorage {
  private static final WebStorage INSTANCE = new WebStorage();

  public static WebStorage getInstance() {
    return INSTANCE;
  }

  public void deleteAllData() {
    android.webkit.WebStorage.getInstance().deleteAllData();
  }
}
