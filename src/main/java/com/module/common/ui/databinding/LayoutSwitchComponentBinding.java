/*
 * Holds final references to a switch component's views: the content, option and header containers,
 * plus the title, description, two option and tip text views. A subclass constructor passes these
 * in. The SwitchLayoutConfig is supplied through the abstract setConfig, which each implementation
 * must provide.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.condition.SwitchLayoutConfig;
import androidx.databinding.Bindable;

public abstract class LayoutSwitchComponentBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.condition.SwitchLayoutConfig config;

  public SwitchLayoutConfig mConfig;

  public final FrameLayout contentLayout;

  public final FrameLayout optionLayout;

  public final RelativeLayout headerLayout;

  public final TextView tile;

  public final TextView description;

  public final TextView option1;

  public final TextView option2;

  public final TextView tipText;

  /**
   * Each view is stored exactly as passed. _localFieldCount goes to ViewDataBinding as the number
   * of observed fields.
   */
  public LayoutSwitchComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, FrameLayout optionLayout, RelativeLayout headerLayout,
      TextView tile, TextView description, TextView option1, TextView option2, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.optionLayout = optionLayout;
    this.headerLayout = headerLayout;
    this.tile = tile;
    this.description = description;
    this.option1 = option1;
    this.option2 = option2;
    this.tipText = tipText;
  }

  public abstract void setConfig(@Nullable SwitchLayoutConfig config);
}
