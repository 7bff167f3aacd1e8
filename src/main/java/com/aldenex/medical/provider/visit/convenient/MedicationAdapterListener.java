package com.aldenex.medical.provider.visit.convenient;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each medication row of the order detail page through the fragment.
 */
public class MedicationAdapterListener implements HolderBinder {

    public final ConvenientVisitOrderDetailFragment fragment;

    public MedicationAdapterListener(ConvenientVisitOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.onBindMedicationHolder(holder);
    }
}
