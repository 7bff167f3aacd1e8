/*
 * Shows one prescription drug in a row of three text views under a FrameLayout: its medication
 * name, specification and display method. The only variable arrives through setVariable with
 * BR.ITEM_PRESCRIPTION_DRUG, which stores it, sets 0x1L, notifies and asks for a rebind; there is
 * no typed setter. executeBindings then reads all three strings and writes them in one pass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.prescription.ItemPrescriptionDrug;
import com.module.entities.BR;

/**
 * Binds item_medical_record_drug.xml: one medication of a visit's medical record, with its name,
 * specification and usage line. No caller reads its views, so it has no separate Binding class.
 * Dirty bits: 0x1L the drug; 0x2L rebinds everything.
 */
public class ItemMedicalRecordDrugBindingImpl extends ViewDataBinding {

    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    /**
     * Set only through setVariable; null clears all three texts on the next pass.
     */
    public ItemPrescriptionDrug mITEM_PRESCRIPTION_DRUG;

    public long mDirtyFlags = -1;

    public ItemMedicalRecordDrugBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, the root and three text views; no includes or id map, since no view is read
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public ItemMedicalRecordDrugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks a full rebind with 0x2L, so the first pass fills the row even before a drug is
        // set.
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
        if (BR.ITEM_PRESCRIPTION_DRUG == variableId) {
            this.mITEM_PRESCRIPTION_DRUG = (ItemPrescriptionDrug) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.ITEM_PRESCRIPTION_DRUG);
            super.requestRebind();
        }
        else {
            // Any other id returns false and leaves the drug and the flags unchanged.
            variableSet = false;
        }
        return variableSet;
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
        ItemPrescriptionDrug drug = mITEM_PRESCRIPTION_DRUG;
        String drugMedicationName = null;
        String drugSpecification = null;
        String drugDisplayMethod = null;
        // 0x3L covers both the drug bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (drug != null) {
                drugMedicationName = drug.getMedicationName();
                drugSpecification = drug.getSpecification();
                // The display method is built with the root view's Context.
                drugDisplayMethod = drug.getDisplayMethod(getRoot().getContext());
            }
            TextViewBindingAdapter.setText(this.mboundView1, drugMedicationName);
            TextViewBindingAdapter.setText(this.mboundView2, drugSpecification);
            TextViewBindingAdapter.setText(this.mboundView3, drugDisplayMethod);
        }
    }
}
