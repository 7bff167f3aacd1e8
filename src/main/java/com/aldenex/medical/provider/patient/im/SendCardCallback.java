/*
 * Success callback for sending a provider card into a visit chat; it only logs the data the server
 * returned.
 */
package com.aldenex.medical.provider.patient.im;

import android.util.Log;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

public class SendCardCallback implements SuccessOnlyCallback {
    public final SessionIMFragment fragment;

    public SendCardCallback(SessionIMFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        Log.e("PatientIMSessionFragmen", "sendVisitProviderCard success:" + result.getData());
    }
}
