/*
 * On a successful response the order group is bound to the review fragment's layout and its
 * medication orders fill the medication adapter; onComplete then runs whatever the outcome was.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.content.Context;

import com.module.data.model.ItemSaleOrderGroup;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the order under review and its medications. Loading is hidden whether the request
 * succeeded or not.
 */
public class SaleOrderGroupLoadCallback extends ApiCallback<ItemSaleOrderGroup> {

    public final ConvenientVisitOrderReviewFragment fragment;

    public SaleOrderGroupLoadCallback(ConvenientVisitOrderReviewFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemSaleOrderGroup> response) {
        ItemSaleOrderGroup group = response.getData();
        // An empty response returns early, which leaves both the binding and the list as they
        // were.
        if (group == null) {
            return;
        }
        fragment.binding.setOrder(group);
        fragment.medicationAdapter.setItemsAndRefresh(group.getMedicationOrderList());
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
