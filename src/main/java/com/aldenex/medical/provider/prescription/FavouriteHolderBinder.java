package com.aldenex.medical.provider.prescription;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each favourite medication row of the prescription through the fragment.
 */
public class FavouriteHolderBinder implements HolderBinder {

    public final CreatePrescriptionFragment fragment;

    public FavouriteHolderBinder(CreatePrescriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindFavouriteHolder(holder);
    }
}
