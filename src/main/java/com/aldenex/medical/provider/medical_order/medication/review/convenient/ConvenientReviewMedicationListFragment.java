/*
 * Lists medication order groups page by page under a search header, requesting each page with one
 * shared request object whose status filter comes from the parent pager's ViewModel. Tapping a row
 * or its title opens the visit conversation when the visit has started and the drug order detail
 * otherwise, while the time text always opens the visit. The parent's reload signal and EventBus
 * messages cancel the pending request or end load-more rather than requesting pages themselves.
 */
package com.aldenex.medical.provider.medical_order.medication.review.convenient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.databinding.ItemProviderConvenientVisitMedicationBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.disposables.Disposable;

import provider.review.ProviderVisitRepository;

/**
 * 便民审方 - 用药医嘱列表。
 */
public class ConvenientReviewMedicationListFragment extends NavListFragment<ItemMedicationOrderGroup> {

    private static final String TAG = "NavListFragment";
    /**
     * Reused across pages; onPageChanged overwrites its paging and status fields before each
     * request.
     */
    public ProviderConvenientVisitListRequest visitListRequest;

    static public ConvenientReviewMedicationListFragment newInstance() {
        return new ConvenientReviewMedicationListFragment();
    }
    /**
     * Handle to the latest page request, kept so a reload signal can cancel it.
     */
    public Disposable searchDisposable;

    public StdLayoutCommonSearchBinding searchBinding;

    /**
     * Shared with the parent fragment and null when there is no parent.
     */
    public ConvenientVisitPagerViewModel pagerViewModel;

    @Override
    public int getType() {
        return ItemMedicationOrderGroup.TYPE_PROVIDER_CONVENIENT_VISIT;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void onPageChanged(int currentPage) {
        super.onPageChanged(currentPage);
        // The list counts pages from zero and the request from one: page 0 is sent as index 1 with
        // size 10.
        visitListRequest.setPageSize(getPageSize());
        visitListRequest.setPageIndex(currentPage + 1);
        visitListRequest.setStatusId(pagerViewModel.getStatusIdSignal().getValue());
        // Each call replaces the stored handle, so only the newest request can be cancelled.
        searchDisposable = ProviderVisitRepository.getInstance().loadMedicationOrders(
                visitListRequest, new PagerRequestCallback(currentPage));
    }

    // --- 头部搜索 ---

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        searchBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);
        searchBinding.setPaddingStart(DensityUtil.dp2px(context, 14f));
        searchBinding.setPaddingEnd(DensityUtil.dp2px(context, 14f));
        searchBinding.setVerticalPadding(DensityUtil.dp2px(context, 14f));
        searchBinding.setBackground(AppCompatResources.getDrawable(context, R.drawable.std_bg_white));
        searchBinding.setHint(getString(R.string.provider_narrative_search_hint));
        // The whole search bar acts as a button that opens the search screen; nothing is typed
        // here.
        searchBinding.getRoot().setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View v) {
        SearchConvenientMedicationReviewFragment.navigateToSearch(getNavController());
    }

    // --- item 渲染 ---

    @Override
    public HolderBinder getPresenter() {
        return this::bindMedicationItem;
    }

    private void bindMedicationItem(RecyclerHolder holder) {
        ItemProviderConvenientVisitMedicationBinding binding =
                (ItemProviderConvenientVisitMedicationBinding) holder.getBinding();
        // Only the row at position 0 is marked editable.
        binding.setEditable(holder.getAbsoluteAdapterPosition() == 0);

        final ItemMedicationOrderGroup orderGroup = binding.getOrderGroup();
        binding.titleText.setOnClickListener(v -> onVisitClick(orderGroup, v));
        binding.timeText.setOnClickListener(v -> onVisitButtonClick(orderGroup, v));
        holder.itemView.setOnClickListener(v -> onItemClick(orderGroup, v));
    }

    private void onVisitClick(ItemMedicationOrderGroup orderGroup, View v) {
        openOrderDetail(orderGroup);
    }

    private void onItemClick(ItemMedicationOrderGroup orderGroup, View v) {
        openOrderDetail(orderGroup);
    }

    public final void onVisitButtonClick(ItemMedicationOrderGroup orderGroup, View v) {
        NarrativeVisitIMFragment.navigateToVisitById(getNavController(), orderGroup.getVisitId());
    }

    public final void openOrderDetail(ItemMedicationOrderGroup orderGroup) {
        // Groups without a sale order group id are logged and ignored.
        if (orderGroup == null || TextUtils.isEmpty(orderGroup.getSaleOrderGroupId())) {
            Log.e(TAG, "openNextPage: order or saleOrderGroupId is null");
            return;
        }
        if (orderGroup.isVisitStarted()) {
            NarrativeVisitIMFragment.navigateToVisitById(getNavController(), orderGroup.getVisitId());
        } else {
            ConvenientDrugOrderDetailFragment.navigateToDetail(getNavController(),
                    orderGroup.getSaleOrderGroupId(), 13);
        }
    }

    private void onRefreshRequested(Boolean needReload) {
        // Cancels a running page request if one exists and ends the load-more state; false does
        // nothing.
        if (needReload) {
            if (searchDisposable != null && !searchDisposable.isDisposed()) {
                searchDisposable.dispose();
            }
            finishLoadMore();
        }
    }

    // --- 生命周期 ---

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        EventBus.getDefault().register(this);
        visitListRequest = new ProviderConvenientVisitListRequest();
        // Without a parent fragment no pager ViewModel is obtained and the reload signal is not
        // observed.
        if (getParentFragment() != null) {
            pagerViewModel = new ViewModelProvider(getParentFragment()).get(ConvenientVisitPagerViewModel.class);
            pagerViewModel.getReloadSignal().observe(this, this::onRefreshRequested);
        }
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

        switch (msg.what) {
            // Code 1308 always ends load-more; code 1411 does so only when the pager status id is
            // "3".
            case 1308:
                finishLoadMore();
                break;
            case 1411:
                if (TextUtils.equals(pagerViewModel.getStatusIdSignal().getValue(), "3")) {
                    finishLoadMore();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onInflateHeader having set searchBinding before this point.
        searchBinding.setLifecycleOwner(getViewLifecycleOwner());
    }
}
