/*
 * Page-load callback for ReferralListFragment that turns its filter back on in onStart, after the
 * base list handling.
 */
package com.aldenex.medical.provider.visit.referral;

import com.module.common.ui.base.nav.NavListFragment;

/**
 * Refresh list callback
 */
public class RefreshCallback extends NavListFragment.ListCallback {

    private final ReferralListFragment fragment;

    public RefreshCallback(ReferralListFragment fragment) {
        // ListCallback is an inner class of NavListFragment, so this qualified super call binds
        // the given fragment as its enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        ReferralListFragment.getVisitViewModel(fragment).setFilterEnabled(true);
    }
}
