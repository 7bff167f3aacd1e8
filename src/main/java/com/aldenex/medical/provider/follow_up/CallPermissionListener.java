package com.aldenex.medical.provider.follow_up;

import app.permission.PermissionHelper;

/**
 * Dials the pressed follow-up's phone number once the call permission is granted.
 */
public class CallPermissionListener implements PermissionHelper.PermissionCallback {

    public final FollowUpListFragment fragment;

    public CallPermissionListener(FollowUpListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.callPhone();
    }
}
