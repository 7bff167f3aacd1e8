/*
 * Handles the result of the request that MelsaVelListFragment.cancelAppointment sends. A
 * successful result reloads that fragment's list through finishLoadMore, and the onStart hook
 * hides the loading indicator that cancelAppointment showed.
 */
package com.aldenex.medical.provider.continuous_care;

import android.content.Context;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

public class CancelAppointmentCallback extends BaseErrorHandler {

    public final MelsaVelListFragment fragment;

    public CancelAppointmentCallback(MelsaVelListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult data) {
        // An unsuccessful result leaves the list as it is.
        if (data.isSuccess()) {
            fragment.finishLoadMore();
        }
    }

    @Override
    public void onStart() {
        fragment.hideLoading();
    }
}
