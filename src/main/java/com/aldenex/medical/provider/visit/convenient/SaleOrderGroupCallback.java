package com.aldenex.medical.provider.visit.convenient;

import android.content.Context;

import com.module.data.model.ItemSaleOrderGroup;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the order group and its medications on the order detail page. Loading is hidden whether
 * the request succeeded or not.
 */
public class SaleOrderGroupCallback extends ApiCallback<ItemSaleOrderGroup> {

    public final ConvenientVisitOrderDetailFragment fragment;

    public SaleOrderGroupCallback(ConvenientVisitOrderDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemSaleOrderGroup> response) {
        ItemSaleOrderGroup group = response.getData();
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
