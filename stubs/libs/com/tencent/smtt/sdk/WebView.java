// Stand-in for the Tencent X5 (TBS) SDK class com.tencent.smtt.sdk.WebView. Like the SDK when no X5 core has been
// downloaded, it is a FrameLayout around a system android.webkit.WebView: pages load in the system web view, and its
// callbacks are passed on to the X5-style WebViewClient / WebChromeClient. getX5WebViewExtension() is null (no X5 core).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

/**
 * Each call and setting is passed to the inner system web view created in the constructor, and
 * each X5-style client set here is wrapped in a system client that turns the system callback's
 * arguments into the X5 types and passes this wrapper as the view. Child views added to this
 * wrapper are placed inside the system web view rather than beside it.
 */
public class WebView extends FrameLayout {
  private final android.webkit.WebView systemWebView;
  private final WebSettings settings;

  public WebView(Context context) {
    this(context, null);
  }

  public WebView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    systemWebView = new android.webkit.WebView(context);
    settings = new WebSettings(systemWebView.getSettings());
    super.addView(
        systemWebView,
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public WebSettings getSettings() {
    return settings;
  }

  public IX5WebViewExtension getX5WebViewExtension() {
    return null;
  }

  public void setWebViewClient(final WebViewClient client) {
    if (client == null) {
      systemWebView.setWebViewClient(new android.webkit.WebViewClient());
      return;
    }
    // Only URL overriding, page start, page finish and load errors reach the client here, whereas
    // the SDK also passes on the client's other callbacks, such as SSL errors and request
    // interception.
    systemWebView.setWebViewClient(
        new android.webkit.WebViewClient() {
          @Override
          public boolean shouldOverrideUrlLoading(
              android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
          }

          @Override
          public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            client.onPageStarted(WebView.this, url, favicon);
          }

          @Override
          public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(WebView.this, url);
          }

          @Override
          public void onReceivedError(
              android.webkit.WebView view,
              final android.webkit.WebResourceRequest request,
              final android.webkit.WebResourceError error) {
            client.onReceivedError(
                WebView.this,
                request::getUrl,
                new WebResourceError() {
                  @Override
                  public CharSequence getDescription() {
                    return error.getDescription();
                  }
                });
          }
        });
  }

  public void setWebChromeClient(final WebChromeClient client) {
    if (client == null) {
      systemWebView.setWebChromeClient(null);
      return;
    }
    // Alerts, prompts and console messages are not passed on, unlike the SDK, so pages get the
    // system web view's default handling for them.
    systemWebView.setWebChromeClient(
        new android.webkit.WebChromeClient() {
          @Override
          public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            client.onProgressChanged(WebView.this, newProgress);
          }

          @Override
          public void onReceivedTitle(android.webkit.WebView view, String title) {
            client.onReceivedTitle(WebView.this, title);
          }

          @Override
          public boolean onShowFileChooser(
              android.webkit.WebView view,
              android.webkit.ValueCallback<Uri[]> filePathCallback,
              final FileChooserParams params) {
            return client.onShowFileChooser(
                WebView.this,
                filePathCallback::onReceiveValue,
                params == null
                    ? null
                    : new WebChromeClient.FileChooserParams() {
                      @Override
                      public String[] getAcceptTypes() {
                        return params.getAcceptTypes();
                      }
                    });
          }

          @Override
          public void onGeolocationPermissionsShowPrompt(
              String origin, GeolocationPermissions.Callback callback) {
            client.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
          }

          @Override
          public void onShowCustomView(View view, CustomViewCallback callback) {
            client.onShowCustomView(view, callback::onCustomViewHidden);
          }

          @Override
          public void onHideCustomView() {
            client.onHideCustomView();
          }

          @Override
          public boolean onJsConfirm(
              android.webkit.WebView view,
              String url,
              String message,
              final android.webkit.JsResult result) {
            return client.onJsConfirm(
                WebView.this,
                url,
                message,
                new com.tencent.smtt.export.external.interfaces.JsResult() {
                  @Override
                  public void cancel() {
                    result.cancel();
                  }

                  @Override
                  public void confirm() {
                    result.confirm();
                  }
                });
          }
        });
  }

  public void setDownloadListener(final DownloadListener listener) {
    systemWebView.setDownloadListener(listener == null ? null : listener::onDownloadStart);
  }

  public void addJavascriptInterface(Object object, String name) {
    systemWebView.addJavascriptInterface(object, name);
  }

  public void loadUrl(String url) {
    systemWebView.loadUrl(url);
  }

  public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
    systemWebView.loadUrl(url, additionalHttpHeaders);
  }

  public void loadDataWithBaseURL(
      String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
    systemWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
  }

  public boolean canGoBack() {
    return systemWebView.canGoBack();
  }

  public void goBack() {
    systemWebView.goBack();
  }

  public void stopLoading() {
    systemWebView.stopLoading();
  }

  public void clearHistory() {
    systemWebView.clearHistory();
  }

  public void destroy() {
    systemWebView.destroy();
  }

  /** Views added to the X5 web view (progress bars...) go on top of the page, inside the system web view. */
  @Override
  public void addView(View child) {
    systemWebView.addView(child);
  }

  @Override
  public void removeAllViews() {
    systemWebView.removeAllViews();
  }
}
