package com.aldenex.medical.provider.visit.consultation.fragment;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each care team tile of the consultation form through the fragment.
 */
public class ProviderBindListener implements HolderBinder {

    public final CreateConsultationFragment fragment;

    public ProviderBindListener(CreateConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindProviderHolder(holder);
    }
}
