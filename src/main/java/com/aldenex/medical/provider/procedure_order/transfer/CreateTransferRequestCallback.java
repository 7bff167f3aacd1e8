/*
 * Handles the create-transfer response for CreateTransferProcedureFragment: success shows a toast
 * and closes the screen, code 501 shows the server message in a dialog, and other failures go to
 * ApiCallback's default handling.
 */
package com.aldenex.medical.provider.procedure_order.transfer;

import android.content.Context;

import com.aldenex.medical.provider.R;

import api.ApiCallback;

import api.ApiResponse;

import com.module.util.ToastUtils;

/**
 * @see CreateTransferProcedureFragment#submitTransfer()
 * @see CreateTransferProcedureFragment#submitRequest
 */
public class CreateTransferRequestCallback extends ApiCallback {
    private final CreateTransferProcedureFragment fragment;

    public CreateTransferRequestCallback(CreateTransferProcedureFragment fragment, Context c) {
        super(c);
        this.fragment = fragment;
    }

    @Override
    public boolean onFailure(ApiResponse response, Throwable throwable) {
        // code 为 501 时弹窗提示服务端返回的信息
        if (response != null && response.getCode() == 501) {
            fragment.showErrorDialog(response.getMessage());
            return false;
        }
        return super.onFailure(response, throwable);
    }

    @Override
    public void onSuccess(ApiResponse res) {
        ToastUtils.show(fragment.getHostContext(), fragment.getString(R.string.create_success));
        fragment.finishWithSuccess();
    }

    @Override
    public void onComplete() {
        // Runs after both success and failure, so the loading indicator from submitRequest is
        // always hidden.
        fragment.dismissLoading();
    }
}
