/*
 * WebView on the X5 engine whose constructor installs its own page client, chrome client, download
 * handling, settings and a thin progress bar. Page events go first to an optional
 * WebViewClientDelegate and then to WebPageClient, and title changes go to an optional
 * WebChromeClientDelegate. Both delegates can be set at any time, because the clients read the
 * fields on each event. The constructor casts its context to AppCompatActivity, so the view needs
 * an activity context. withArguments must come before addJsBridge for the bridge to receive the
 * Bundle; destroyWebView tears everything down and marks the shared WebViewState as destroyed.
 */
package com.module.common.ui.x5webview;

import com.module.common.ui.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.module.common.ui.activity.BaseActivity;
import com.module.data.common.UI;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import jsbridge.JsBridge;
import jsbridge.WebViewState;

import web.WebPageClient;

import webview.WebChromeClientDelegate;
import webview.WebViewClientDelegate;

import com.module.util.DensityUtil;

public class X5WebView extends WebView implements DownloadListener {

  /**
   * Added as a child view in initProgressBar and driven by the chrome client's progress callbacks.
   */
  public ProgressBar progressBar;
  /**
   * Null until withArguments is called; addJsBridge passes it to the JsBridge.
   */
  public Bundle extraArgs;

  public WebViewClientDelegate webViewClientDelegate;

  public WebChromeClientDelegate webChromeClientDelegate;

  public X5WebView(Context context) {
    this(context, null);
  }

  public X5WebView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  /** 发送参数 */
  public X5WebView withArguments(Bundle extra) {
    extraArgs = extra;
    return this;
  }

  /**
   * Set once in the constructor to the anonymous client that calls the delegate before the
   * WebPageClient behaviour.
   */
  public WebPageClient webViewClient;

  public void setWebChromeClientDelegate(WebChromeClientDelegate webChromeClientDelegate) {
    this.webChromeClientDelegate = webChromeClientDelegate;
  }

