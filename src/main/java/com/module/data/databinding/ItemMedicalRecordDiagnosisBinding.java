/*
 * Declares the diagnosis one row binds: the implementation's setDiagnosis stores it in mDiagnosis,
 * and getDiagnosis returns that field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemDiagnosis;

/**
 * Base binding for item_medical_record_diagnosis: one diagnosis of the visit in its medical record.
 */
public abstract class ItemMedicalRecordDiagnosisBinding extends ViewDataBinding {
    @Bindable
    protected ItemDiagnosis mDiagnosis;

    public ItemMedicalRecordDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemDiagnosis getDiagnosis() {
        return mDiagnosis;
    }

    /**
     * Implementations store the value in mDiagnosis, since getDiagnosis reads only that field.
     */
    public abstract void setDiagnosis(ItemDiagnosis diagnosis);
}
