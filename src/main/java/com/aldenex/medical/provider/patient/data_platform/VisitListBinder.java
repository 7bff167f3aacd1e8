package com.aldenex.medical.provider.patient.data_platform;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each visit row of the data-platform visit list through the fragment.
 */
public class VisitListBinder implements HolderBinder {

    public final DataPlatformVisitListFragment fragment;

    public VisitListBinder(DataPlatformVisitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindViewHolder(holder);
    }
}
