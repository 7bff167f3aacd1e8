package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each record row of the medication list through the fragment.
 */
public class MedicationRecordCallback implements HolderBinder {

    public final DataPlatformMedicationFragment fragment;

    public MedicationRecordCallback(DataPlatformMedicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindRecordItem(holder);
    }
}
