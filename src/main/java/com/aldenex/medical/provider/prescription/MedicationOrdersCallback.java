package com.aldenex.medical.provider.prescription;

import android.content.Context;

import com.module.data.model.ItemMedicationOrder;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Refills the order list in place (the adapter holds the same list). Loading and refreshing stop
 * whether the request succeeded or not.
 */
public class MedicationOrdersCallback extends ApiCallback<List<ItemMedicationOrder>> {

    public final CreatePrescriptionFragment fragment;

    public MedicationOrdersCallback(CreatePrescriptionFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemMedicationOrder>> response) {
        fragment.medicationOrders.clear();
        if (response.getData() != null) {
            fragment.medicationOrders.addAll(response.getData());
        }
        fragment.orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        fragment.hideProgress();
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.finishRefresh();
        }
    }
}
