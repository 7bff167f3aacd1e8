/*
 * Page-request callback for ValdeToListFragment that also clears the list's refresh state when the
 * first page starts loading.
 */
package com.module.common.ui.health_blog;

import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavListFragment;

public class PageLoadCallback extends NavListFragment.PagerRequestCallback {
    private final ValdeToListFragment fragment;
    private final int page;

    public PageLoadCallback(ValdeToListFragment fragment, int pageIndex, int page) {
        // Qualified super call: the base callback is an inner class of NavListFragment, so it
        // needs the enclosing fragment instance.
        fragment.super(pageIndex);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a first-page load resets the refresh state; later pages leave it as it is.
        if(ListComponent.isFirstPage(page)) {
            fragment.getListComponent().resetRefreshState();
        }
    }
}
