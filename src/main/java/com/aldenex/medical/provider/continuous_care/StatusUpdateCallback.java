/*
 * Handles the refund request made from the form fragment: when the request starts, it hides the
 * fragment's loading indicator, and on success with data it copies the returned status id and name
 * into the detail held by the fragment's view model.
 */
package com.aldenex.medical.provider.continuous_care;

import android.content.Context;

import app.core.BaseErrorHandler;

import com.module.data.model.continuous_care.ContinuousAppointmentProviderDetail;

import app.net.HttpResult;

public class StatusUpdateCallback extends BaseErrorHandler {
    private final MelsaVelApplicationFormFragment fragment;

    public StatusUpdateCallback(MelsaVelApplicationFormFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (result.getData() != null) {
            // Changes the existing LiveData value in place without setValue, so observers are not
            // told of the change, and the value must not be null.
            fragment.viewModel.getProviderDetailLiveData().getValue().setStatusId(((ContinuousAppointmentProviderDetail) result.getData()).getStatusId());
            fragment.viewModel.getProviderDetailLiveData().getValue().setStatusName(((ContinuousAppointmentProviderDetail) result.getData()).getStatusName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.hideLoading();
    }
}
