package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds the diagnoses nested in one record; it holds no state, so one instance serves every list.
 */
public class DiagnosisRecordBinder implements HolderBinder {

    public static final DiagnosisRecordBinder INSTANCE = new DiagnosisRecordBinder();

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        DataPlatformDiagnosisListFragment.bindDiagnosisHeader(holder);
    }
}
