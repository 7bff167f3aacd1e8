/*
 * Passes the Base64 seal string the server returns for a requested seal type to the fragment's
 * displaySignature, the same method SignatureImageCallback uses.
 */
package com.aldenex.medical.provider.setting;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the seal image (Base64) made for the chosen seal type.
 */
public class RequestSealCallback extends ApiCallback<String> {

    public final SignatureAccountSettingFragment fragment;

    public RequestSealCallback(SignatureAccountSettingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<String> response) {
        fragment.displaySignature(response.getData());
    }
}
