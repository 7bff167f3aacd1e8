package com.aldenex.medical.provider.visit.consultation.fragment;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Keeps the schedule config that the date picker waits for, then opens the picker. Loading is
 * hidden whether the request succeeded or not.
 */
public class ScheduleConfigCallback implements ApiCallback2<Integer> {

    public final CreateConsultationFragment fragment;

    public ScheduleConfigCallback(CreateConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<Integer> response) {
        fragment.maxProviderCount = response.getData();
        fragment.dateDialog.show();
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
