/*
 * Handles the data side of the consultation list request by passing the whole response to
 * onVisitsLoaded, while ConsultationListAdapterFactory stops the refresh indicator.
 */
package com.aldenex.medical.provider.visit.consultation.fragment;

import com.module.data.model.ItemVisit;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the loaded consultation visits to the list.
 */
public class ConsultationListCallback implements ApiCallback2<List<ItemVisit>> {

    public final ConsultationListFragment fragment;

    public ConsultationListCallback(ConsultationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemVisit>> response) {
        fragment.onVisitsLoaded(response);
    }
}
