/*
 * Carries one health-intervention page request's result back to HealthManagementHomeFragment.
 * onStart clears the list's refresh state before a first-page load. onSuccess takes the pager's
 * entity list, or null when there is no pager, and passes it with its page to replacePagedItems.
 */
package com.aldenex.medical.provider.health_management;

import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.entities.base.BasePager;

import colorbinding.BindingItem;

import app.net.HttpResult;

import java.util.List;

public class HealthInterventionCallback extends NavListFragment.ErrorCallback {
    private final int page;
    private final HealthManagementHomeFragment fragment;

    public HealthInterventionCallback(HealthManagementHomeFragment fragment, int page) {
        // ErrorCallback is an inner class of NavListFragment, so the qualified super call binds
        // this callback to the given fragment instance.
        fragment.super();
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (ListComponent.isFirstPage(page)) {
            fragment.getListComponent().resetRefreshState();
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        List<BindingItem> items;
        BasePager basePager = (BasePager) result.getData();
        if (basePager != null) {
            items = basePager.getEntityList();
        } else {
            items = null;
        }
        fragment.replacePagedItems(items, page, () -> isFullPage(items));
    }

    public final boolean isFullPage(List<BindingItem> items) {
        // A null list never counts as full, and a list of at least getPageSize() items does.
        return items != null && items.size() >= fragment.getPageSize();
    }
}
