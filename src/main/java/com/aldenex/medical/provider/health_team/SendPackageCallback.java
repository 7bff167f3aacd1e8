package com.aldenex.medical.provider.health_team;

import android.content.Context;

import api.ApiCallback;

import api.ApiResponse;

/**
 * Closes the picker (its host activity) on the chat after a send, but only when the server answers true.
 */
public class SendPackageCallback extends ApiCallback {

    private final HealthPackageFragment fragment;

    public SendPackageCallback(HealthPackageFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if ((Boolean) response.getData()) {
            fragment.finish();
        }
    }
}
