/*
 * Declares the service-time dialog layout's handles, including the included empty-state layout as
 * a binding of its own, and one bindable flag, mShowTime.
 * FragmentSpecialServiceTimeDialogBindingImpl uses that flag to show or hide the empty layout's
 * root.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.dialog.CommonBottomDialogHeader;

public abstract class FragmentSpecialServiceTimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final CommonBottomDialogHeader headerView;

  /**
   * A nested binding, not a view; its root view is reached through getRoot().
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final RecyclerView timeSlotList;

  @NonNull
  public final View spaceView;

  @Bindable
  public boolean mShowTime;

  public FragmentSpecialServiceTimeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonBottomDialogHeader headerView, LayoutEmptyBinding emptyLayout,
      RecyclerView weekList, RecyclerView timeSlotList, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.emptyLayout = emptyLayout;
    this.weekList = weekList;
    this.timeSlotList = timeSlotList;
    this.spaceView = spaceView;
  }

  /**
   * In FragmentSpecialServiceTimeDialogBindingImpl this stores the flag, marks it dirty and
   * requests a rebind.
   */
  public abstract void setShowTime(boolean showTime);
}
