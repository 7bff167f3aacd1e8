package com.aldenex.medical.provider.procedure_order.transfer;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * The order action went through: the whole order is loaded again. On failure the loading shown
 * before the request is hidden.
 */
public class ReloadOrderCallback extends ApiCallback {

    public final TransferProcedureOrderDetailFragment fragment;

    public ReloadOrderCallback(TransferProcedureOrderDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        fragment.loadData();
    }

    @Override
    public void onError() {
        fragment.hideLoading();
    }
}
