/*
 * Callback for one page-load request that binds the base list callback to the given short-video
 * fragment and, when loading starts, clears that fragment's list loading flag.
 */
package com.module.common.ui.video;

import com.module.common.ui.base.nav.NavListFragment;

public class LoadCallback extends NavListFragment.ListCallback {
    public final MainShortVideoFragment fragment;

    public LoadCallback(MainShortVideoFragment fragment, int pageIndex) {
        // ListCallback is an inner class of NavListFragment, so the fragment is passed in as its
        // enclosing instance with a qualified super call.
        fragment.super(pageIndex);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.getListComponent().setLoading(false);
    }
}
