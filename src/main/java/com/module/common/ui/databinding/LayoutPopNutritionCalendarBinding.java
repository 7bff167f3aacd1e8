/*
 * Abstract view binding that exposes a calendar view, a frame container and an included loading
 * layout binding as final fields, which a subclass sets once through the constructor.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class LayoutPopNutritionCalendarBinding extends ViewDataBinding {
  public final MaterialCalendarView calendarView;

  public final FrameLayout container;

  /**
   * Nested binding for the included layout rather than a plain view.
   */
  public final LoadingLayoutBinding loadingLayout;

  public LayoutPopNutritionCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCalendarView calendarView,
      FrameLayout container, LoadingLayoutBinding loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.container = container;
    this.loadingLayout = loadingLayout;
  }
}
