package com.aldenex.medical.provider.prescription;

import com.module.entities.prescription.MedicationOrderConfigEntity;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Keeps the loaded prescription config and then asks the user to confirm the submission with the
 * given text.
 */
public class OrderConfigCallback implements ApiCallback2<MedicationOrderConfigEntity> {

    public final CreatePrescriptionFragment fragment;
    public final String content;

    public OrderConfigCallback(CreatePrescriptionFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onSuccess(ApiResponse<MedicationOrderConfigEntity> response) {
        if (response.getData() == null) {
            return;
        }
        fragment.orderConfig = response.getData();
        fragment.showConfirmDialog(content);
    }

    @Override
    public void onComplete() {
        fragment.hideProgress();
    }
}
