/*
 * Reports the outcome of a bind attempt back to the signature account fragment, clearing its
 * loading state and storing the result as the fragment's signed flag.
 */
package com.aldenex.medical.provider.signature;

import android.text.TextUtils;

import callback.ActionCallback;

public class BindCallback extends ActionCallback {

    private final SignatureAccountFragment fragment;

    public BindCallback(SignatureAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindResult(boolean ret, String code, String msg) {
        fragment.hideLoading();

        fragment.viewModel.getSignedLiveData().setValue(ret);

        if (ret) {
            fragment.postSignedEvent(true);
        } else if (!TextUtils.isEmpty(msg)) {
            SignatureAccountFragment.showErrorMessage(fragment, msg);
        }

    }
}
