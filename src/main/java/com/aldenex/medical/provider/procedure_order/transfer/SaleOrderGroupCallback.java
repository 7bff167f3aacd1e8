package com.aldenex.medical.provider.procedure_order.transfer;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the order's state to the fragment, which enables the title action from it.
 */
public class SaleOrderGroupCallback implements ApiCallback2<Boolean> {

    public final TransferProcedureOrderDetailFragment fragment;

    public SaleOrderGroupCallback(TransferProcedureOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<Boolean> response) {
        fragment.applyResult(response);
    }
}
