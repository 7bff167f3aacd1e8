package com.aldenex.medical.provider.procedure_order.transfer;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each project row of the transfer order through the fragment.
 */
public class ProjectAdapterListener implements HolderBinder {

    public final TransferProcedureOrderDetailFragment fragment;

    public ProjectAdapterListener(TransferProcedureOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindProjectItem(holder);
    }
}
