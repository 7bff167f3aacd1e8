/*
 * Page callback for AddServicePackageListFragment: when a first-page load starts, it resets the
 * list's refresh state and clears the selected count, which turns the footer back to disabled.
 */
package com.aldenex.medical.provider.special_service;

import androidx.annotation.NonNull;

import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavListFragment;

public class PageLoadCallback extends NavListFragment.PagerRequestCallback {
    private final AddServicePackageListFragment fragment;
    private final int pageNo;

    public PageLoadCallback(@NonNull AddServicePackageListFragment fragment, int where, int pageNo) {
        // Qualified superclass call: PagerRequestCallback is an inner class of NavListFragment, so
        // it must be bound to this fragment instance.
        fragment.super(where);
        this.fragment = fragment;
        this.pageNo = pageNo;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading from the first page drops the previous selection count
        if (ListComponent.isFirstPage(pageNo)) {
            fragment.getListComponent().resetRefreshState();
            ServicePackageViewModel viewModel = fragment.viewModel;
            viewModel.getOrderList().setValue(null);
        }
    }
}
