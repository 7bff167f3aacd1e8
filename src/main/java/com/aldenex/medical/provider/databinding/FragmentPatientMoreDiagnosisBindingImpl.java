/*
 * Binds the more-diagnosis layout, whose only dynamic part is the included empty-state layout. A
 * full invalidation sets bit 0x2, and the next executeBindings writes a fixed text from resources
 * into the include. Every pass then runs the include's own pending bindings. A change reported by
 * the include is observed as local field 0 and sets bit 0x1, which only leads to the include being
 * rebound.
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

public class FragmentPatientMoreDiagnosisBindingImpl extends FragmentPatientMoreDiagnosisBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 holds the layout_empty include, whose binding is stored in slot 2 of
        // the 4-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {com.aldenex.medical.provider.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.fragment_patient_more_diagnosis_recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentPatientMoreDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPatientMoreDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the SmartRefreshLayout that becomes refreshLayout, slot 2 the include and slot
        // 3 the RecyclerView. Slot 1, the RelativeLayout, is kept as mboundView0.
        super(bindingComponent, root, 1
            , (LayoutEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Tags used by mapBindings to find these two views are cleared once the views are held.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, which is the condition executeBindings checks before
                // writing the empty-state text.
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
     * Field id 0 on the include sets bit 0x1; other field ids are not handled and return false.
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
        // Only a full invalidation rewrites the text, so a change from the include alone leaves it
        // as it is.
        if ((dirtyFlags & 0x2L) != 0) {

                this.emptyLayout.setText(getRoot().getResources().getString(R.string.fragment_patient_more_diagnosis_text_068f));
        }
        // Runs on every pass, so the include applies the text just given to it.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
