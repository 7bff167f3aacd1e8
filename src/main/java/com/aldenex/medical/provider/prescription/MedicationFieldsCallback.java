/*
 * Stores the medication field options returned for an order in the edit fragment, then refreshes
 * the field pickers from them.
 */
package com.aldenex.medical.provider.prescription;

import android.content.Context;

import com.module.data.model.prescription.MedicationFields;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Keeps the order's dispense unit, dose unit, frequency and route options and fills the pickers.
 */
public class MedicationFieldsCallback extends ApiCallback<MedicationFields> {

    public final MedicationOrderEditFragment fragment;

    public MedicationFieldsCallback(MedicationOrderEditFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<MedicationFields> response) {
        // A reply without data returns early, so any fields set before stay in place and no
        // refresh runs.
        if (response.getData() == null) {
            return;
        }
        // setFields comes first so the refresh reads the new options.
        MedicationOrderEditFragment.setFields(fragment, response.getData());
        MedicationOrderEditFragment.refreshFields(fragment);
    }
}
