/*
 * Shows a diagnosis's displayed name in the row's text view. Setting the diagnosis stores it, sets
 * dirty bit 0x1L under the lock and schedules a rebind, and executeBindings then takes and clears
 * the bits and writes the name. No field of the diagnosis is observed. A change made inside the
 * same object therefore shows only after the diagnosis is set again or the binding is invalidated.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.admission_request.ItemAdmissionRequestDiagnosis;
import com.module.entities.BR;

/**
 * Binds item_inpatient_form_diagnosis.xml: the diagnosis's displayed name. Dirty bits: 0x1L admissionRequestDiagnosis;
 * 0x2L rebinds everything.
 */
public class ItemInpatientFormDiagnosisBindingImpl extends ItemInpatientFormDiagnosisBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemInpatientFormDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemInpatientFormDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange has nothing to react to and always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even if no diagnosis is ever
        // set, leaving it null.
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
        // Any other id makes this return false, telling the caller this layout has no such
        // variable.
        if (BR.admissionRequestDiagnosis == variableId) {
            setAdmissionRequestDiagnosis((ItemAdmissionRequestDiagnosis) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdmissionRequestDiagnosis(ItemAdmissionRequestDiagnosis admissionRequestDiagnosis) {
        this.mAdmissionRequestDiagnosis = admissionRequestDiagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.admissionRequestDiagnosis);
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
        ItemAdmissionRequestDiagnosis admissionRequestDiagnosis = mAdmissionRequestDiagnosis;
        // 0x3L covers both bits, so any pending work writes the text; a null diagnosis clears it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1,
                    admissionRequestDiagnosis == null ? null : admissionRequestDiagnosis.getDisplayedDiagnosisName());
        }
    }
}
