/*
 * Declares the views and the view-model slot of a patient-list header made of a search box, a type
 * row and a filter row; a concrete subclass supplies the views and implements setViewModel to
 * rebind them.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.aldenex.medical.provider.health_management.PositivePatientListHeaderViewModel;

public abstract class LayoutPositivePatientListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final FrameLayout flType;

  /**
   * Set through the subclass's setViewModel and read on every rebind; it may be null.
   */
  public PositivePatientListHeaderViewModel mViewModel;

  @NonNull
  public final StdLayoutCommonSearchBinding searchLayout;

  @NonNull
  public final LinearLayoutCompat llTypeFilter;

  @NonNull
  public final AppCompatTextView tvFilterToggle;

  @NonNull
  public final AppCompatTextView tvFilterText;

  public LayoutPositivePatientListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFilter, FrameLayout flType,
      StdLayoutCommonSearchBinding searchLayout, LinearLayoutCompat llTypeFilter,
      AppCompatTextView tvFilterToggle, AppCompatTextView tvFilterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFilter = flFilter;
    this.flType = flType;
    this.searchLayout = searchLayout;
    this.llTypeFilter = llTypeFilter;
    this.tvFilterToggle = tvFilterToggle;
    this.tvFilterText = tvFilterText;
  }

  public abstract void setViewModel(@Nullable PositivePatientListHeaderViewModel viewModel);
}
