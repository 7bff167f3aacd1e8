/*
 * Holds the root layout and three text views, plus the visit, selected and has-visit variables.
 * Applying those variables to the views is left to the abstract setters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.ItemHisVisit;

public abstract class LayoutDataPlatformCenterBinding extends ViewDataBinding {
    @Bindable
    protected boolean mHasVisit;
  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  public ItemHisVisit mVisit;

  public boolean mSelected;

  /**
   * _localFieldCount tells the parent binding how many observable objects a subclass tracks. The
   * view references are assigned once and are final.
   */
  public LayoutDataPlatformCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  public abstract void setVisit(ItemHisVisit visit);

  public abstract void setSelected(boolean selected);

  public abstract void setHasVisit(boolean hasVisit);
}
