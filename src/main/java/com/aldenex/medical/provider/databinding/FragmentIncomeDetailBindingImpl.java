/*
 * Binds a screen made of a RelativeLayout root, a recycler view and an included empty-state layout
 * whose message comes from a string resource. The public constructor maps the inflated view tree
 * into a three-slot array and hands the slots to the parent constructor. It then calls
 * invalidateAll, which marks everything dirty and schedules executeBindings. mDirtyFlags is the
 * shared state: invalidateAll and the change callback set bits under the object lock, and
 * executeBindings takes and clears them. The included empty layout is driven through this binding
 * for invalidation, pending checks, lifecycle owner and execution.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;
import com.module.entities.BR;

public class FragmentIncomeDetailBindingImpl extends FragmentIncomeDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three slots match the count passed to mapBindings: slot 0 is the root, slot 1 the
        // included empty layout and slot 2 the recycler view. The constructor's casts read these
        // exact indexes, so the layout, the count and the casts must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.common.ui.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // 0x1: included empty layout changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentIncomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentIncomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the empty-state text; the initial -1 in mDirtyFlags is
        // overwritten here with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only bit executeBindings tests, so any
                // earlier bits need not be kept.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewLayoutEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewLayoutEmpty(com.module.common.ui.databinding.LayoutEmptyBinding ViewLayoutEmpty, int fieldId) {
        // Only a whole-object change of the included binding is recorded; any other field id
        // returns false, so no rebind follows from it.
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
        // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 sets the text, so the string resource is read after invalidateAll and not
        // on every pass. A pass with only 0x1 set skips straight to the included binding.
        if ((dirtyFlags & 0x2L) != 0) {
                this.emptyLayout.setText(getRoot().getResources().getString(R.string.fragment_convenient_visit_requested_list_text_0963));
        }
        // Runs on every pass, even when this binding had no bits set, so pending work inside the
        // included layout is flushed.
        executeBindingsOn(emptyLayout);
    }
}
