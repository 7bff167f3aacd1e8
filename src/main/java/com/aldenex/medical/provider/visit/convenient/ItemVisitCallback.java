/*
 * Passes the full response holding the loaded visit to the order detail fragment's onVisitResult;
 * ItemVisitResultCallback does the same for the review fragment.
 */
package com.aldenex.medical.provider.visit.convenient;

import com.module.data.model.ItemVisit;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the visit to the order detail page.
 */
public class ItemVisitCallback implements ApiCallback2<ItemVisit> {

    public final ConvenientVisitOrderDetailFragment fragment;

    public ItemVisitCallback(ConvenientVisitOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemVisit> response) {
        fragment.onVisitResult(response);
    }
}
