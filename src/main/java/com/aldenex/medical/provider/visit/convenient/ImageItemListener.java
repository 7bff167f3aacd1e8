/*
 * Serves as the row binder for pictures on the review page, delegating each holder to
 * onBindImageHolder; ImagesResultCallback fills the fragment's images list.
 */
package com.aldenex.medical.provider.visit.convenient;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each picture of the review page through the fragment.
 */
public class ImageItemListener implements HolderBinder {

    public final ConvenientVisitOrderReviewFragment fragment;

    public ImageItemListener(ConvenientVisitOrderReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.onBindImageHolder(holder);
    }
}
