/*
 * Paging callback for ValdeToNoteReviewListFragment that, when a page request starts, enables the
 * bottom button only outside history mode and only if the adapter already holds items.
 */
package com.aldenex.medical.provider.health_blog_review;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.util.CollectionUtils;

public class PageLoadCallback extends NavListFragment.PagerRequestCallback {
    private final ValdeToNoteReviewListFragment fragment;

    public PageLoadCallback(ValdeToNoteReviewListFragment fragment, int page) {
        // Qualified superclass call: PagerRequestCallback is an inner class of NavListFragment, so
        // the given fragment becomes its enclosing instance.
        fragment.super(page);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.bottomButtonViewModel.setEnabled(!fragment.isHistory && !CollectionUtils.isEmptyList(fragment.getListComponent().getAdapter().getItems()));
    }
}
