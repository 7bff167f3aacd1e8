/*
 * Binds the first add-intake layout, which declares no variables. Its only binding work is a
 * one-time setup of the search header and the forwarding of rebinds to three included layouts.
 * Changes reported by the includes set bits 0x1 to 0x4, and the first pass sets 0x8.
 * executeBindings copies and clears the bits, applies the header hint and pull-down only when 0x8
 * is present, then runs each include.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;

public class FragmentAddIntakeBindingImpl extends FragmentAddIntakeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 and 1 are tagged containers, 2 to 4 are included layouts, and 5 to 10
        // are views found by id. The root at slot 0 holds the search header at 2 and one empty
        // state at 4, and the linear layout at slot 1 holds the other empty state at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_search_input_header", "layout_empty"},
            new int[] {2, 4},
            new int[] {com.module.common.ui.R.layout.layout_common_search_input_header, com.module.common.ui.R.layout.layout_empty});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.common.ui.R.id.divider, 5);
        sViewsWithIds.put(com.module.common.ui.R.id.rv_type, 6);
        sViewsWithIds.put(com.module.common.ui.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.module.common.ui.R.id.rv_recipe, 8);
        sViewsWithIds.put(com.module.common.ui.R.id.search_refresh_layout, 9);
        sViewsWithIds.put(com.module.common.ui.R.id.rv_search_recipe, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    // State: one dirty bit per observed field; 0x8 marks the first binding pass
    public long mDirtyFlags = -1L;
    public FragmentAddIntakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentAddIntakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include, matching onFieldChange cases 0 to 2. Slot 4 becomes
        // empty and slot 3 becomes secondEmpty, so the empty state inside the linear layout is
        // secondEmpty.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (LayoutEmptyBinding) bindings[4]
            , (LayoutCommonSearchInputHeaderBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[3]
            );
        // Links each include to this binding so that its rebind requests go through this one.
        setContainedBinding(this.empty);
        setContainedBinding(this.layoutSearchHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.secondEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x8L;
        }
        layoutSearchHeader.invalidateAll();
        secondEmpty.invalidateAll();
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchHeader.hasPendingBindings()) {
            return true;
        }
        if (secondEmpty.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that the included bindings observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchHeader.setLifecycleOwner(lifecycleOwner);
        secondEmpty.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change is recorded only for a whole-object change. executeBindings has no local work
        // for bits 0x1 to 0x4 and only reruns the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearchHeader((com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding) object, fieldId);
            case 2 :
                return onChangeOtherEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(LayoutEmptyBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchHeader(LayoutCommonSearchInputHeaderBinding LayoutSearchHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtherEmpty(com.module.common.ui.databinding.LayoutEmptyBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass has flags 0x8, so the hint is read from resources and pull-down
        // is enabled. A later pass started by an include, say with flags 0x2, skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutSearchHeader.setInputEditTextHint(getRoot().getResources().getString(com.module.common.ui.R.string.search));
            this.layoutSearchHeader.setCanPullDown(true);
        }
        // Each include runs its own pending work after the header values above are set, all in the
        // same pass.
        executeBindingsOn(layoutSearchHeader);
        executeBindingsOn(secondEmpty);
        executeBindingsOn(empty);
    }
}
