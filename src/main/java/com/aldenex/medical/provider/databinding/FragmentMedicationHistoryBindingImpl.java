/*
 * Binds a screen whose root is a refresh layout holding a RelativeLayout, a recycler view and an
 * included empty-state layout with a string-resource message. The public constructor maps the view
 * tree into four slots, passes three of them to the parent and keeps the RelativeLayout itself. It
 * then calls invalidateAll to mark a full rebind and schedule it. mDirtyFlags carries the pending
 * work between the change callback, invalidateAll and executeBindings, always under the object
 * lock. The included layout is invalidated, checked for pending work, given the lifecycle owner
 * and executed through this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;
import com.module.entities.BR;

public class FragmentMedicationHistoryBindingImpl extends FragmentMedicationHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the count passed to mapBindings: slot 0 is the refresh layout at
        // the root, slot 1 the RelativeLayout, slot 2 the included empty binding and slot 3 the
        // recycler view. The constructor's casts depend on these indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include lives inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    // 0x1: included empty layout changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentMedicationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMedicationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The refresh layout is the root view in slot 0, already stored by the parent constructor;
        // its mapping tag is cleared here in the same way as mboundView1's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x2, so the first scheduled pass sets the
        // empty-state text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, which is enough because 0x2 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutEmpty(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // A whole-object change of the included binding sets 0x1 and returns true so a rebind is
        // scheduled; other field ids are ignored.
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags together under the lock keeps changes that arrive
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the snapshot is 0x2, so the text is set once. A later
        // pass triggered only by 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                this.layoutEmpty.setText(getRoot().getResources().getString(R.string.fragment_medication_history_empty_02ce));
        }
        // Always executed, so the included layout's own pending bindings run even when this
        // binding's snapshot was zero.
        executeBindingsOn(layoutEmpty);
    }
}
