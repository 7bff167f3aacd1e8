/*
 * Delivers a loaded visit list to its fragment: on success the response data goes straight to
 * setItems.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;

import com.module.data.model.data_platform.ItemHisVisit;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Puts the loaded visits into the list.
 */
public class VisitListCallback extends ApiCallback<List<ItemHisVisit>> {

    public final DataPlatformVisitListFragment fragment;

    public VisitListCallback(DataPlatformVisitListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemHisVisit>> response) {
        // The data is passed as is, with no check for null or empty.
        fragment.setItems(response.getData());
    }
}
