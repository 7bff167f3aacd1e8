package com.aldenex.medical.provider.visit;

import com.aldenex.medical.provider.visit.convenient.ConvenientVisitOrderDetailEdit2Fragment;
import com.module.entities.prescription.MedicationOrderConfigEntity;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Keeps the medication order config and shows the signature hint that leads to the submit.
 * Loading is hidden whether the request succeeded or not.
 */
public class SubmitOrderCallback implements ApiCallback2<MedicationOrderConfigEntity> {

    public final ConvenientVisitOrderDetailEdit2Fragment fragment;

    public SubmitOrderCallback(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<MedicationOrderConfigEntity> response) {
        if (response.getData() == null) {
            return;
        }
        fragment.medicationOrderConfig = response.getData();
        fragment.showSignatureHint();
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
