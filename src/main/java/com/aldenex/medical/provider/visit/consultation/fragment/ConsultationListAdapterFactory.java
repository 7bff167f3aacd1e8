package com.aldenex.medical.provider.visit.consultation.fragment;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Status side of the consultation list request: the visits themselves go to the fragment's
 * visitCallback, failures are shown as a toast, and the refresh indicator stops in every case.
 */
public class ConsultationListAdapterFactory extends ApiCallback {

    public final ConsultationListFragment fragment;

    public ConsultationListAdapterFactory(ConsultationListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The data is handled by visitCallback.
    }

    @Override
    public void onComplete() {
        fragment.setRefreshing(false);
    }
}
