package com.aldenex.medical.provider.care_team;

import android.content.Context;

import com.module.entities.CareTeamServiceCount;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the patient's care team and service counts. Loading is hidden whether the request
 * succeeded or not.
 */
public class CareTeamLoadCallback extends ApiCallback<CareTeamServiceCount> {

    public final MyCareTeamPreviewFragment fragment;

    public CareTeamLoadCallback(MyCareTeamPreviewFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<CareTeamServiceCount> response) {
        fragment.binding.setServiceCount(response.getData());
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
