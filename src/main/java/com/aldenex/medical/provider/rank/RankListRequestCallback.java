/*
 * Page-load callback for RankListFragment that also turns on the list's loading indicator when a
 * request starts.
 */
package com.aldenex.medical.provider.rank;

import com.module.common.ui.base.nav.NavListFragment;

public class RankListRequestCallback extends NavListFragment.ListCallback {
    public final RankListFragment listFragment;

    public RankListRequestCallback(RankListFragment fragment, int page) {
        // ListCallback is an inner class, so its constructor is invoked on the fragment instance.
        fragment.super(page);
        this.listFragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.listFragment.getListComponent().setLoading(true);
    }
}
