/*
 * Page callback for RatingListFragment that sets the fragment's list component to loading when a
 * request starts; ListCallback is an inner class, so super needs the fragment as its enclosing
 * instance.
 */
package com.module.common.ui.fragment;

import com.module.common.ui.base.nav.NavListFragment;

public class RatingPageCallback extends NavListFragment.ListCallback {
    private final RatingListFragment fragment;

    public RatingPageCallback(RatingListFragment fragment, int page) {
        fragment.super(page);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.getListComponent().setLoading(true);
    }
}
