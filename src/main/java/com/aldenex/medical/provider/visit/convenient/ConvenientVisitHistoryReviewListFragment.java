/*
 * Pages through convenient-visit sale order groups for a single status and lets each row open its
 * order detail. One request object is reused for every page. Its status id is set once through
 * setStatusFilter, and requestPage rewrites its page index and size before each call to
 * VisitService. The result goes to VisitListLoadCallback together with the zero-based index that
 * was asked for.
 */
package com.aldenex.medical.provider.visit.convenient;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.module.data.api.VisitService;
import support.provider.app.core.visit.convenient.VisitListLoadCallback;
import support.provider.app.core.visit.convenient.ReviewListViewHolderFactory;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemProviderConvenientVisitBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.ItemSaleOrderGroup;

import java.util.ArrayList;
import java.util.List;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * 显示订单组列表
 *
 */

public class ConvenientVisitHistoryReviewListFragment extends CommonDataListFragment<ItemSaleOrderGroup> {

    /**
     * Shared by all page loads, so a status set here applies to each later request.
     */
    public ProviderConvenientVisitListRequest request = new ProviderConvenientVisitListRequest();
    public List<ItemSaleOrderGroup> items = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.setItemsAndRefresh(items);
    }

    @Override
    public HolderBinder getItemListener() {
        return new ReviewListViewHolderFactory(this);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void reloadData() {
        // A reload restarts at index 0, which asks the server for page 1.
        requestPage(0);
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest pageRequest) {
        requestPage(pageIndex);
    }

    @Override
    public int getListType() {
        return 1;
    }

    /**
     * Call before the first load; the pager sets it right after constructing the fragment.
     */
    public void setStatusFilter(String statusId) {
        request.setStatusId(statusId);
    }

    public void bindOrderHolder(RecyclerHolder holder) {
        ItemProviderConvenientVisitBinding binding = holder.getBinding();
        // The order is read from the row binding at bind time, and both listeners capture that
        // same object.
        ItemSaleOrderGroup orderGroup = binding.getOrder();

        binding.remarkText.setOnClickListener(v -> {
            ConvenientVisitOrderDetailFragment.start(activity, orderGroup.getSaleOrderGroupId(),
                    orderGroup.getVisitId());
        });
        holder.itemView.setOnClickListener(v -> {
            ConvenientVisitOrderDetailFragment.start(activity, orderGroup.getSaleOrderGroupId(),
                    orderGroup.getVisitId());
        });
    }

    public final void requestPage(final int requestIndex) {
        // Server pages start at 1: requestIndex 0 sends page 1 and requestIndex 2 sends page 3,
        // each with 10 rows.
        request.setPageIndex(requestIndex + 1);
        request.setPageSize(10);
        VisitService.getInstance().getConvenientVisitList(request, new VisitListLoadCallback(this, activity, requestIndex));
    }
}