  public X5WebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);

    // 页面回调先交给外部设置的代理处理
    setWebViewClientDefault(this.webViewClient = new WebPageClient() {

          @Override
          public void onPageFinished(WebView webView, String url) {

            if (webViewClientDelegate != null) {
              webViewClientDelegate.onPageFinished(webView, url);
            }

            super.onPageFinished(webView, url);
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // When a delegate is set, its answer alone decides whether the URL is overridden, and
            // WebPageClient's own handling is skipped.
            if (webViewClientDelegate != null) {
              return webViewClientDelegate.shouldOverrideUrlLoading(webView, url);
            }
            return super.shouldOverrideUrlLoading(webView, url);
          }

          @Override
          public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

            if (webViewClientDelegate != null) {
              webViewClientDelegate.onPageStarted(webView, url, bitmap);
            }

            super.onPageStarted(webView, url, bitmap);
          }

          @Override
          public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {

            if (webViewClientDelegate != null) {
              webViewClientDelegate.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            super.onReceivedError(webView, webResourceRequest, webResourceError);
          }
        });
    // Throws ClassCastException when the view is built with a context that is not an
    // AppCompatActivity.
    setWebChromeClientDefault((AppCompatActivity) context);

    // 设置下载链接监听
    setDownloadListener(this);
    configureSettings();
    initProgressBar(context);
  }

  /** 默认设置是：在 WebView 内跳转 webView.loadUrl(url) 需要设置WebViewClient 在自己的WebView内 跳转链接 */
  private void setWebViewClientDefault(WebPageClient webViewClient) {

    setWebViewClient(webViewClient);
  }

  public void setWebViewClientDelegate(WebViewClientDelegate webViewClientDelegate) {
    this.webViewClientDelegate = webViewClientDelegate;
  }

  private void setWebChromeClientDefault(AppCompatActivity activity) {
    X5WebChromeClient webChromeClient =
        new X5WebChromeClient(activity) {
          @Override
          public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);

            // Example: progress 40 shows the bar at 40 of 100; at 100 the bar is hidden 100 ms
            // later, so the full bar shows briefly.
            progressBar.setProgress(newProgress);
            if (newProgress < 100) {
              progressBar.setVisibility(VISIBLE);
            }
            if (newProgress == 100) {
              progressBar.postDelayed(
                  new Runnable() {
                    @Override
                    public void run() {
                      progressBar.setVisibility(GONE);
                    }
                  },
                  100L);
            }
          }

          @Override
          public void onReceivedTitle(WebView webView, String title) {
            if (webChromeClientDelegate != null) {
              webChromeClientDelegate.onReceivedTitle(webView, title);
            }
            super.onReceivedTitle(webView, title);
          }
        };

    // 只可以在 onCreate 时注册，否则会报错
    if (activity instanceof BaseActivity) {
      // The chrome client is its own result callback, so GET_CONTENT results reach its
      // onActivityResult. Activities other than BaseActivity get no launcher, and generic chooser
      // requests are then answered with null.
      webChromeClient.setLauncher(((BaseActivity) activity).registerForResult(webChromeClient));
    }
    setWebChromeClient(webChromeClient);
  }

  public final void initProgressBar(Context context) {
    // Horizontal style with max 100 matches the 0 to 100 progress range passed to
    // onProgressChanged.
    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 3.0f));
    progressBar.setLayoutParams(layoutParams);
    progressBar.setMax(100);

    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.std_progress_hor_primary);

    progressBar.setProgressDrawable(drawable);
    // 上面只是定义的shape ，颜色在这里添加
    progressBar.setProgressTintList(
        ColorStateList.valueOf(UI.getInstance().getThemeColor()));
    addView(progressBar);
  }

  /**
   * Removes both clients and turns JavaScript off so that no callbacks or scripts run during
   * teardown.
   */
  public final void detachClients() {

    setWebChromeClient(null);
    setWebViewClient(null);
    getSettings().setJavaScriptEnabled(false);
  }

  @Override
  public void onDownloadStart(
      String url,
      String userAgent,
      String contentDisposition,
      String mimetype,
      long contentLength) {

    Log.d("X5WebView", "下载链接" + url);
    // The download is handed to whichever app handles the URL with ACTION_VIEW; if no app can, the
    // failure is only logged.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Uri content_url = Uri.parse(url);
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setData(content_url);
    try {
      getContext().startActivity(intent);
    } catch (ActivityNotFoundException e) {
      Log.w("X5WebView", "无法打开下载链接" + url, e);
    }
  }

  public void destroyWebView() {

    // Loads a blank page first so the current page is replaced before the clients are detached and
    // the view is destroyed.
    loadUrl("about:blank");
    detachClients();
    ViewParent parent = getParent();
    // Removed from its parent before destroy so the view is no longer part of the layout.
    if (parent != null) {
      ((ViewGroup) parent).removeView(this);
    }
    stopLoading();
    clearHistory();
    removeAllViews();
    destroy();

    // A global flag on the shared WebViewState, not tied to this instance.
    WebViewState.getInstance().setDestroyed(true);
  }

  /** 配置视频播放参数，关闭小窗播放。 */
  public final void configureVideoParams() {

    // Skipped when no X5 extension is available.
    if (getX5WebViewExtension() != null) {

      Bundle data = new Bundle();
      // false：关闭小窗
      data.putBoolean("supportLiteWnd", false);

      getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
    }
  }

  public final void configureSettings() {
    WebSettings webSetting = getSettings();
    // 支持JS
    webSetting.setJavaScriptEnabled(true);

    webSetting.setDefaultTextEncodingName("UTF-8");
    // JS可以打开窗口
    webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    // 支持本地文件读取
    webSetting.setAllowFileAccess(true);
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    // 不允许https页面加载http内容
    webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    // 页面自适应手机屏幕
    webSetting.setLoadWithOverviewMode(true);
    webSetting.setBlockNetworkImage(false);
    // 支持手势缩放
    webSetting.setSupportZoom(true);
    webSetting.setBuiltInZoomControls(true);

    webSetting.setUseWideViewPort(true);

    // 不支持多窗
    webSetting.setSupportMultipleWindows(false);
    webSetting.setAppCacheEnabled(true);
    // 设置可以使用localStorage
    webSetting.setDomStorageEnabled(true);

    // 获取地理位置权限
    webSetting.setGeolocationEnabled(true);

    // 设置最大缓存
    webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
    webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
    // -1 is WebSettings.LOAD_DEFAULT, so cache headers decide whether cached content is used.
    webSetting.setCacheMode(-1);
    configureVideoParams();
  }

  /**
   * Exposes the bridge to page scripts under the name "android"; call this after withArguments so
   * the bridge gets the Bundle.
   */
  public X5WebView addJsBridge() {
    JsBridge jsBridge = new JsBridge(getContext(), this).setArguments(extraArgs);
    addJavascriptInterface(jsBridge, "android");

    return this;
  }
}
