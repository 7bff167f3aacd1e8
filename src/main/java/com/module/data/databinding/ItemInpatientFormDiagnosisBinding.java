/*
 * Declares the contract for one diagnosis row of an admission request. It has a single bindable
 * diagnosis, an abstract setter for the implementing class and a getter that returns the stored
 * field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.admission_request.ItemAdmissionRequestDiagnosis;

/**
 * Variables of item_inpatient_form_diagnosis.xml, a diagnosis row of an admission request.
 */
public abstract class ItemInpatientFormDiagnosisBinding extends ViewDataBinding {

    @Bindable
    protected ItemAdmissionRequestDiagnosis mAdmissionRequestDiagnosis;

    /**
     * The implementing class passes 0 local fields, so nothing on the diagnosis is observed.
     */
    public ItemInpatientFormDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdmissionRequestDiagnosis(ItemAdmissionRequestDiagnosis admissionRequestDiagnosis);

    public ItemAdmissionRequestDiagnosis getAdmissionRequestDiagnosis() {
        return mAdmissionRequestDiagnosis;
    }
}
