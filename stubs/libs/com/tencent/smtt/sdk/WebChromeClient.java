// Stand-in for the Tencent X5 (TBS) SDK class com.tencent.smtt.sdk.WebChromeClient: browser-chrome callbacks (progress,
// title, file chooser, location prompt, full-screen views, confirm dialogs), fed by the stand-in WebView from the
// system web view's android.webkit.WebChromeClient.
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
  public abstract static class FileChooserParams {
    public abstract String[] getAcceptTypes();
  }

  public void onProgressChanged(WebView view, int newProgress) {}

  public void onReceivedTitle(WebView view, String title) {}

  public boolean onShowFileChooser(
      WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
    return false;
  }

  public void onGeolocationPermissionsShowPrompt(
      String origin, GeolocationPermissionsCallback callback) {}

  public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {}

  public void onHideCustomView() {}

  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    return false;
  }
}
