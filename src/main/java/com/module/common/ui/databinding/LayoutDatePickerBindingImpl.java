/*
 * Sets up the date-picker layout without any data. The header and the wheel are found by id, the
 * FrameLayout root is kept as a field, and a binding pass only clears the pending bits.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;

public class LayoutDatePickerBindingImpl extends LayoutDatePickerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slot 1 (header) and slot 2 (wheel); slot 0 is the tagged root, so mapBindings
        // collects 3 objects.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.datePicker, 2);
    }
    public final android.widget.FrameLayout rootLayout;

    public LayoutDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, matching onFieldChange, which always reports no change.
        super(bindingComponent, root, 0
            , (com.aigestudio.wheelpicker.widgets.WheelDatePicker) bindings[2]
            , (com.module.common.ui.dialog.CommonBottomDialogHeader) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit makes hasPendingBindings true until the next pass clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
    // Bits of pending rebinds; all bits set until the first binding pass.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
