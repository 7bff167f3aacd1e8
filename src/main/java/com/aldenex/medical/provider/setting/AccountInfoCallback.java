package com.aldenex.medical.provider.setting;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * A provider without a signature account is asked at once for the ID number that creates one.
 */
public class AccountInfoCallback extends ApiCallback {

    public final SignatureAccountSettingFragment fragment;

    public AccountInfoCallback(SignatureAccountSettingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.getData() == null) {
            fragment.showInputDialog();
        }
    }
}
