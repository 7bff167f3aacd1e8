/*
 * Generated binding for a layout whose root is a PhotoViewPager with no expressions. Nothing is
 * observed, so executeBindings only clears the dirty flags, and hasPendingBindings reports true
 * until that first pass runs.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.PhotoViewPager;

public class FragmentPhotoPreviewBindingImpl extends FragmentPhotoPreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentPhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and the root view itself is the pager in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
                , (PhotoViewPager) bindings[0]
        );
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view takes bound values.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass, and 0x1 is the only bit this code sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
