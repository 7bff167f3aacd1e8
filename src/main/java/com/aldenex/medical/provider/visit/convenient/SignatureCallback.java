package com.aldenex.medical.provider.visit.convenient;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * The SMS code for the signature was sent. On the first request (isFirst) the code dialog opens; a
 * resend only keeps the running countdown. Loading is hidden whether the request succeeded or not.
 */
public class SignatureCallback implements ApiCallback2 {

    public final ConvenientVisitOrderReviewFragment fragment;
    public final boolean isFirst;

    public SignatureCallback(ConvenientVisitOrderReviewFragment fragment, boolean isFirst) {
        this.fragment = fragment;
        this.isFirst = isFirst;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (isFirst) {
            fragment.showVerificationDialog();
        }
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
