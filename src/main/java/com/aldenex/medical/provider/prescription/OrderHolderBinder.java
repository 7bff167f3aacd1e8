package com.aldenex.medical.provider.prescription;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each medication order row of the prescription through the fragment.
 */
public class OrderHolderBinder implements HolderBinder {

    public final CreatePrescriptionFragment fragment;

    public OrderHolderBinder(CreatePrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindOrderHolder(holder);
    }
}
