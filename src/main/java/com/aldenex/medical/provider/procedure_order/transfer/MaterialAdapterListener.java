package com.aldenex.medical.provider.procedure_order.transfer;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each material row of the transfer order through the fragment.
 */
public class MaterialAdapterListener implements HolderBinder {

    public final TransferProcedureOrderDetailFragment fragment;

    public MaterialAdapterListener(TransferProcedureOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindMaterialItem(holder);
    }
}
