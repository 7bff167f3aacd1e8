/*
 * Passes the provider's existing seal, a Base64 string from the server, to displaySignature, which
 * RequestSealCallback also calls for a newly requested seal.
 */
package com.aldenex.medical.provider.setting;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the provider's current seal image (Base64).
 */
public class SignatureImageCallback extends ApiCallback<String> {

    public final SignatureAccountSettingFragment fragment;

    public SignatureImageCallback(SignatureAccountSettingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<String> response) {
        fragment.displaySignature(response.getData());
    }
}
