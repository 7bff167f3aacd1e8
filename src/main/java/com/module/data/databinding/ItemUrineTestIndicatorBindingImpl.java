/*
 * Concrete binding for the indicator cell that binds only its root view and the item variable.
 * setItem or setVariable store the cursor, set bit 0x1 and request a rebind. executeBindings later
 * clears all bits and writes to no view, so the cursor is read back only through getItem.
 * invalidateAll resets the flags to 0x2 for the first pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.urine_test.UrinaryItemDetail;
import com.module.entities.BR;

/**
 * Binds item_urine_test_indicator.xml. Dirty bits: 0x1L item; 0x2L rebinds everything.
 */
public class ItemUrineTestIndicatorBindingImpl extends ItemUrineTestIndicatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final View mboundView0;

    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 0x2;
     * hasPendingBindings reports true whenever any bit is set.
     */
    public long mDirtyFlags = -1;

    public ItemUrineTestIndicatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps a single slot, the root at index 0, with no includes and no id lookup table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemUrineTestIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clearing the tag removes the marker data binding leaves on a bound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UrinaryItemDetail.ItemCursor) variable);
        }
        else {
            // Any id other than BR.item is left unset and reported as false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(UrinaryItemDetail.ItemCursor item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
