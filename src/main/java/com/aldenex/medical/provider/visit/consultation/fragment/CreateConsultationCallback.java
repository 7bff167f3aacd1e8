package com.aldenex.medical.provider.visit.consultation.fragment;

import android.app.Activity;
import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * The consultation was created: the screen closes with RESULT_OK. Loading is hidden whether the
 * request succeeded or not.
 */
public class CreateConsultationCallback extends ApiCallback {

    public final CreateConsultationFragment fragment;

    public CreateConsultationCallback(CreateConsultationFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
