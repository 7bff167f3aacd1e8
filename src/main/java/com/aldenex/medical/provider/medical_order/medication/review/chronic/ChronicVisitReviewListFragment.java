/*
 * Shows a paged, refreshable list of order groups filtered by the statusId argument, and routes
 * each row to the review detail screen or the visit chat. onPageChanged reuses one request object
 * made in onCreate and turns the zero-based page number into a one-based index. EventBus messages
 * 1306 and 1308 from the detail fragment both make it call finishLoadMore.
 */
package com.aldenex.medical.provider.medical_order.medication.review.chronic;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import app.bundle.ArgumentsBuilder;
import app.prescription.MedicationOrderRepository;
import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemProviderChronicVisitReviewBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 审核列表
 */
public class ChronicVisitReviewListFragment extends NavListFragment<ItemMedicationOrderGroup> {

    /**
     * Created once in onCreate and carries the status filter; each page request overwrites its
     * page index and size.
     */
    public ProviderConvenientVisitListRequest visitListRequest;

    /**
     * The status id travels in the fragment arguments and is copied into the request in onCreate.
     */
    public static ChronicVisitReviewListFragment newInstance(String statusId) {
        ChronicVisitReviewListFragment fragment = new ChronicVisitReviewListFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("statusId", statusId)
                .getArgs());
        return fragment;
    }

    @Override
    public int getType() {
        return ItemMedicationOrderGroup.TYPE_PROVIDER_CHRONIC_VISIT;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemProviderChronicVisitReviewBinding binding = (ItemProviderChronicVisitReviewBinding) holder.getBinding();
        ItemMedicationOrderGroup orderGroup = binding.getOrderGroup();
        orderGroup.requirePageData();
        binding.actionButton.setOnClickListener(v -> onItemClick(orderGroup, v));
        binding.detailButton.setOnClickListener(v -> onDetailClick(orderGroup, v));
        // A row tap and the detail button both open the detail screen with startFrom 13.
        holder.itemView.setOnClickListener(v -> onItemViewClick(orderGroup, v));
    }

    private void onItemViewClick(ItemMedicationOrderGroup group, View v) {
        ChronicVisitReviewDetailFragment.navigateToDetail(getNavController(), null, group.getSaleOrderGroupId(), 13);
    }

    private void onDetailClick(ItemMedicationOrderGroup orderGroup, View v) {
        ChronicVisitReviewDetailFragment.navigateToDetail(getNavController(), null, orderGroup.getSaleOrderGroupId(), 13);
    }

    private void onItemClick(ItemMedicationOrderGroup orderGroup, View v) {
        // A started or received visit is checked first and opens the chat by visit id; an
        // unreviewed order opens the detail screen, and any other state is only logged.
        if (orderGroup.isVisitStarted() || orderGroup.isVisitHasBeenReceived()) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), orderGroup.getVisitId());
        } else if (orderGroup.isOrderUnReview()) {
            ChronicVisitReviewDetailFragment.navigateToDetail(getNavController(), null, orderGroup.getSaleOrderGroupId(), 13);
        } else {
            Log.e("NavListFragment", "getItemBindListener: status is unknown");
        }
    }

    @Override
    public void onPageChanged(int pageNumber) {
        super.onPageChanged(pageNumber);
        // Page number 0 is sent as page index 1.
        visitListRequest.setPageIndex(pageNumber + 1);
        visitListRequest.setPageSize(getPageSize());
        MedicationOrderRepository.getInstance().searchChronicSaleOrderGroups(visitListRequest,
                new PagerRequestCallback(pageNumber));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visitListRequest = new ProviderConvenientVisitListRequest();
        if (getArguments() != null) {
            visitListRequest.setStatusId(getArguments().getString("statusId"));
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        // Both message ids are handled the same way, and every other id is ignored.
        switch (message.what) {
            case 1306:
            case 1308:
                finishLoadMore();
                break;
        }
    }
}
