/*
 * Binds the referral-list layout, which has no variables; its only dynamic part is the included
 * empty-state layout. A full invalidation sets bit 0x2, and the following executeBindings writes a
 * fixed resource text into the include. Every pass ends by running the include's pending bindings.
 * Changes reported by the include arrive through local field 0 and set bit 0x1.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutEmptyBinding;

public class FragmentPatientReferralListBindingImpl extends FragmentPatientReferralListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Here the include sits directly in the root view at index 0, and its binding is stored in
        // slot 1 of the 4-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {com.aldenex.medical.provider.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // Both the refresh layout and the list are found by id, in slots 2 and 3.
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.fragment_patient_referral_list_recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentPatientReferralListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPatientReferralListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the include, slot 2 the SmartRefreshLayout and slot 3 the RecyclerView, in the
        // order the base constructor expects. Slot 0 is the root RelativeLayout.
        super(bindingComponent, root, 1
            , (LayoutEmptyBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so it is the only view whose tag is cleared; the
        // id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the next pass rewrites the text and also rebinds the
                // include, which is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id, and every call returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the include sets bit 0x1 and returns true; any other field id is ignored.
     */
    public final boolean onEmptyChanged(LayoutEmptyBinding Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // The text is written only when bit 0x2 is set, that is, after construction or a call to
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                this.emptyLayout.setText(getRoot().getResources().getString(R.string.fragment_patient_referral_list_text_08eb));
        }
        // Runs on every pass, so the include's own pending changes are always applied.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
