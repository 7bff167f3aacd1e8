/*
 * Abstract binding for the manual record list fragment. It exposes the header, divider, expand
 * text, scroll view and two recycler views, and declares the view model variable that the subclass
 * binds.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.step.view_model.ManualRecordListViewModel;

public abstract class FragmentManualRecordListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView progressRecycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView expandText;

  /**
   * The subclass reads this in executeBindings. Assign it through setViewModel so that a dirty bit
   * is set and a rebind follows.
   */
  public ManualRecordListViewModel mViewModel;

  public FragmentManualRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FrameLayout headerLayout, RecyclerView recycler,
      RecyclerView progressRecycler, NestedScrollView scrollView, TextView expandText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.recycler = recycler;
    this.progressRecycler = progressRecycler;
    this.scrollView = scrollView;
    this.expandText = expandText;
  }

  public abstract void setViewModel(ManualRecordListViewModel viewModel);
}
