/*
 * Locates the header and the three wheel pickers by id and hands them to the base class. Because
 * there are no variables, the dirty-flag cycle only records and clears that a pass is due, and
 * executeBindings writes nothing to the views.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public class LayoutScheduleDatePickerBindingImpl extends LayoutScheduleDatePickerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Each id is mapped to an array slot: header 1, year 2, month 3 and day 4, with the root in
    // slot 0, giving the five slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.year_picker, 2);
    sViewsWithIds.put(R.id.month_picker, 3);
    sViewsWithIds.put(R.id.day_picker, 4);
  }

  @NonNull
  public final LinearLayout root;

  public LayoutScheduleDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutScheduleDatePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the pickers in day, header, month, year order, so the slots are
    // passed as 4, 1, 3, 2 to match.
    super(bindingComponent, root, 0
        , (com.aigestudio.wheelpicker.widgets.WheelDayPicker) bindings[4]
        , (com.module.common.ui.dialog.CommonBottomDialogHeader) bindings[1]
        , (com.aigestudio.wheelpicker.widgets.WheelMonthPicker) bindings[3]
        , (com.aigestudio.wheelpicker.widgets.WheelYearPicker) bindings[2]
        );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
