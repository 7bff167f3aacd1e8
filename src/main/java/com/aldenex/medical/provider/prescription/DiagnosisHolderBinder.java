/*
 * Adapter binder that forwards every diagnosis row holder to the fragment's bindDiagnosisHolder,
 * so all row binding is done in the fragment.
 */
package com.aldenex.medical.provider.prescription;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each diagnosis row of the prescription through the fragment.
 */
public class DiagnosisHolderBinder implements HolderBinder {

    public final CreatePrescriptionFragment fragment;

    public DiagnosisHolderBinder(CreatePrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindDiagnosisHolder(holder);
    }
}
