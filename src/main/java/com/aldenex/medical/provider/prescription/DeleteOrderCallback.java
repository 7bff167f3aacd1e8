/*
 * After the server deletes an order, drops it from the fragment's order list and redraws the list.
 */
package com.aldenex.medical.provider.prescription;

import android.content.Context;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Removes the deleted order (the one confirmOrderDeletion stored) from the list.
 */
public class DeleteOrderCallback extends ApiCallback {

    public final CreatePrescriptionFragment fragment;

    public DeleteOrderCallback(CreatePrescriptionFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The removal looks up the stored selection, so it must run before the selection is
        // cleared; List.remove matches by equals.
        fragment.medicationOrders.remove(fragment.selectMedicationOrder);
        fragment.selectMedicationOrder = null;
        fragment.orderAdapter.notifyDataSetChanged();
    }
}
