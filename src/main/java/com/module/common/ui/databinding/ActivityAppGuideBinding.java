/*
 * Holds the app guide screen's single ViewPager reference, with the binding logic left to a
 * subclass.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityAppGuideBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  public ActivityAppGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
