/*
 * Passes a boolean loading flag to the group list fragment, showing its loading indicator on true
 * and hiding it on false.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import app.core.BooleanCallback;

public class LoadingListener implements BooleanCallback {

    private final SelectFollowupGroupListFragment fragment;

    public LoadingListener(SelectFollowupGroupListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();
        }
    }
}
