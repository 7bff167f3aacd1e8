/*
 * Shows the RecyclerView only while the view model's date list holds at least one entry. In
 * mDirtyFlags, bit 0x2 marks a new view model, 0x1 a change in the observed date list LiveData,
 * and 0x4 a full invalidate. executeBindings does its work when any of them (mask 0x7) is set.
 * Each bind reads the LiveData from the current view model and registers it as local field 0.
 * Later emissions then come back through onFieldChange and onDataChanged and schedule another
 * bind.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.appointment.SchedulePagerViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

public class HeaderAppointmentPagerBindingImpl extends HeaderAppointmentPagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public HeaderAppointmentPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough because the root RecyclerView is the only mapped view, so no id table is
    // needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public HeaderAppointmentPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
    );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 lies inside mask 0x7, so a full invalidate always recomputes visibility.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.pagerViewModel == variableId) {
      setViewModel((SchedulePagerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SchedulePagerViewModel ViewModel) {
    // The view model itself is not observed. Only its LiveData is observed, once executeBindings
    // registers it.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pagerViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the date list LiveData registered in executeBindings.
        return onDataChanged((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onDataChanged(MutableLiveData Data, int fieldId) {
    // Only the whole-object id marks the list dirty; any other id is ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData viewModelDateListLiveData = null;
    List viewModelDateListLiveDataValue = null;
    SchedulePagerViewModel viewModel = mViewModel;
    boolean viewModelDateListLiveDataGtZero = false;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.dateListLiveData
        viewModelDateListLiveData = viewModel.getDateListLiveData();
      }
      // Called on every pass, with null when there is no view model, so the observed slot follows
      // the current view model.
      updateLiveDataRegistration(0, viewModelDateListLiveData);
      if (viewModelDateListLiveData != null) {
        viewModelDateListLiveDataValue = (List) viewModelDateListLiveData.getValue();
      }
      // read viewModel.dateListLiveData.size() > 0
      viewModelDateListLiveDataGtZero = viewModelDateListLiveDataValue != null && viewModelDateListLiveDataValue.size() > 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Examples: a null view model, a null LiveData value or an empty list all give false, while
      // a list of three dates gives true.
      ViewBindingAdapters.setVisible(this.recyclerView, viewModelDateListLiveDataGtZero);
    }
  }
}
