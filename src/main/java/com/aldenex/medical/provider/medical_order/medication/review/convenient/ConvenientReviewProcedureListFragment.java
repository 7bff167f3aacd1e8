/*
 * Shows one paged tab of procedure order groups for a single procedure type, with a search header
 * that opens the search screen for that type. onCreate reads the type id and builds one
 * visitListRequest. It also takes the ConvenientVisitPagerViewModel from the parent fragment. Each
 * page load copies the shared status id and the page numbers into that request and keeps the
 * returned Disposable. A true reload signal from the parent disposes the running request and ends
 * load-more, and a bus Message with what 1410 also ends load-more. A tap on a row or its title
 * opens that group's order detail.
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
import com.module.data.databinding.ItemProviderConvenientVisitProcedureBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.disposables.Disposable;

import provider.review.ProviderVisitRepository;

public class ConvenientReviewProcedureListFragment extends NavListFragment<ItemProcedureOrderGroup> {

    /**
     * Built once in onCreate and reused for every page; only status, page index and page size are
     * overwritten per load, so the type id set in onCreate stays on every request.
     */
    public ProviderConvenientVisitListRequest visitListRequest;
    /**
     * Holds the latest page request so onReloadSignal can cancel it while it is still running.
     */
    public Disposable requestDisposable;
    /**
     * Scoped to the parent fragment, so the status id and reload flag that the pager sets are seen
     * by every tab; onPageChanged depends on it being set, which happens only when a parent
     * fragment exists.
     */
    public ConvenientVisitPagerViewModel pagerViewModel;
    public StdLayoutCommonSearchBinding searchBinding;
    public String procedureTypeId;

    /**
     * The type code is stored under "procedureTypeId" and read back in onCreate;
     * ConvenientVisitReviewFactory passes "5" or "4".
     */
    public static ConvenientReviewProcedureListFragment newInstance(String typeCode) {
        ConvenientReviewProcedureListFragment resultFragment = new ConvenientReviewProcedureListFragment();
        Bundle args = new ArgumentsBuilder()
                .putString("procedureTypeId", typeCode)
                .getArgs();
        resultFragment.setArguments(args);
        return resultFragment;
    }

    public final void onGroupViewClick(ItemProcedureOrderGroup group, View v) {
        openOrderDetail(group);
    }

    /**
     * A null group or an empty sale order group id is logged and ignored; otherwise it navigates
     * to the detail screen with that id and the fixed value 16.
     */
    public final void openOrderDetail(ItemProcedureOrderGroup group) {

        if (group == null || TextUtils.isEmpty(group.getSaleOrderGroupXID())) {
            Log.e("NavListFragment", "openNextPage: group or saleOrderGroupXID is null");
            return;
        }
        ConvenientProcedureOrderDetailFragment.navigateTo(getNavController(), group.getSaleOrderGroupXID(), 16);
    }

    /**
     * Only a true value acts: disposing the running request stops a page fetched under the
     * previous status from being delivered, and finishLoadMore clears the load-more state.
     */
    private void onReloadSignal(Boolean start) {
        if (start) {
            if (requestDisposable != null && !requestDisposable.isDisposed()) {
                requestDisposable.dispose();
            }
            finishLoadMore();
        }
    }

    private void onGroupClick(ItemProcedureOrderGroup group, View v) {
        openOrderDetail(group);
    }

    /**
     * Only the item at adapter position 0 is marked editable. The title and the whole row both
     * open the order group read from the binding at bind time.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemProviderConvenientVisitProcedureBinding binding = (ItemProviderConvenientVisitProcedureBinding) holder.getBinding();
        binding.setEditable(holder.getAbsoluteAdapterPosition() == 0);
        final ItemProcedureOrderGroup orderGroup = binding.getOrderGroup();
        binding.titleText.setOnClickListener(v ->
                onGroupViewClick(orderGroup, v));
        holder.itemView.setOnClickListener(v ->
                onGroupClick(orderGroup, v));
    }

    private void onSearchClick(View v) {
        SearchConvenientProcedureReviewFragment.navigateToSearch(getNavController(), procedureTypeId);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        // Attaches the inflated search layout directly to parent.
        searchBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        searchBinding.setTextSize(DensityUtil.dp2px(context, 14.0F));
        searchBinding.setTextSize(DensityUtil.dp2px(context, 14.0F));
        searchBinding.setBackground(AppCompatResources.getDrawable(context, R.drawable.std_bg_white));
        searchBinding.setHint(getString(R.string.provider_narrative_search_hint));
        // The whole search bar is a click target that goes to the search screen for this tab's
        // procedureTypeId; no text is entered here.
        searchBinding.getRoot().setOnClickListener(v ->
                onSearchClick(v));
    }

    @Override
    public void onPageChanged(int targetPage) {
        // targetPage is zero-based and the request's page index is one-based, so page 0 is sent as
        // pageIndex 1 with pageSize 10. The status is read from the shared view model at load
        // time, so a reload after a status change uses the new status.
        super.onPageChanged(targetPage);
        visitListRequest.setStatusId(pagerViewModel.getStatusIdSignal().getValue());
        visitListRequest.setPageIndex(targetPage + 1);
        visitListRequest.setPageSize(getPageSize());
        requestDisposable = ProviderVisitRepository.getInstance().loadVisitList(visitListRequest, new PagerRequestCallback(targetPage));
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
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            procedureTypeId = getArguments().getString("procedureTypeId");
        }
        visitListRequest = new ProviderConvenientVisitListRequest();
        visitListRequest.setTypeXID(procedureTypeId);
        if (getParentFragment() != null) {
            pagerViewModel = new ViewModelProvider(getParentFragment()).get(ConvenientVisitPagerViewModel.class);
            pagerViewModel.getReloadSignal().observe(this, this::onReloadSignal);
        }
        // Registered here and unregistered in onDestroy, so bus messages arrive over the whole
        // fragment lifetime, including while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Only what 1410 is handled; any other code is ignored.
        if (msg != null) {
            switch (msg.what) {
                case 1410:
                    finishLoadMore();
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onInflateHeader having already set searchBinding; giving it the view lifecycle
        // owner lets LiveData bound in the search layout update the header.
        searchBinding.setLifecycleOwner(getViewLifecycleOwner());
    }
}
