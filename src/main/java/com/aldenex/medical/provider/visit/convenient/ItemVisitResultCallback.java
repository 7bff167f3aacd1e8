/*
 * Passes the full response holding the loaded visit to the review fragment's onVisitResult;
 * ItemVisitCallback does the same for the order detail fragment.
 */
package com.aldenex.medical.provider.visit.convenient;

import com.module.data.model.ItemVisit;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the visit to the review page.
 */
public class ItemVisitResultCallback implements ApiCallback2<ItemVisit> {

    public final ConvenientVisitOrderReviewFragment fragment;

    public ItemVisitResultCallback(ConvenientVisitOrderReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemVisit> response) {
        fragment.onVisitResult(response);
    }
}
