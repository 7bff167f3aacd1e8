package com.aldenex.medical.provider.visit.consultation.fragment;

import android.content.Context;

import com.module.data.model.ItemPatient;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Takes the loaded patient as the consultation's patient and shows it. Loading is hidden whether
 * the request succeeded or not.
 */
public class PatientInfoCallback extends ApiCallback<ItemPatient> {

    public final CreateConsultationFragment fragment;

    public PatientInfoCallback(CreateConsultationFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemPatient> response) {
        fragment.selectedPatient = response.getData();
        fragment.binding.setPatient(response.getData());
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
