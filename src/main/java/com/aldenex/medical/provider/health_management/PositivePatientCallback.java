/*
 * Delivers one positive-patient tracking page back to HealthManagementHomeFragment. onStart resets
 * the list's refresh state when this is a first-page request. onSuccess unwraps the pager's entity
 * list, using null if there is no pager, and gives replacePagedItems a check that reports whether
 * the page was full.
 */
package com.aldenex.medical.provider.health_management;

import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.entities.base.BasePager;

import colorbinding.BindingItem;

import app.net.HttpResult;

import java.util.List;

public class PositivePatientCallback extends NavListFragment.ErrorCallback {

    private final int page;
    private final HealthManagementHomeFragment fragment;

    public PositivePatientCallback(HealthManagementHomeFragment fragment, int page) {
        // Qualifying super with the fragment is how Java ties this subclass of an inner
        // ErrorCallback to that outer fragment instance.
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

    private boolean isFullPage(List<BindingItem> items) {
        // A page counts as full only when it is non-null and holds at least getPageSize() items.
        return items != null && items.size() >= fragment.getPageSize();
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

}
