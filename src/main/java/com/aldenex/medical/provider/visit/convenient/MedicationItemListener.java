package com.aldenex.medical.provider.visit.convenient;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each medication row of the review page through the fragment.
 */
public class MedicationItemListener implements HolderBinder {

    public final ConvenientVisitOrderReviewFragment fragment;

    public MedicationItemListener(ConvenientVisitOrderReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.onBindMedicationHolder(holder);
    }
}
