package com.aldenex.medical.provider.visit.convenient;

import android.content.Context;

import com.module.data.model.ItemMedicationFieldsSection;
import com.module.data.model.prescription.MedicationFields;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Keeps the dose unit, frequency and route options of the medication and fills the pickers with
 * them. Loading is hidden whether the request succeeded or not.
 */
public class MedicationFieldsCallback extends ApiCallback<MedicationFields<ItemMedicationFieldsSection>> {

    public final ConvenientMedicationOrderEditFragment fragment;

    public MedicationFieldsCallback(ConvenientMedicationOrderEditFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<MedicationFields<ItemMedicationFieldsSection>> response) {
        if (response.getData() == null) {
            return;
        }
        fragment.medicationFields = response.getData();
        fragment.populateFieldOptions();
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
