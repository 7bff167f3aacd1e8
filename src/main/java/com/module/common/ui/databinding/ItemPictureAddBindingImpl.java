/*
 * Wraps a single LinearLayout root for an item layout that accepts an ItemPictureAdd variable. The
 * setter stores the item without registering it, marking dirty bits or requesting a rebind.
 * executeBindings only clears flags and updates no view.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemPictureAddBindingImpl extends ItemPictureAddBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id-only views exist, so the bindings array holds just the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    // bit flags of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public ItemPictureAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPictureAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which onFieldChange maps to the item at index 0.
        super(bindingComponent, root, 1
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-invalidate bit and 0x1 the whole-item bit; nothing in executeBindings reads
     * them.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pictureAdd == variableId) {
            setPictureAdd((com.module.common.ui.model.ItemPictureAdd) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the stored reference changes; the item is not observed and no rebind is scheduled.
     */
    public void setPictureAdd(@Nullable com.module.common.ui.model.ItemPictureAdd PictureAdd) {
        this.mPicture = PictureAdd;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPictureAddChange((com.module.common.ui.model.ItemPictureAdd) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for BR._all; any other field id is treated as needing no rebind.
     */
    public final boolean onPictureAddChange(com.module.common.ui.model.ItemPictureAdd object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Emptying the flags here is what lets hasPendingBindings return false afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
