/*
 * setPrescription stores the prescription, raises bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits and writes the patient name and the status name when bit 0x1 or the
 * full-rebind bit 0x2 is set. title_text and visit_button take slots 1 and 2 from the id map, and
 * the status view takes slot 3.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.prescription.ItemPrescription;
import com.module.entities.BR;

/**
 * Binds item_doctor_prescription.xml. Dirty bits: 0x1L prescription (patient name in the title, status name beside it); 0x2L rebinds everything.
 */
public class ItemDoctorPrescriptionBindingImpl extends ItemDoctorPrescriptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.visit_button, 2);
    }

    public final LinearLayout mboundView0;
    /**
     * Status-name view from slot 3; it has no id entry, so the array passed to mapBindings needs 4
     * slots.
     */
    public final TextView mboundView3;

    public long mDirtyFlags = -1;

    public ItemDoctorPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemDoctorPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit, inside the 0x3 mask, so the first pass writes both texts even
            // before a prescription is set.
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
        if (BR.prescription == variableId) {
            setPrescription((ItemPrescription) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrescription(ItemPrescription prescription) {
        // Stored before the bit is raised, so a pass that sees 0x1 reads this prescription.
        this.mPrescription = prescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Cleared together with the read in one locked step, so a set made during the pass is
            // not lost.
            mDirtyFlags = 0;
        }
        ItemPrescription prescription = mPrescription;
        String patientName = null;
        String statusName = null;
        // Example: flags 0x1 after setPrescription give 0x1 & 0x3 = 0x1 and both texts are
        // rewritten; flags 0 give 0 and the views keep their texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null prescription writes null to both views together.
            if (prescription != null) {
                patientName = prescription.getPatientName();
                statusName = prescription.getStatusName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, patientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusName);
        }
    }
}
