/*
 * Maps a layout into nine slots and exposes them through the abstract base, without binding any
 * data to any view. Slot 0 is the top-level RelativeLayout, and slots 1 to 8 are found by id.
 * There are no variables and no observed fields, so invalidateAll and executeBindings only set and
 * clear a single dirty bit.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

public class FragmentRegistrationRankBindingImpl extends FragmentRegistrationRankBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view other than the root comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the constructor; for example update_time at
        // slot 2 becomes the TextView updateTime.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.update_time, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.ll_provider, 5);
        sViewsWithIds.put(R.id.ll_department, 6);
        sViewsWithIds.put(R.id.ll_hospital, 7);
        sViewsWithIds.put(R.id.rank_pager, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentRegistrationRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentRegistrationRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. Slot 3 is the view with id root, distinct
        // from slot 0, the top-level view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit has no view behind it; it only keeps hasPendingBindings true
                // until the next executeBindings.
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
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
