/*
 * Declares the webview screen's binding. The included title and loading bindings and the web view
 * are fixed at construction, while the title configuration is the one bindable value, held in
 * mTitleConfig and set through the subclass's setTitleConfig.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.x5webview.X5WebView;

/**
 * 内置webview
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public final LayoutTitleCustomBinding titleBinding;

  public final LoadingLayoutBinding loadingBinding;

  public final X5WebView webView;

  /**
   * Read by getTitleConfig; writes go through setTitleConfig so that a rebind is scheduled.
   */
  public TitleConfig mTitleConfig;

  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleCustomBinding titleBinding, LoadingLayoutBinding loadingBinding,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.loadingBinding = loadingBinding;
    this.webView = webView;
  }

  public abstract void setTitleConfig(TitleConfig titleConfig);

  public TitleConfig getTitleConfig() {
    return mTitleConfig;
  }
}
