/*
 * Shows one diagnosis name in the layout's single text view, which is also its root. setDiagnosis,
 * reached directly or through setVariable with BR.diagnosis, stores the model, sets 0x1L and
 * requests a rebind; executeBindings then writes getDisplayName() to the view.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

import com.module.data.model.visit.ItemDiagnosis;

/**
 * Binds item_medical_record_diagnosis.xml: the root text shows diagnosis.getDisplayName(). Dirty
 * bits: 0x1L diagnosis; 0x2L rebinds everything.
 */
public class ItemMedicalRecordDiagnosisBindingImpl extends ItemMedicalRecordDiagnosisBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is read by id, so mapBindings needs no id map.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1;
    // views
    public final TextView mboundView0;

    public ItemMedicalRecordDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemMedicalRecordDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit with 0x2L, which alone passes the 0x3L test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.diagnosis == variableId) {
            setDiagnosis((ItemDiagnosis) variable);
            return true;
        }
        // Any other id returns false and changes nothing.
        return false;
    }

    @Override
    public void setDiagnosis(ItemDiagnosis diagnosis) {
        this.mDiagnosis = diagnosis;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.diagnosis);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setDiagnosis during the pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ItemDiagnosis diagnosis = mDiagnosis;
        String diagnosisName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null diagnosis leaves diagnosisName null, so the text is cleared rather than
            // keeping an earlier name.
            if (diagnosis != null) {
                diagnosisName = diagnosis.getDisplayName();
            }
            TextViewBindingAdapter.setText(this.mboundView0, diagnosisName);
        }
    }
}
