/*
 * Abstract base for the title header: it holds the required flag and the title text read by the
 * implementation, and the three text views the implementation controls.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAdrPublicTitleBinding extends ViewDataBinding {
  /**
   * The implementation uses this flag to set markView visibility.
   */
  public boolean required;

  public CharSequence title;
  public ItemAdrPublicTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView, TextView markView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.markView = markView;
  }

  public abstract void setRequired(boolean required);

  public abstract void setTitle(CharSequence title);

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView markView;
}
