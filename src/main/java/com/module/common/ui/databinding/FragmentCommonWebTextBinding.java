/*
 * Holds the views of a layout with an X5WebView, a footer FrameLayout and an included empty-state
 * binding, plus the padding, text and show-empty values that a subclass records through the
 * abstract setters and applies to those views.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.x5webview.X5WebView;

public abstract class FragmentCommonWebTextBinding extends ViewDataBinding {

  public final LayoutEmptyBinding layoutEmpty;

  public final FrameLayout footerLayout;

  public final X5WebView webView;

  public int mPadding;

  public String mText;

  public boolean mShowEmpty;

  public FragmentCommonWebTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding layoutEmpty, FrameLayout footerLayout, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.footerLayout = footerLayout;
    this.webView = webView;
  }

  /**
   * In FragmentCommonWebTextBindingImpl each setter stores its value, marks it dirty and requests
   * a rebind instead of touching views at once.
   */
  public abstract void setPadding(int padding);

  public abstract void setText(String text);

  public abstract void setShowEmpty(boolean showEmpty);

}
