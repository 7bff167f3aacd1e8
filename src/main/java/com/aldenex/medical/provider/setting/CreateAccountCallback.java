package com.aldenex.medical.provider.setting;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * The signature account was created: the account info and seal image are loaded again.
 */
public class CreateAccountCallback extends ApiCallback {

    public final SignatureAccountSettingFragment fragment;

    public CreateAccountCallback(SignatureAccountSettingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        fragment.loadAccountInfo();
    }
}
