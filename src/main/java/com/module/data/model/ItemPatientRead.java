/*
 * Binds a patient read record, typed with ItemPatient, to the item_patient_read layout under the
 * patientRead variable. Only view type 1 has a layout, and every other type yields 0.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.patient.PatientRead;

/**
 * layout: item_patient_read
 */
public class ItemPatientRead extends PatientRead<ItemPatient> implements BindingItem {
    public static final int TYPE_PATIENT_READ = 1;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_PATIENT_READ) {
            return R.layout.item_patient_read;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.patientRead;
    }
}
