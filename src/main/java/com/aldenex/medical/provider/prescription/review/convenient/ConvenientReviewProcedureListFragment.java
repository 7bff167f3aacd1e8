/*
 * Shows a pageable list of procedure order groups for one status and one procedure type, and opens
 * the order detail screen when a row is tapped. newInstance stores the status in arguments and the
 * type through a setter, and onCreate copies the type into the reused request. Each load clears a
 * tab flag on the shared activity-scoped ViewModel, chosen by the type, and onComplete sets that
 * same flag back to true. A 1302 message from EventBus swaps the status for non-pending lists and
 * restarts paging.
 */
package com.aldenex.medical.provider.prescription.review.convenient;

import api.ApiClient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemProviderConvenientVisitProcedureBinding;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.base.BasePager;
import com.aldenex.medical.provider.R;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import pj.ExpertisePicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.DensityUtil;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ConvenientReviewProcedureListFragment extends CommonDataListFragment<ItemProcedureOrderGroup> {

    /**
     * Taken from the activity's ViewModelProvider, so it is the instance the host fragment passes
     * the tab list to.
     */
    public ConvenientVisitViewModel viewModel3;
    public final ProviderConvenientVisitListRequest listRequest = new ProviderConvenientVisitListRequest();
    /**
     * Not kept in the arguments; it must be set before onCreate runs, because onCreate copies it
     * into listRequest.
     */
    public String typeXid;
    public String statusId;
    /**
     * True only when the "statusId" argument is "1"; such lists ignore 1302 messages.
     */
    public boolean isPendingStatus;

    public static ConvenientReviewProcedureListFragment newInstance(String statusId,  String typeXid) {
        final Bundle args = new Bundle();
        args.putString("statusId", statusId);
        final ConvenientReviewProcedureListFragment fragment = new ConvenientReviewProcedureListFragment();
        // Set directly on the field before attachment, so onCreate can copy it into the request.
        fragment.setTypeXid(typeXid);
        fragment.setArguments(args);
        return fragment;
    }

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
        return 3;
    }

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel3 = new ViewModelProvider(getActivity()).get(ConvenientVisitViewModel.class);
        if (getArguments() != null) {
            statusId = getArguments().getString("statusId");
            isPendingStatus = TextUtils.equals(statusId, "1");
        }
        // The type goes into the request once here, and onLoadPage does not set it again.
        listRequest.setTypeXID(typeXid);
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
        // A 1302 message with a String payload sets the status on both the field and the request,
        // then clears the rows and reloads; other payload types are ignored.
        if (!isPendingStatus && msg.what == 1302) {
            if (msg.obj instanceof String) {
                statusId = (String) msg.obj;
                listRequest.setStatusId(statusId);
                adapter.setItemsAndRefresh(null);
                page.setNoMoreData(false);
                setRefreshing(false);
                loadNextPage();
            }
        }
    }

    @Override
    public int getPageIndex() {
        // Serves as the page size of 10, both in the request and in the full-page test.
        return 10;
    }

    @Override
    public void onLoadPage( final int pageIndex,  final Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);
        // The same "5" test is repeated in onComplete, so the flag cleared here is the one set back
        // to true.
        if (TextUtils.equals(typeXid, "5")) {
            viewModel3.setSecondTab(false);
        } else {
            viewModel3.setThirdTab(false);
        }
        listRequest.setStatusId(statusId);
        // Local index 0 goes to the server as 1, so the first page requested is page 1.
        listRequest.setPageIndex(pageIndex + 1);
        listRequest.setPageSize(getPageIndex());
        ApiClient.getInstance().getConvenientProcedureList(listRequest, new ApiCallback2<BasePager<ItemProcedureOrderGroup>>() {
            @Override
            public void onSuccess(ApiResponse<BasePager<ItemProcedureOrderGroup>> response) {
                // Null data is handed on as a null list whose callback answers false.
                if (response.getData() == null) {
                    dispatchEmptyPage(ConvenientReviewProcedureListFragment.this, null, pageIndex, () -> false);
                    return;
                }
                BasePager<ItemProcedureOrderGroup> pager = response.getData();
                dispatchPageResult(ConvenientReviewProcedureListFragment.this, pager.getEntityList(), pageIndex, () -> isFullPage(pager));
            }

            @Override
            public void onComplete() {
                finishLoad(ConvenientReviewProcedureListFragment.this, request);
                // Scrolling back only happens when isValidPage accepts this page index.
                if (isValidPage(pageIndex)) {
                    scrollListToTop(ConvenientReviewProcedureListFragment.this);
                }
                // The type is read again when the call completes, so a type changed while loading
                // picks the flag to restore.
                if (TextUtils.equals(getTypeXid(ConvenientReviewProcedureListFragment.this), "5")) {
                    getViewModel(ConvenientReviewProcedureListFragment.this).setSecondTab(true);
                } else {
                    getViewModel(ConvenientReviewProcedureListFragment.this).setThirdTab(true);
                }
            }

           private boolean isFullPage( BasePager<ItemProcedureOrderGroup> pager) {
                // Uses at least rather than equality: 10 or 12 items answer true, while 9 items or
                // a null list answer false.
                return pager.getEntityList() != null && pager.getEntityList().size() >= getPageIndex();
            }
        });
    }

    public void setTypeXid( String typeXid) {
        this.typeXid = typeXid;
    }

    public final void openNextPage( ItemProcedureOrderGroup order) {
        // The sale order group XID is the only key the detail screen gets; without it the tap only
        // logs.
        if (order != null && !TextUtils.isEmpty(order.getSaleOrderGroupXID())) {
            String title = getString(R.string.provider_convenient_visit_apply_title);
            // The order type 10 is passed unchanged to the detail screen.
            int orderType = 10;
            ConvenientProcedureOrderDetailFragment.launch(mContext, title, order.getSaleOrderGroupXID(), orderType);
        } else {
            Log.e("CommonDataListFragment", "openNextPage: group or saleOrderGroupXID is null");
        }
    }

    @Override
    public void onCreateTopView( LayoutInflater inflater,@Nullable ViewGroup parent) {
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, parent, true);
        binding.setPaddingStart(DensityUtil.dp2px(mContext, 14.0F));
        binding.setPaddingEnd(DensityUtil.dp2px(mContext, 14.0F));
        // Same bar as the medication list, with a white drawable background and 14dp of padding on
        // each side.
        binding.setSearchBackground(AppCompatResources.getDrawable(mContext, R.drawable.std_bg_white));
        binding.setSearchHint(getString(R.string.provider_narrative_search_hint));
        binding.getRoot().setOnClickListener(view -> onSearchClick(view));
    }

    private void onSearchClick( View view) {
        // Unlike the medication list, this passes true and the list's own type to the picker.
        ExpertisePicker.start(mContext, true, typeXid);
    }

    private void bindItem( final RecyclerHolder holder) {
        ItemProviderConvenientVisitProcedureBinding binding = holder.getBinding();
        // Only the row at absolute position 0 is marked first.
        binding.setIsFirst(holder.getAbsoluteAdapterPosition() == 0);
        ItemProcedureOrderGroup order = binding.getItem();
        binding.btnDetail.setOnClickListener(view -> onOrderGroupClick(order, view));
        // The detail button and the whole row lead to openNextPage; this layout gets no visit
        // button.
        holder.itemView.setOnClickListener(view -> onItemClick(order, view));
    }

    public final void onItemClick( ItemProcedureOrderGroup order, View view) {
        openNextPage(order);
    }

    public final void onOrderGroupClick( ItemProcedureOrderGroup group, View view) {
        openNextPage(group);
    }

    /**
     * Static helpers give the anonymous callback access to fragment members; both dispatch helpers
     * forward to updateItems in the same way.
     */
    public static void finishLoad(final ConvenientReviewProcedureListFragment fragment, final Page.PageRequest request) {
        fragment.refreshPage(request);
    }

    public static void scrollListToTop(final ConvenientReviewProcedureListFragment fragment) {
        fragment.scrollToTop();
    }

    public static ConvenientVisitViewModel getViewModel(final ConvenientReviewProcedureListFragment fragment) {
        return fragment.viewModel3;
    }

    public static String getTypeXid(final ConvenientReviewProcedureListFragment fragment) {
        return fragment.typeXid;
    }

    public static void dispatchEmptyPage(final ConvenientReviewProcedureListFragment fragment,  List<ItemProcedureOrderGroup> list,  int pageIndex,  Page.DataLoadedCallback callback) {
        fragment.updateItems(list, pageIndex, callback);
    }

    public static void dispatchPageResult(final ConvenientReviewProcedureListFragment fragment,  List<ItemProcedureOrderGroup> list,  int pageIndex,  Page.DataLoadedCallback callback) {
        fragment.updateItems(list, pageIndex, callback);
    }

}
