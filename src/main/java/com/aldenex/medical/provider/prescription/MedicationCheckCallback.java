package com.aldenex.medical.provider.prescription;

import com.module.data.model.ItemBaseMedication;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Opens the dosage page for a favourite medication once the server accepted it for this visit and
 * pharmacy.
 */
public class MedicationCheckCallback implements ApiCallback2 {

    public final CreatePrescriptionFragment fragment;
    public final ItemBaseMedication medication;

    public MedicationCheckCallback(CreatePrescriptionFragment fragment, ItemBaseMedication medication) {
        this.fragment = fragment;
        this.medication = medication;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        fragment.openDosageForMedication(medication);
    }

    @Override
    public void onComplete() {
        fragment.hideProgress();
    }
}
