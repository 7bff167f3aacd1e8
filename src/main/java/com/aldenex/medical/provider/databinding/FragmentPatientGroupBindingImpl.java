/*
 * Binds the patient-group layout, whose only dynamic part is the included search layout. On a full
 * invalidation it writes a fixed text and icon from resources into the include, and on every pass
 * it then lets the include apply its own pending bindings. The layout has no variables, so apart
 * from invalidation the only source of change is the include itself, observed as local field 0 and
 * recorded as bit 0x1.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutSearchBinding;

public class FragmentPatientGroupBindingImpl extends FragmentPatientGroupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 holds the layout_search include, whose binding is stored in slot 2
        // of the 4-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search"},
            new int[] {2},
            new int[] {com.aldenex.medical.provider.R.layout.layout_search});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.fragment_patient_group_recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentPatientGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPatientGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SmartRefreshLayout that becomes refreshLayout, slot 2 is the include and
        // slot 3 the RecyclerView. Slot 1, the RelativeLayout, is kept as mboundView0.
        super(bindingComponent, root, 1
            , (LayoutSearchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Both views were located by their tags, which are cleared once the views are held.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass writes the search text and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchChanged((LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 on the include sets bit 0x1. This schedules a rebind but does not rewrite the
     * text or icon.
     */
    public final boolean onSearchChanged(LayoutSearchBinding Search, int fieldId) {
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
        // Bit 0x2 is set only by invalidateAll, so the text and icon are written after
        // construction and after each full invalidation, never on an include change alone.
        if ((dirtyFlags & 0x2L) != 0) {

                this.searchLayout.setText(getRoot().getResources().getString(R.string.fragment_patient_group_text_093a));
                this.searchLayout.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_search_patient_group));
        }
        // Runs on every pass, so the include applies the text and icon just given to it.
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
