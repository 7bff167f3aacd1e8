package com.aldenex.medical.provider.prescription;

import android.content.Context;

import com.module.data.model.ItemMedicationOrder;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Takes the order prefilled for the chosen drug and shows it. Loading is hidden whether the
 * request succeeded or not.
 */
public class DrugFieldsCallback extends ApiCallback<ItemMedicationOrder> {

    public final MedicationOrderEditFragment fragment;

    public DrugFieldsCallback(MedicationOrderEditFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemMedicationOrder> response) {
        if (response.getData() == null) {
            return;
        }
        MedicationOrderEditFragment.setOrder(fragment, response.getData());
        MedicationOrderEditFragment.refreshView(fragment);
    }

    @Override
    public void onComplete() {
        MedicationOrderEditFragment.dismissLoading(fragment);
    }
}
