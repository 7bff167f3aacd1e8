/*
 * Network callback for a package send from the picker page: on success the response data, cast to
 * Boolean, is set on that fragment's selectionLiveData, and only TRUE makes it pop back or exit.
 */
package com.aldenex.medical.provider.health_team;

import android.content.Context;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

public class SelectSendCallback extends BaseErrorHandler {
    public final SelectHealthPackageFragment fragment;
    public SelectSendCallback(SelectHealthPackageFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }
    
    @Override
    public void onSuccess(HttpResult result) {
        SelectHealthPackageFragment.getSelectionLiveData(fragment).setValue((Boolean) result.getData());
    }
}
