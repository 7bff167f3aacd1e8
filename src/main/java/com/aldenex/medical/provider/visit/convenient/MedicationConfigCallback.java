package com.aldenex.medical.provider.visit.convenient;

import com.module.entities.prescription.MedicationOrderConfigEntity;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Keeps the medication order config and goes on to the signature step it decides. Loading is
 * hidden whether the request succeeded or not.
 */
public class MedicationConfigCallback implements ApiCallback2<MedicationOrderConfigEntity> {

    public final ConvenientVisitOrderReviewFragment fragment;

    public MedicationConfigCallback(ConvenientVisitOrderReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<MedicationOrderConfigEntity> response) {
        if (response.getData() == null) {
            return;
        }
        fragment.medicationConfig = response.getData();
        fragment.confirmSignature();
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
