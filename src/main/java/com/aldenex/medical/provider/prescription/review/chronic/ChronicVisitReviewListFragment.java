/*
 * Shows a paged list of medication order groups filtered by `statusId`, fetched page by page from
 * the API. `onCreate` reads the status and creates the shared request, and `onLoadPage` fills that
 * request for each page. `onLoadPage` then hands each result to `deliverPage` with a check that
 * decides whether more pages may follow. Event messages 1402 and 1404 arriving over EventBus stop
 * the refresh indicator and load the next page. `bindItem` wires each row and its two buttons
 * either to the review detail screen or to the visit chat.
 */
package com.aldenex.medical.provider.prescription.review.chronic;

import api.ApiClient;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProviderChronicVisitReviewBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;
import com.aldenex.medical.provider.medical_order.medication.review.chronic.ChronicVisitReviewDetailFragment;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ChronicVisitReviewListFragment extends CommonDataListFragment<ItemMedicationOrderGroup> {

    /**
     * One request object is reused for every page load and refilled each time. It is created in
     * `onCreate`, so pages can only load after `onCreate` has run.
     */
    public ProviderConvenientVisitListRequest listRequest;
    /**
     * Read from the "statusId" argument. It stays null when the fragment has no arguments, and
     * null is then sent unchanged in every request.
     */
    public String statusId;

    @Override
    public HolderBinder getItemListener() {
        return this::bindItem;
    }

    @Override
    public int getListType() {
        return 5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            statusId = getArguments().getString("statusId");
        }
        listRequest = new ProviderConvenientVisitListRequest();
        // Paired with the unregister call in `onDestroy`, so the bus stops delivering messages and
        // holding this fragment once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler touches the list's refresh state and
     * paging.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 1402:
            case 1404:
                setRefreshing(false);
                loadNextPage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadPage(final int pageIndex, final Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        listRequest.setStatusId(statusId);
        // The server page index is one-based while the list's is zero-based, so list page 0 is
        // requested as page 1.
        listRequest.setPageIndex(pageIndex + 1);
        listRequest.setPageSize(getPageSize());
        ApiClient.getInstance().requestVisitList(listRequest, new ApiCallback2() {
            // Used when the response has no data, so a null page also ends paging.
            private boolean hasMore() {
                return false;
            }

            // A full page means further pages may follow
            private boolean isFullPage(List list) {
                // With a page size of 20, a page of 20 items allows another load, while a page of
                // 7 marks the last page.
                return list != null && list.size() >= getPageSize();
            }

            @Override
            public void onSuccess(ApiResponse res) {
                if (res.getData() == null) {
                    deliverPage(null, pageIndex, this::hasMore);
                    return;
                }
                // The response data is cast to a pager of medication order groups without a type
                // check.
                BasePager<ItemMedicationOrderGroup> data = (BasePager<ItemMedicationOrderGroup>) res.getData();
                List<ItemMedicationOrderGroup> entityList = data.getEntityList();
                deliverPage(entityList, pageIndex, () -> isFullPage(entityList));
            }

            @Override
            public void onError() {
                // On error, the page is retried through `refreshPage` with the same page request.
                refreshPage(request);
            }
        });
    }

    @Override
    public void updateEmptyBackground() {
        // Uses the common content background when the adapter has rows and plain white when the
        // list is empty.
        mBinding.contentContainer.setBackgroundColor(
                mAdapter.getItemCount() > 0 ? mContext.getColor(R.color.common_content_fragment_bg)
                        : mContext.getColor(R.color.std_white));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemProviderChronicVisitReviewBinding binding =
                (ItemProviderChronicVisitReviewBinding) holder.getBinding();

        ItemMedicationOrderGroup data = binding.getItem();
        data.requirePageData();

        binding.visitButton.setOnClickListener(v -> onVisitButtonClick(data, v));
        binding.reviewButton.setOnClickListener(v -> onReviewButtonClick(data, v));

        // Tapping the whole row opens the same detail screen as the review button, with start code
        // 8.
        holder.itemView.setOnClickListener(v -> openReviewDetail(data, v));
    }

    private void openReviewDetail(ItemMedicationOrderGroup data, View view) {
        ChronicVisitReviewDetailFragment.startDetailActivity(mContext, null,
                data.getSaleOrderGroupId(), 8);
    }

    public final void onVisitButtonClick(ItemMedicationOrderGroup data, View view) {
        // Checks run in order: a started or received visit opens the chat by visit id; otherwise
        // an unreviewed order opens the detail screen; any other status is only logged.
        if (data.isVisitStarted() || data.isVisitHasBeenReceived()) {
            NarrativeVisitIMActivity.startWithVisitId(mContext, data.getVisitId());
        } else if (data.isOrderUnReview()) {
            ChronicVisitReviewDetailFragment.startDetailActivity(mContext, null,
                    data.getSaleOrderGroupId(), 8);
        } else {
            Log.e("CommonDataListFragment",
                    "getItemBindListener: status is unknown");
        }
    }

    public final void onReviewButtonClick(ItemMedicationOrderGroup data, View view) {
        ChronicVisitReviewDetailFragment.startDetailActivity(mContext, null,
                data.getSaleOrderGroupId(), 8);
    }
}
