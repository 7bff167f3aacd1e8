/*
 * Declares the abstract binding for a patient filter item: it holds the barrier, input EditText,
 * filter RecyclerView, loading view and filter name TextView, plus the filter, divider-visibility
 * and loading-visibility variables. The implementing class supplies the setters that store each
 * variable and schedule a rebind; this base only keeps the views and exposes the current filter
 * through getFilter.
 */
package com.module.data.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPatientFilterBinding extends ViewDataBinding {

  // variables
  public com.module.data.model.patient.group_filter.ItemGroupPatientFilter mFilter;
  public boolean mDividerVisible;
  public boolean mLoadingVisible;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.Barrier filterBarrier;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputEdit;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRecycler;
  @NonNull
  public final android.view.View loadingView;

  /**
   * Passes the local observable count up to ViewDataBinding and keeps each view in the final field
   * of the same name.
   */
  public ItemPatientFilterBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Barrier filterBarrier,
      androidx.appcompat.widget.AppCompatEditText inputEdit,
      androidx.recyclerview.widget.RecyclerView filterRecycler, android.view.View loadingView,
      android.widget.TextView filterNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBarrier = filterBarrier;
    this.inputEdit = inputEdit;
    this.filterRecycler = filterRecycler;
    this.loadingView = loadingView;
    this.filterNameText = filterNameText;
  }

  public com.module.data.model.patient.group_filter.ItemGroupPatientFilter getFilter() {
    return mFilter;
  }

  /**
   * The implementation stores the flag, marks its dirty bit and requests a rebind.
   */
  public abstract void setDividerVisible(boolean dividerVisible);

  public abstract void setLoadingVisible(boolean loadingVisible);

  @NonNull
  public final android.widget.TextView filterNameText;
}
