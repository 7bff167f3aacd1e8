/*
 * Binds a prescription bill row whose one view update is the expand view's visibility, taken from
 * the group passed as dataId. setVariable dispatches by BR id to the three setters. Each setter
 * stores its field, sets its own dirty bit, notifies and requests a rebind. executeBindings then
 * snapshots the flags and acts only when the dataId or full-rebind bit is set.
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
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.BR;

/**
 * Binds item_provider_prescription_bill.xml. Dirty bits: 0x1L item, 0x2L group, 0x4L dataId; 0x8L rebinds everything.
 */
public class ItemProviderPrescriptionBillBindingImpl extends ItemProviderPrescriptionBillBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three named views take slots 1 to 3, matching the casts in the constructor; slot 0
        // is the root LinearLayout.
        sViewsWithIds.put(R.id.medication_list, 1);
        sViewsWithIds.put(R.id.expand_button, 2);
        sViewsWithIds.put(R.id.expand_view, 3);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 0x8
     * before any pass.
     */
    public long mDirtyFlags = -1;

    public ItemProviderPrescriptionBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemProviderPrescriptionBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any earlier per-variable bits; 0x8 lies inside the 0xc mask, so the
            // expand view is still recomputed.
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((ItemMedicationOrderGroup) variable);
        }
        else if (BR.group == variableId) {
            setGroup((ItemMedicationOrderGroup) variable);
        }
        else if (BR.dataId == variableId) {
            // Each call sets its own bit, 0x4 then 0x2, so one dataId value marks both fields
            // dirty.
            setDataId((ItemMedicationOrderGroup) variable);
            // the group hands itself on as dataId; the history list reads it back as the group
            setGroup((ItemMedicationOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
        // False for any other BR id, so the caller learns the variable does not belong to this
        // layout.
        return variableSet;
    }

    @Override
    public void setItem(ItemMedicationOrderGroup item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setGroup(ItemMedicationOrderGroup group) {
        this.mGroup = group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    public void setDataId(ItemMedicationOrderGroup dataId) {
        this.mDataId = dataId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped to zero under the lock, so a setter called during the pass leaves
            // a bit for the next one.
            mDirtyFlags = 0;
        }
        ItemMedicationOrderGroup item = mItem;
        ItemMedicationOrderGroup group = mGroup;
        ItemMedicationOrderGroup dataId = mDataId;
        // the row's group (dataId, set by the list) or a full rebind: the expand control shows only for more than two medications
        if ((dirtyFlags & 0xcL) != 0) {
            // A null dataId hides the view, as does a group whose isCanExpand is false. Example:
            // flags 0x4 pass the mask, and a non-null group returning true makes it VISIBLE.
            boolean dataIdCanExpand = dataId != null && dataId.isCanExpand();
            this.expandView.setVisibility(dataIdCanExpand ? View.VISIBLE : View.GONE);
        }
    }
}
