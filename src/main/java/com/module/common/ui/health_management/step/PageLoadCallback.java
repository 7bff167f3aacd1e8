/*
 * Handles one page request of MobileRecordListFragment on top of the base list callback. When the
 * first page starts loading for a patient, it calls getChartHandle.
 */
package com.module.common.ui.health_management.step;

import com.module.common.ui.base.nav.NavListFragment;

import app.config.RoleUtils;

class PageLoadCallback extends NavListFragment.ListCallback {
    private final MobileRecordListFragment fragment;
    private final int page;

    public PageLoadCallback(MobileRecordListFragment fragment, int retry, int newPage) {
        // ListCallback is an inner class of NavListFragment, so its constructor needs the fragment
        // as the enclosing instance.
        fragment.super(retry);
        this.fragment = fragment;
        this.page = newPage;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (page == 0 && RoleUtils.isPatient()) {
            MobileRecordListFragment.getChartHandle(fragment);
        }
    }
}
