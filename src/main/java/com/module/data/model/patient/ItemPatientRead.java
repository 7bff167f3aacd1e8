/*
 * Wraps a PatientRead of ItemPatient as a list row bound as BR.patientRead. It uses one layout for
 * TYPE_PATIENT_READ and returns 0 for any other view type.
 */
package com.module.data.model.patient;

import com.module.data.R;
import com.module.entities.patient.PatientRead;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPatientRead extends PatientRead<ItemPatient> implements BindingItem{

    public static final int TYPE_PATIENT_READ = 1;

    @Override
    public int getDataId(int itemViewType) {
        return BR.patientRead;
    }

    @Override
    public int getLayoutId(int itemViewType) {
        if (itemViewType == TYPE_PATIENT_READ)
            return R.layout.item_patient_read;
        return 0;
    }
}
