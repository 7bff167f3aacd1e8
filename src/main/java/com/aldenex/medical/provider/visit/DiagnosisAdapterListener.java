/*
 * Serves as the row binder for the diagnosis list of the order edit fragment; it keeps no state
 * and delegates each holder to bindDiagnosisItem, as MedicationAdapterListener does for medication
 * rows.
 */
package com.aldenex.medical.provider.visit;

import com.aldenex.medical.provider.visit.convenient.ConvenientVisitOrderDetailEdit2Fragment;
import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each diagnosis row of the order edit page through the fragment.
 */
public class DiagnosisAdapterListener implements HolderBinder {

    public final ConvenientVisitOrderDetailEdit2Fragment fragment;

    public DiagnosisAdapterListener(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindDiagnosisItem(holder);
    }
}
