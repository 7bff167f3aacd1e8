/*
 * Loads the order group into the order edit fragment by setting the group on the binding and
 * feeding its medication list to medicationAdapter. MedicationAdapterListener then binds those
 * rows.
 */
package com.aldenex.medical.provider.visit;

import android.content.Context;

import com.aldenex.medical.provider.visit.convenient.ConvenientVisitOrderDetailEdit2Fragment;
import com.module.data.model.ItemSaleOrderGroup;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the order group under review and its medications. Loading is hidden whether the request
 * succeeded or not.
 */
public class VisitDetailCallback extends ApiCallback<ItemSaleOrderGroup> {

    public final ConvenientVisitOrderDetailEdit2Fragment fragment;

    public VisitDetailCallback(ConvenientVisitOrderDetailEdit2Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemSaleOrderGroup> response) {
        ItemSaleOrderGroup group = response.getData();
        // A null group leaves both the binding and the medication list untouched.
        if (group == null) {
            return;
        }
        fragment.binding.setOrder(group);
        // setItemsAndRefresh receives the group's medication list as returned, so what the server
        // sends is what the list shows.
        fragment.medicationAdapter.setItemsAndRefresh(group.getMedicationOrderList());
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
