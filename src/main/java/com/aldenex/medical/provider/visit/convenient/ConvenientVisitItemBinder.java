/*
 * Serves as the row binder for the requested orders list, passing each holder to the fragment's
 * bindItem, where the binding logic lives.
 */
package com.aldenex.medical.provider.visit.convenient;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each requested visit order row through the fragment.
 */
public class ConvenientVisitItemBinder implements HolderBinder {

    public final ConvenientVisitRequestedListFragment fragment;

    public ConvenientVisitItemBinder(ConvenientVisitRequestedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindItem(holder);
    }
}
