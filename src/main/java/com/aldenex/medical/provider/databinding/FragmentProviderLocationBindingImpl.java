/*
 * Binds a layout whose root view is the map itself, with no variables, includes or observed
 * fields. Construction maps one view, tags the root and schedules one rebind. executeBindings only
 * clears the dirty bits, so a rebind leaves the map untouched.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public class FragmentProviderLocationBindingImpl extends FragmentProviderLocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // state
    public long mDirtyFlags = -1L;

    public FragmentProviderLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id table, mapBindings fills a one-slot array with the root,
        // which the constructor casts to MapView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FragmentProviderLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, matching onFieldChange, which reports no change for any
        // field.
        super(bindingComponent, root, 0
            , (MapView) bindings[0]
            );
        this.mapView.setTag(null);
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
        // Nothing is bound, so the pass only resets the flags, and hasPendingBindings is false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
