/*
 * Passes the full response holding the care team limit to the fragment's onMaxProvidersLoaded;
 * unlike ScheduleConfigCallback, it leaves the loading view alone.
 */
package com.aldenex.medical.provider.visit.consultation.fragment;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the largest care team size to the fragment.
 */
public class CareTeamConfigCallback implements ApiCallback2<Integer> {

    public final CreateConsultationFragment fragment;

    public CareTeamConfigCallback(CreateConsultationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<Integer> response) {
        fragment.onMaxProvidersLoaded(response);
    }
}
