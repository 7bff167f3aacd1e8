package com.aldenex.medical.provider.visit;

import com.aldenex.medical.provider.visit.convenient.ConvenientVisitOrderDetailEdit2Fragment;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * The SMS code was sent: the dialog for typing it opens. Loading is hidden whether the request
 * succeeded or not.
 */
public class SignedSubmitCallback implements ApiCallback2 {

    public final ConvenientVisitOrderDetailEdit2Fragment fragment;

    public SignedSubmitCallback(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        fragment.showInputDialog();
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
