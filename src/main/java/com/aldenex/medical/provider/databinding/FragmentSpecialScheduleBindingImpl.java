/*
 * Binds the special-schedule layout, which holds two included bindings, an empty-state layout and
 * a warning layout, plus one edit flag. setEdit marks bit 0x2, a change reported for the
 * empty-state binding marks 0x1, and invalidateAll marks 0x4 and also invalidates both included
 * bindings. executeBindings shows hintText only while editing and sets the warning message on a
 * full invalidation. It then runs both included bindings, so their pending work finishes in the
 * same pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public class FragmentSpecialScheduleBindingImpl extends FragmentSpecialScheduleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The empty layout is included under slot 1 at slot 5, the warning
        // layout under slot 2 at slot 4, and the recycler, found by id, takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"layout_empty"}, new int[] {5}, new int[] {com.module.common.ui.R.layout.layout_empty});
        sIncludes.setIncludes(2, new String[] {"std_layout_warning"}, new int[] {4}, new int[] {com.module.common.ui.R.layout.std_layout_warning});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_special, 6);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final com.module.common.ui.databinding.StdLayoutWarningBinding mboundView4;

    public FragmentSpecialScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or included binding, then ties both included bindings to this
     * one with setContainedBinding. It clears the tags and schedules the first full bind; the
     * all-ones starting flags are narrowed to 0x4 by that call.
     */
    public FragmentSpecialScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.layoutEmpty);
        this.layoutContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.module.common.ui.databinding.StdLayoutWarningBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.refreshLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets this binding's bits to 0x4 and invalidates both included bindings, so the next pass
     * redraws all three.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding or either included binding has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the edit id is accepted; any other id returns false. A null value throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (424 == variableId) {
            setEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdit(boolean Edit) {
        this.edit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }

    /**
     * Gives both included bindings the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the empty-state binding, is handled; any other index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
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
        boolean Edit = edit;
        int hintVisibility = 0;
        // Example: setEdit(false) marks 0x2, so hintVisibility becomes 8 (gone); with true it
        // stays 0 (visible).
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= Edit ? 0x10L : 0x8L;
            }
            if (!Edit) {
                hintVisibility = 8;
            }
        }
        // The warning message is set only when bit 0x4 is present, which means only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setMessage(getRoot().getResources().getString(R.string.schedule_special_warning));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.hintText.setVisibility(hintVisibility);
        }
        // Runs the included bindings after this one's own writes.
        executeBindingsOn(mboundView4);
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
