package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds one inspection result row; it holds no state, so one instance serves every list.
 */
public class InspectionResultBinder implements HolderBinder {

    public static final InspectionResultBinder INSTANCE = new InspectionResultBinder();

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        DataPlatformInspectionDetailFragment.bindInspectionResult(holder);
    }
}
