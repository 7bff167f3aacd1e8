package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each record row of the medical record list through the fragment.
 */
public class MedicalRecordAdapterFactory implements HolderBinder {

    public final DataPlatformMedicalRecordListFragment fragment;

    public MedicalRecordAdapterFactory(DataPlatformMedicalRecordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindRecordList(holder);
    }
}
