package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds one medical record inside a record row through the fragment.
 */
public class RecordItemCallback implements HolderBinder {

    public final DataPlatformMedicalRecordListFragment fragment;

    public RecordItemCallback(DataPlatformMedicalRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindMedicalRecordItem(holder);
    }
}
