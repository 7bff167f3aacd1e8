/*
 * Searches chronic-visit medication order groups by keyword and lists them page by page, with
 * load-more enabled. On each page change it builds a request with the current keyword and a
 * one-based page index. The request goes to the repository with a PagerRequestCallback for that
 * page, which feeds the results back into the list. bindHolder wires each row: the handle button
 * routes by the visit or order status, while the review button and the row itself open
 * ChronicVisitReviewDetailFragment with review stage 13. The fragment registers on EventBus in
 * onCreate, unregisters in onDestroy, and refreshes the list when a message with what 1306
 * arrives.
 */
package com.aldenex.medical.provider.medical_order.medication.review.chronic;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemProviderChronicVisitReviewBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import app.prescription.MedicationOrderRepository;

public class SearchChronicVisitReviewFragment extends NavTitleSearchListFragment<ItemMedicationOrderGroup> {

    /**
     * Opens the search screen by its destination id and passes no arguments.
     */
    public static void navigateToSearch(NavController navController) {
        NavFragment.navigateTo(navController, R.id.searchConvenientMedicationReviewFragment);
    }

    @Override
    public int getType() {
        return ItemMedicationOrderGroup.TYPE_PROVIDER_CHRONIC_VISIT;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    /**
     * The group is read from the row binding at bind time, so all three listeners capture the item
     * bound to this holder at that moment, and a rebind replaces all of them.
     */
    private void bindHolder(RecyclerHolder holder) {
        ItemProviderChronicVisitReviewBinding binding = (ItemProviderChronicVisitReviewBinding) holder.getBinding();
        ItemMedicationOrderGroup group = binding.getItem();
        binding.handleButton.setOnClickListener(v -> onOrderGroupClick(group, v));
        binding.reviewButton.setOnClickListener(v -> onReviewClick(group, v));
        holder.itemView.setOnClickListener(v -> onItemClick(group, v));
    }

    /**
     * A started or already received visit opens the visit conversation by visit id. Otherwise an
     * unreviewed order opens the review detail. Any other status only logs an error and does
     * nothing.
     */
    public final void onOrderGroupClick(ItemMedicationOrderGroup group, View view) {
        if (group.isVisitStarted() || group.isVisitHasBeenReceived()) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), group.getVisitId());
        } else if (group.isOrderUnReview()) {
            ChronicVisitReviewDetailFragment.navigateToDetail(getNavController(),
                    null, group.getSaleOrderGroupId(), 13);
        } else {
            Log.e("SearchChronic", "getItemBindListener: status is unknown");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The default title bar is hidden and the search component shows the hint as its
        // placeholder instead.
        getTitleConfig().setShowTitleLayout(false);
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.chronic_visit_provider_search_hint)).build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageChanged(int pageNum) {
        super.onPageChanged(pageNum);
        // pageNum is zero-based here but the request takes one-based pages, so page 0 is sent as
        // page index 1 and page 2 as 3.
        ProviderConvenientVisitListRequest request = new ProviderConvenientVisitListRequest();
        request.setQuery(getKeyword2());
        request.setPageIndex(pageNum + 1);
        request.setPageSize(getPageSize());

        // The callback carries pageNum so the result is applied to the page that asked for it.
        MedicationOrderRepository.getInstance().searchChronicSaleOrderGroups(request, new NavListFragment.PagerRequestCallback(pageNum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Null messages and other codes are ignored; only code 1306 triggers refresh().
        if (msg != null && msg.what == 1306) {
            refresh();
        }
    }

    /**
     * Unlike onOrderGroupClick, this opens the detail whatever the group's status is, as
     * onItemClick below also does.
     */
    public final void onReviewClick(ItemMedicationOrderGroup group, View view) {
        ChronicVisitReviewDetailFragment.navigateToDetail(getNavController(),
                null, group.getSaleOrderGroupId(), 13);
    }

    public final void onItemClick(ItemMedicationOrderGroup group, View view) {
        ChronicVisitReviewDetailFragment.navigateToDetail(getNavController(),
                null, group.getSaleOrderGroupId(), 13);
    }
}
