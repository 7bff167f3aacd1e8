package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each record row of the diagnosis list through the fragment.
 */
public class DiagnosisListAdapterFactory implements HolderBinder {

    public final DataPlatformDiagnosisListFragment fragment;

    public DiagnosisListAdapterFactory(DataPlatformDiagnosisListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindRecord(holder);
    }
}
