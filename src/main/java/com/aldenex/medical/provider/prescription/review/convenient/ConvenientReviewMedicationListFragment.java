/*
 * Shows a pageable list of medication order groups for one review status and opens the right
 * follow-up screen when a row is tapped. Each load copies page size, a one-based page index and
 * the status into a reused request, hands the server result to updateItems through static helpers,
 * and toggles the first-tab flag on a ViewModel scoped to the activity, which the host content
 * fragment also obtains. EventBus messages posted on the main thread can swap the status and
 * restart paging. The status comes from the "statusId" argument set by newInstance and is read in
 * onCreate.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import api.ApiClient;
import api.ApiCallback;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProviderConvenientVisitMedicationBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import java.util.List;

import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import pj.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.DensityUtil;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ConvenientReviewMedicationListFragment extends CommonDataListFragment<ItemMedicationOrderGroup> {

    /**
     * Obtained from the activity's ViewModelProvider, so this list, its sibling lists and the host
     * fragment all share one instance.
     */
    public ConvenientVisitViewModel viewModel2;
    /**
     * Reused for every page; onLoadPage overwrites size, index and status before each call, so
     * stale values never go out.
     */
    public final ProviderConvenientVisitListRequest listRequest = new ProviderConvenientVisitListRequest();
    /**
     * Starts as the "statusId" argument; for non-pending lists a 1302 message can replace it, and
     * the next load sends the new value.
     */
    public String statusId;
    /**
     * Fixed in onCreate: true only when the argument is "1", and then 1302 messages leave the
     * status alone.
     */
    public boolean isPendingStatus;

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public @NonNull
    HolderBinder getItemListener() {
        return holder -> bindItem(holder);
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel2 = new ViewModelProvider(getActivity()).get(ConvenientVisitViewModel.class);
        // Without arguments statusId stays null and isPendingStatus stays false, so this list
        // still reacts to 1302 messages.
        if (getArguments() != null) {
            statusId = getArguments().getString("statusId");
            isPendingStatus = TextUtils.equals(statusId, "1");
        }
        // Registered here and unregistered in onDestroy, so events arrive for the whole life of
        // the fragment, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        // Only a String payload is accepted; for example, a 1302 message carrying "3" sets
        // statusId to "3" and reloads from an empty list.
        if (!isPendingStatus && msg.what == 1302) {
            if (msg.obj instanceof String) {
                statusId = (String) msg.obj;
                reloadList();
            }
        }
        // Unlike 1302, code 1404 reloads whatever isPendingStatus is, and keeps the current
        // statusId.
        if (msg.what == 1404) {
            reloadList();
        }
    }

    @Override
    public int getPageIndex() {
        // Used as the page size of 10, both in the request and in the full-page test below.
        return 10;
    }

    /**
     * Clears the first-tab flag before the request; onComplete sets it back to true. The server
     * index is one more than the local one, so local page 2 is sent as 3.
     */
    @Override
    public void onLoadPage( final int pageIndex,  final Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        viewModel2.setFirstTab(false);
        listRequest.setPageSize(getPageIndex());
        listRequest.setPageIndex(pageIndex + 1);
        // Status is copied on every load, so a reload after a 1302 message asks for the new
        // status.
        listRequest.setStatusId((statusId));
        ApiClient.getInstance().getConvenientMedicationList(listRequest, new ApiCallback<BasePager<ItemMedicationOrderGroup>>(mContext) {
            @Override
            public void onSuccess(@NonNull ApiResponse<BasePager<ItemMedicationOrderGroup>> response) {
                BasePager<ItemMedicationOrderGroup> pager = response.getData();
                // A null pager is reported as a null list whose callback answers false.
                if (pager == null) {
                    dispatchEmptyPage(ConvenientReviewMedicationListFragment.this, null, pageIndex, () -> false);
                    return;
                }
                List<ItemMedicationOrderGroup> list = pager.getEntityList();
                // The callback answers true only for a full page: 10 items give true, while 7
                // items or a null list give false.
                dispatchPageResult(ConvenientReviewMedicationListFragment.this, list, pageIndex, () -> isFullPage(list));
            }

            @Override
            public void onComplete() {
                // refreshPage gets the same request object that onLoadPage received.
                finishLoad(ConvenientReviewMedicationListFragment.this, request);
                // Scrolls back only for the index Page.isFirstPage accepts, so appended pages keep
                // the user's position.
                if (Page.isFirstPage(pageIndex)) {
                    scrollListToTop(ConvenientReviewMedicationListFragment.this);
                }
                getViewModel(ConvenientReviewMedicationListFragment.this).setFirstTab(true);
            }

           private boolean isFullPage( List<ItemMedicationOrderGroup> list) {
                return list != null && list.size() == getPageIndex();
            }
        });
    }

    /**
     * A non-empty sale order group id is required even for a started visit, which then opens by
     * visit id alone; a null order or empty id only logs.
     */
    public final void openNextPage( ItemMedicationOrderGroup order) {
        if (order != null && !TextUtils.isEmpty(order.getSaleOrderGroupId())) {
            if (order.isVisitStarted()) {
                NarrativeVisitIMActivity.startWithVisitId(mContext, order.getVisitId());
            } else {
                String title = getString(R.string.provider_convenient_visit_apply_title);
                int orderType = 8;
                ConvenientDrugOrderDetailFragment.start(mContext, title, order.getSaleOrderGroupId(), orderType);
            }
        } else {
            Log.e("CommonDataListFragment", "openNextPage: order or saleOrderGroupId is null");
        }
    }

    @Override
    public void onCreateTopView( LayoutInflater inflater,@Nullable ViewGroup parent) {
        // Inflated with attach set to true, so the search bar joins the parent directly.
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        // Both sides get 14dp of padding, converted to pixels for this context.
        binding.setPaddingStart(DensityUtil.dp2px(mContext, 14.0F));
        binding.setPaddingEnd(DensityUtil.dp2px(mContext, 14.0F));
        binding.setSearchBackground(ContextCompat.getDrawable(mContext, R.color.std_white));
        binding.setSearchHint(getString(R.string.provider_narrative_search_hint));
        // A tap anywhere on the bar opens ExpertisePicker with false and no type.
        binding.getRoot().setOnClickListener(view -> onSearchClick(view));
    }

    private void onSearchClick( View view) {
        ExpertisePicker.start(mContext, false, null);
    }

    private void bindItem( final RecyclerHolder holder) {
        ItemProviderConvenientVisitMedicationBinding binding = holder.getBinding();
        // Only the row at absolute adapter position 0 is marked first.
        binding.setIsFirst(holder.getAbsoluteAdapterPosition() == 0);
        // The order is read once per bind, so the three listeners act on the item bound at this
        // moment.
        ItemMedicationOrderGroup order = binding.getItem();
        binding.btnDetail.setOnClickListener(view -> onOrderGroupClick(order, view));
        // The visit button opens the visit by id directly and skips the checks in openNextPage.
        binding.btnVisit.setOnClickListener(view -> onVisitButtonClick(order, view));
        holder.itemView.setOnClickListener(view -> onItemClick(order, view));
    }

    public final void onItemClick( ItemMedicationOrderGroup order, View view) {
        openNextPage(order);
    }

    private void onVisitButtonClick( ItemMedicationOrderGroup order, View view) {
        NarrativeVisitIMActivity.startWithVisitId(mContext, order.getVisitId());
    }

    private void onOrderGroupClick( ItemMedicationOrderGroup order, View view) {
        openNextPage(order);
    }

    /**
     * Keeps the status in the arguments bundle, where onCreate reads it back.
     */
    public static ConvenientReviewMedicationListFragment newInstance( String statusId) {
        Bundle args = new Bundle();
        args.putString("statusId", statusId);
        final ConvenientReviewMedicationListFragment fragment = new ConvenientReviewMedicationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void reloadList() {
        // Clears the rows, resets the no-more-data flag and stops the refresh indicator before
        // loading, so paging restarts from an empty list.
        adapter.setItemsAndRefresh(null);
        page.setNoMoreData(false);
        setRefreshing(false);
        loadNextPage();
    }

    /**
     * These static helpers let the anonymous callback reach the fragment's methods and field; both
     * dispatch helpers call updateItems in the same way.
     */
    public static void finishLoad(final ConvenientReviewMedicationListFragment fragment, Page.PageRequest request) {
        fragment.refreshPage(request);
    }

    public static void scrollListToTop(final ConvenientReviewMedicationListFragment fragment) {
        fragment.scrollToTop();
    }

    public static ConvenientVisitViewModel getViewModel(final ConvenientReviewMedicationListFragment fragment) {
        return fragment.viewModel2;
    }

    public static void dispatchEmptyPage(final ConvenientReviewMedicationListFragment fragment,  List<ItemMedicationOrderGroup> list,  int pageIndex,  Page.DataLoadedCallback callback) {
        fragment.updateItems(list, pageIndex, callback);
    }

    public static void dispatchPageResult(final ConvenientReviewMedicationListFragment fragment,  List<ItemMedicationOrderGroup> list,  int pageIndex,  Page.DataLoadedCallback callback) {
        fragment.updateItems(list, pageIndex, callback);
    }

}
