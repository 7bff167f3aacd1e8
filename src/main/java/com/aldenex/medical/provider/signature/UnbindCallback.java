/*
 * Stores the inverse of an unbind result as the fragment's signed flag, since a successful unbind
 * leaves the account unsigned, and posts an unsigned event on success.
 */
package com.aldenex.medical.provider.signature;

import callback.ActionCallback;

public class UnbindCallback extends ActionCallback {

    private final SignatureAccountFragment fragment;

    public UnbindCallback(SignatureAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUnbindResult(boolean ret, String code, String msg) {
        fragment.viewModel.getSignedLiveData().setValue(!ret);

        if (ret) {
            fragment.postSignedEvent(false);
        }
    }
}
