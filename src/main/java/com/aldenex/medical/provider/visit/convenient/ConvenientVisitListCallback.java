package com.aldenex.medical.provider.visit.convenient;

import android.content.Context;

import com.module.data.model.ItemSaleOrderGroup;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Puts one loaded page of requested orders into the list: page 1 replaces the rows, later pages
 * are appended, and the fragment's page moves on to the next one after a non-empty page. Refresh
 * and load-more stop whether the request succeeded or not.
 */
public class ConvenientVisitListCallback extends ApiCallback<List<ItemSaleOrderGroup>> {

    public final ConvenientVisitRequestedListFragment fragment;
    public final int page;

    public ConvenientVisitListCallback(ConvenientVisitRequestedListFragment fragment, Context context, int page) {
        super(context);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemSaleOrderGroup>> response) {
        if (page == 1) {
            fragment.orders.clear();
        }
        List<ItemSaleOrderGroup> orders = response.getData();
        if (orders != null && !orders.isEmpty()) {
            fragment.orders.addAll(orders);
            fragment.page = page + 1;
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
    }
}
