/*
 * Adapts the procedure list fragment to HolderBinder, so that each holder bound for a procedure
 * inside a report record is handed to the fragment.
 */
package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds one procedure inside a report record through the fragment.
 */
public class ProcedureItemCallback implements HolderBinder {

    public final DataPlatformProcedureListFragment fragment;

    public ProcedureItemCallback(DataPlatformProcedureListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        // All binding work happens in the fragment given to the constructor; this class adds
        // nothing else.
        fragment.bindProcedureItem(holder);
    }
}
