package com.aldenex.medical.provider.medical_order.medication;

import com.module.common.ui.base.nav.NavListFragment;

import app.net.HttpResult;

import java.util.List;

/**
 * Page callback for the result list. It decides from the size of each response whether another
 * page may be loaded.
 */
public class SearchHisMedicationResultFragment$PageLoadCallback extends NavListFragment.ErrorCallback {
    public final SearchHisMedicationResultFragment fragment;
    public final int page;

    public SearchHisMedicationResultFragment$PageLoadCallback(SearchHisMedicationResultFragment fragment, int page) {
        // ErrorCallback is an inner class of NavListFragment, so it needs the enclosing fragment
        // instance.
        fragment.super();
        this.fragment = fragment;
        this.page = page;
    }

    private boolean isPageFull(List data) {
        // A full page means more may follow. With a page size of 10, 10 items allow another page,
        // 7 end the list, and null data ends it too.
        return data != null && data.size() == this.fragment.getPageSize();
    }

    @Override
    public void onSuccess(HttpResult result) {
        List data = (List)result.getData();
        this.fragment.loadPagedItems(data, this.page, () -> {
            return isPageFull(data);
        });
    }
}
