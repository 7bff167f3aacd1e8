/*
 * Handles a successful mark-read response from HealthMonitoringSearchFragment. It sets the item's
 * read flag to true only when the response data is exactly Boolean.TRUE, and to false otherwise.
 */
package com.aldenex.medical.provider.health_management;

import com.module.data.model.patient_management.ItemHealthMonitoring;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

public class MarkReadCallback implements SuccessOnlyCallback {

    public final HealthMonitoringSearchFragment fragment;

    public final ItemHealthMonitoring monitoring;

    public MarkReadCallback(HealthMonitoringSearchFragment fragment, ItemHealthMonitoring monitoring) {
        this.fragment = fragment;
        this.monitoring = monitoring;
    }

    @Override
    public void onSuccess(HttpResult result) {
        monitoring.setRead(Boolean.TRUE.equals(result.getData()));
    }
}
