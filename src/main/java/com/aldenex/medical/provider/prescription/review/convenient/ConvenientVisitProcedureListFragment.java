/*
 * Shows a paged list of procedure order groups for one type and one review status.
 * ConvenientVisitFactory uses it for the examination tab (type "5") and the inspection tab ("4").
 * Both values come only from setInitialStatusId and setTypeId, which must run before onCreate
 * because the request is built there. Each page load clears and then sets a ViewModel flag chosen
 * by the type, which ConvenientVisitPagerFragment waits on before opening its menu. EventBus
 * message 1302 switches the status and reloads the list.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProviderConvenientVisitProcedureBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;

import api.ApiResponse;
import api.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import search.SearchLauncher;

import util.DensityUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ConvenientVisitProcedureListFragment extends CommonDataListFragment<ItemProcedureOrderGroup> {

    public String statusId;
    /**
     * Sent as the request's type filter. It also decides the reported flag: "5" reports
     * examinationLoaded, and any other value reports inspectionLoaded.
     */
    public String typeId;
    public ProviderConvenientVisitListRequest request;
    /**
     * The status given at creation. A value of "1" makes status-change events reload the list
     * without changing the filter.
     */
    public String initialStatusId;
    public ConvenientVisitViewModel viewModel;

    /**
     * Must be called before onCreate. Nothing here reads a status from the arguments, so without
     * this call the request's status stays null.
     */
    public void setInitialStatusId(String initialStatusId) {
        this.statusId = initialStatusId;
        this.initialStatusId = initialStatusId;
    }

    /**
     * Like the status, this is read only in onCreate, when the request is built.
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup parent) {
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        binding.setPaddingStart(DensityUtils.dp2px(mContext, 14));
        binding.setPaddingEnd(DensityUtils.dp2px(mContext, 14));
        binding.setBackground(mContext.getDrawable(R.color.std_white));
        binding.setHint(getString(R.string.provider_narrative_search_hint));
        binding.getRoot().setOnClickListener(this::onSearchClick);

    }

    @Override
    public boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindItem;
    }

    @Override
    public int getListType() {
        return 3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Built once and edited afterwards, so status changes go through request.setStatusId.
        request = new ProviderConvenientVisitListRequest();
        request.setStatusId(statusId);
        request.setTypeXID(typeId);
        // The activity scope lets the pager fragment observe the flags this tab sets.
        viewModel = new ViewModelProvider(requireActivity()).get(ConvenientVisitViewModel.class);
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

        // 1302：切换审核状态
        if (msg.what == 1302) {
            // A tab created with status "1" keeps its filter and only reloads. Other tabs take the
            // status carried in msg.obj.
            if (msg.obj != null && !TextUtils.equals(initialStatusId, "1")) {
                statusId = (String) msg.obj;
                request.setStatusId(statusId);
            }
            // Clears the rows and resets the no-more and load-more state before reloadData, so
            // rows from the old status do not show during the reload.
            mAdapter.setItems(null);
            mRefreshLayout.setNoMoreData(false);
            refreshLayout.setEnableLoadMore(false);
            reloadData();
        }
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest loadCallback) {
        super.onLoadPage(page, loadCallback);
        // Clears this tab's flag so the pager menu stays closed until onComplete sets it again.
        if (TextUtils.equals(typeId, "5")) {
            viewModel.getExaminationLoaded().setValue(false);
        } else {
            viewModel.getInspectionLoaded().setValue(false);
        }
        // Computed before the request so onComplete can use it. Page 0 is then sent as pageIndex
        // 1.
        boolean firstPage = Page.isFirstPage(page);
        request.setPageIndex(page + 1);
        request.setPageSize(getPageSize());

        HealthApi.getInstance().getConvenientVisitProcedureOrders(request, new ApiCallback<BasePager<ItemProcedureOrderGroup>>() {
            @Override
            public void onSuccess(ApiResponse<BasePager<ItemProcedureOrderGroup>> response) {
                if (response.getData() == null) {
                    setPageData(null, page, () -> hasMore());
                    return;
                }

                BasePager<ItemProcedureOrderGroup> pager = response.getData();
                // The supplier is true only for a full page: a list at least getPageSize long
                // gives true, while a shorter or null list gives false.
                setPageData(pager.getEntityList(), page, () -> isFullPage(pager));
            }

            private boolean isFullPage(BasePager<ItemProcedureOrderGroup> pager) {
                return pager.getEntityList() != null && pager.getEntityList().size() >= getPageSize();
            }

            private static boolean hasMore() {
                return false;
            }

            @Override
            public void onComplete() {
                // Sets back to true the same flag that onLoadPage cleared for this type.
                if (TextUtils.equals(typeId, "5")) {
                    viewModel.getExaminationLoaded().setValue(true);
                } else {
                    viewModel.getInspectionLoaded().setValue(true);
                }
                refreshPage(loadCallback);
                // Scrolls to the top only after a first-page load.
                if (firstPage) {
                    scrollToTop();
                }
            }
        });

    }

    private void onSearchClick(View v) {
        // Opens search with true and this tab's typeId, where the medication list passes false and
        // null.
        SearchLauncher.open(mContext, true, typeId);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemProviderConvenientVisitProcedureBinding binding = (ItemProviderConvenientVisitProcedureBinding) holder.getBinding();
        // Only position 0 is marked as first. Unlike the medication row, there is no chat button
        // to wire.
        binding.setIsFirst(holder.getAbsoluteAdapterPosition() == 0);
        ItemProcedureOrderGroup orderGroup = binding.getItem();
        binding.btnDetail.setOnClickListener(v -> onOrderGroupClick(orderGroup, v));
        holder.itemView.setOnClickListener(v -> onItemClick(orderGroup, v));
    }

    public final void onOrderGroupClick(ItemProcedureOrderGroup group, View v) {
        openOrderDetail(group);
    }

    public final void onItemClick(ItemProcedureOrderGroup group, View v) {
        openOrderDetail(group);
    }

    public final void openOrderDetail(ItemProcedureOrderGroup group) {
        // A group with no sale order group XID is only logged.
        if (group == null || TextUtils.isEmpty(group.getSaleOrderGroupXID())) {
            Log.e("CommonDataListFragment", "openNextPage: group or saleOrderGroupXID is null");
            return;
        }
        // Opens the procedure order detail for the group's sale order group XID, using the apply
        // title and 10.
        ConvenientProcedureOrderDetailFragment.open(mContext, getString(R.string.provider_convenient_visit_apply_title),
                group.getSaleOrderGroupXID(), 10);
    }
}
