/*
 * Forwards the whole provider response to the fragment's onProviderLoaded, so the fragment reads
 * its data and decides how to use it.
 */
package com.aldenex.medical.provider.schedule;

import com.module.entities.provider.Provider;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Hands the provider with its service settings to the fragment.
 */
public class ServiceConfigListener implements ApiCallback2<Provider> {

    public final MyScheduleFragment fragment;

    public ServiceConfigListener(MyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<Provider> response) {
        // Only success is handled here, since no onComplete step is overridden.
        fragment.onProviderLoaded(response);
    }
}
