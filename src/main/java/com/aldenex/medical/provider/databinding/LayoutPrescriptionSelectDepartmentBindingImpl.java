/*
 * Binds the department-selection layout, which has only static views. mapBindings locates the root
 * and the two lists, and there are no variables or observed fields, so a rebind only clears the
 * dirty flag.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.MaxHeightRecyclerView;
import com.aldenex.medical.provider.R;

public class LayoutPrescriptionSelectDepartmentBindingImpl extends LayoutPrescriptionSelectDepartmentBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These become indexes 1 and 2 in the bindings array, which the constructor casts into the two
    // list fields.
    sViewsWithIds.put(R.id.recyclerSuborganization, 1);
    sViewsWithIds.put(R.id.recyclerDepartment, 2);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public LayoutPrescriptionSelectDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutPrescriptionSelectDepartmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
    // dispatch.
    super(bindingComponent, root, 0, (MaxHeightRecyclerView) bindings[2], (MaxHeightRecyclerView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since executeBindings has nothing to compute.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // No id is compared and no value is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
