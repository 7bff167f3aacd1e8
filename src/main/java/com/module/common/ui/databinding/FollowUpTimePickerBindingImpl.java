/*
 * Locates the follow-up time picker's views by id and holds them. The layout has no variables or
 * observed fields, so the binding cycle runs but changes nothing in the views.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.module.common.ui.R;

public class FollowUpTimePickerBindingImpl extends FollowUpTimePickerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view is found by its id and stored at the given index of the bindings array; the root
    // layout takes index 0.
    sViewsWithIds.put(R.id.tvDateCancel, 1);
    sViewsWithIds.put(R.id.tvDateTitle, 2);
    sViewsWithIds.put(R.id.tvDateConfirm, 3);
    sViewsWithIds.put(R.id.datePicker, 4);
    sViewsWithIds.put(R.id.hour_wheel, 5);
    sViewsWithIds.put(R.id.minute_wheel, 6);
  }

  // views
  @NonNull
  public final LinearLayout llRoot;

  // General
  public long dirtyFlags = -1;

  public FollowUpTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FollowUpTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, since nothing is observed. The index order differs from the argument
    // order: confirm is at 3 and title at 2.
    super(bindingComponent, root, 0
        , (WheelDatePicker) bindings[4]
        , (WheelPicker) bindings[5]
        , (WheelPicker) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.llRoot = (LinearLayout) bindings[0];
    // Clears the root layout's lookup tag after it is captured.
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // There are no variables: every id returns true and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Only clears the pending flags, so hasPendingBindings returns false afterwards; no view is
      // touched.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
