package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;
import session.UserSession;

/**
 * Receives a medical record document fetched by its visit and document numbers, leaves it in
 * UserSession and opens the detail page that shows it. Loading is hidden in every case.
 */
public class DocumentByVisitCallback extends ApiCallback<String> {

    public final DataPlatformMedicalRecordListFragment fragment;

    public DocumentByVisitCallback(DataPlatformMedicalRecordListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<String> response) {
        UserSession.getInstance().setMedicalRecordDetail(response.getData());
        HisMedicalRecordDetailFragment.start(DataPlatformMedicalRecordListFragment.accessContext(fragment));
    }

    @Override
    public void onComplete() {
        DataPlatformMedicalRecordListFragment.accessHideLoading(fragment);
    }
}
