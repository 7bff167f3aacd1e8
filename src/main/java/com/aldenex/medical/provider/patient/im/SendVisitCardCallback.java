/*
 * Handles the reply to the request that shares a provider card in a visit: success only logs the
 * response data, and the fragment passed in by onVisitCardResult is kept in a field.
 */
package com.aldenex.medical.provider.patient.im;

import android.util.Log;

import api.ApiResponse;
import api.ApiCallback2;

public class SendVisitCardCallback implements ApiCallback2<Void> {

    public final PatientIMSessionFragment fragment;

    public SendVisitCardCallback(PatientIMSessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<Void> result) {
        Log.e("PatientIMSessionFragmen", "sendVisitProviderCard success:" + result.getData());
    }

}
