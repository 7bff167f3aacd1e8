/*
 * Exposes an inpatient form diagnosis as a bindable list row, using the same diagnosis layout and
 * admissionRequestDiagnosis variable for every view type.
 */
package com.module.data.model.admission_request;

import com.module.data.R;
import com.module.entities.visit.InPatientFormDiagnosis;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
* <p>
* 入院申请单诊断子项
* </p>
*
*/
public class ItemAdmissionRequestDiagnosis extends InPatientFormDiagnosis implements BindingItem {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_inpatient_form_diagnosis;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.admissionRequestDiagnosis;
    }
}
