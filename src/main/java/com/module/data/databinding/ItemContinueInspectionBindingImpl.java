/*
 * Fills an inspection row from an observable inspection model: its name, its shown result and
 * whether its option list is visible. setInspection registers the model as observed field 0, so
 * changes inside it reach onFieldChange, which raises the same dirty bit as setting a new model.
 * executeBindings copies and clears the bits under the lock, then updates the three views when the
 * inspection bit or the full-rebind bit is pending.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;
import com.module.entities.BR;

/**
 * Binds item_continue_inspection.xml. Dirty bits: 0x1L inspection; 0x2L rebinds everything.
 */
public class ItemContinueInspectionBindingImpl extends ItemContinueInspectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id; the root and the two texts are found by their binding tags,
        // giving four slots in all, with the list at slot 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public long mDirtyFlags = -1;

    public ItemContinueInspectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemContinueInspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the inspection.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.inspection == variableId) {
            setInspection((ItemNephropathyInspection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInspection(ItemNephropathyInspection inspection) {
        // Moves the change listener from the previous inspection to this one; with null, only the
        // old listener is removed.
        updateRegistration(0, inspection);
        this.mInspection = inspection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inspection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // the inspection changed (expanded or folded, an option picked)
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change needs a rebind.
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
        ItemNephropathyInspection inspection = mInspection;
        // 0x3L covers the inspection bit and the full-rebind bit. A null inspection skips all
        // three updates, so the views keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0 && inspection != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, inspection.getInspectNameCN());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inspection.getDisplayResult());
            // Tapping the row opens its options and folds them again.
            this.recyclerView.setVisibility(inspection.isExpand() ? View.VISIBLE : View.GONE);
        }
    }
}
