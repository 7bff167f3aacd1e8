package com.aldenex.medical.provider.visit.convenient;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each picture of the order detail page through the fragment.
 */
public class ImageAdapterListener implements HolderBinder {

    public final ConvenientVisitOrderDetailFragment fragment;

    public ImageAdapterListener(ConvenientVisitOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.onBindImageHolder(holder);
    }
}
