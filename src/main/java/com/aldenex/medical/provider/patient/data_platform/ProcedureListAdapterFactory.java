package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each report record row of the procedure list through the fragment.
 */
public class ProcedureListAdapterFactory implements HolderBinder {

    public final DataPlatformProcedureListFragment fragment;

    public ProcedureListAdapterFactory(DataPlatformProcedureListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindProcedureReport(holder);
    }
}
