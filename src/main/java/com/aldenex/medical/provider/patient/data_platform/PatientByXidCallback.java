package com.aldenex.medical.provider.patient.data_platform;

import com.module.data.model.ItemPatient;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Replaces the cached patient on the info layout with the one loaded by XID. Failures keep the
 * cached patient.
 */
public class PatientByXidCallback implements ApiCallback2<ItemPatient> {

    public final DataPlatformPatientInfoFragment fragment;

    public PatientByXidCallback(DataPlatformPatientInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemPatient> response) {
        DataPlatformPatientInfoFragment.accessBinding(fragment).setPatient(response.getData());
    }
}
