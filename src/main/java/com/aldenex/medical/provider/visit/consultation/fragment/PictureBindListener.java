package com.aldenex.medical.provider.visit.consultation.fragment;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each picture tile of the consultation form through the fragment.
 */
public class PictureBindListener implements HolderBinder {

    public final CreateConsultationFragment fragment;

    public PictureBindListener(CreateConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindPictureHolder(holder);
    }
}
