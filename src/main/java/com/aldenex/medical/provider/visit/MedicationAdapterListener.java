/*
 * Serves as the row binder for the medication list of the order edit fragment, delegating each
 * holder to bindMedicationItem; VisitDetailCallback fills that list's adapter.
 */
package com.aldenex.medical.provider.visit;

import com.aldenex.medical.provider.visit.convenient.ConvenientVisitOrderDetailEdit2Fragment;
import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each medication row of the order edit page through the fragment.
 */
public class MedicationAdapterListener implements HolderBinder {

    public final ConvenientVisitOrderDetailEdit2Fragment fragment;

    public MedicationAdapterListener(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindMedicationItem(holder);
    }
}
