/*
 * Shows a prescription's patient name and status name in two text views of a row that have no ids.
 * The two setters each raise their own dirty bit and request a rebind, and the constructor's
 * invalidateAll queues a first full pass. executeBindings takes and clears the bits under the
 * lock. It fills both texts from the prescription variable, not from item, whenever the
 * prescription bit or the full rebind bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.prescription.ItemPrescription;
import com.module.entities.BR;

/**
 * Binds item_visit_prescription.xml. Dirty bits: 0x1L item, 0x2L prescription; 0x4L rebinds everything.
 */
public class ItemVisitPrescriptionBindingImpl extends ItemVisitPrescriptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider has an id; the two text views and the root have no entry here, yet they
        // still fill slots 2, 3 and 0 of the four that mapBindings fills.
        sViewsWithIds.put(R.id.divider, 1);
    }

    public final LinearLayout mboundView0;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemVisitPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemVisitPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
        );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the tag each view carried at inflation, once the view has been captured into its
        // field.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which is how the data binding library finds a
        // row's binding from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setItem((ItemPrescription) variable);
        }
        else if (BR.prescription == variableId) {
            // The same ItemPrescription type arrives under two ids; BR.prescription is the one
            // that executeBindings reads.
            setPrescription((ItemPrescription) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemPrescription item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPrescription(ItemPrescription prescription) {
        this.mPrescription = prescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prescription);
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
            mDirtyFlags = 0;
        }
        ItemPrescription item = mItem;
        ItemPrescription prescription = mPrescription;
        // Both names start as null, so a null prescription clears both texts.
        String prescriptionPatientName = null;
        String prescriptionStatusName = null;
        // the row's prescription (set by the list) or a full rebind: its patient and its status
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after setPrescription, dirtyFlags is 0x2L and 0x2L & 0x6L is nonzero, so
            // both texts are refreshed; after setItem alone, 0x1L & 0x6L is 0 and nothing is
            // written.
            if (prescription != null) {
                prescriptionPatientName = prescription.getPatientName();
                prescriptionStatusName = prescription.getStatusName();
            }
            // The adapter skips the write when the new text equals the current one, so repeated
            // passes do not reset an unchanged view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prescriptionPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prescriptionStatusName);
        }
    }
}
