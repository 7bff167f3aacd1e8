/*
 * Adapts the medication fragment to HolderBinder, so that each holder bound for a medication
 * inside a record row is handed to the fragment.
 */
package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds one medication inside a record row through the fragment.
 */
public class MedicationItemCallback implements HolderBinder {

    public final DataPlatformMedicationFragment fragment;

    public MedicationItemCallback(DataPlatformMedicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        // All binding work happens in the fragment given to the constructor; this class adds
        // nothing else.
        fragment.bindMedicationItem(holder);
    }
}
