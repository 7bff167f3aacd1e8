package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.common.view_model.StdTimeFilterViewModel;

public abstract class StdLayoutTimeFilterHeaderBinding extends ViewDataBinding {
  public final FrameLayout filterLayout;

  public final FrameLayout headerLayout;

  public final AppCompatTextView titleView;

  public final AppCompatTextView arrowView;

  public StdTimeFilterViewModel mViewModel;

  public StdLayoutTimeFilterHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout filterLayout, FrameLayout headerLayout,
      AppCompatTextView titleView, AppCompatTextView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.arrowView = arrowView;
  }

  public abstract void setViewModel(StdTimeFilterViewModel viewModel);
}
