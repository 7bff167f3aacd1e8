/*
 * Maps dialog_custom_recycler.xml onto its binding, with the root LinearLayout at slot 0 and the
 * recycler view, found by its id, at slot 1. The layout has no variables and no observed fields,
 * so setVariable rejects every id, onFieldChange never asks for a rebind, and executeBindings only
 * clears the dirty flags.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds dialog_custom_recycler.xml. Dirty bits: none; 0x1L rebinds everything.
 */
public class DialogCustomRecyclerBindingImpl extends DialogCustomRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the index where mapBindings stores the view with this id, and it must match
        // the bindings[1] cast in the constructor.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public DialogCustomRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root plus the one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DialogCustomRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.common.ui.view.MaxHeightRecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so hasPendingBindings
        // is true until that pass runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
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
            mDirtyFlags = 0;
        }
    }
}
