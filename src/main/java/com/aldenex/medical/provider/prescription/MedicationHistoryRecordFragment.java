/*
 * Lists a visit's medication history and lets the user open a prescription or a medication order
 * group from it. start passes the visit id and a startFrom code as arguments, which onCreate reads
 * back along with the current user id. Unless startFrom is 2, a reload first fetches the visit's
 * sort preference into sorted, then refreshes. Each page load then picks the sorted or unsorted
 * endpoint from that flag. Prescription rows open the prescription detail; group rows show a
 * nested order list collapsed to two entries, with a button that toggles the full list.
 */
package com.aldenex.medical.provider.prescription;

import colorbinding.BindingItem;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.prescription.PrescriptionGroupDetailFragment;
import com.module.data.databinding.ItemProviderPrescriptionBillBinding;
import com.module.data.databinding.ItemVisitPrescriptionBinding;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.ItemPrescription;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.aldenex.medical.provider.R;

import java.util.Collections;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import com.module.util.CollectionUtils;

import session.UserSession;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 用药记录Fragment
 */
public class MedicationHistoryRecordFragment extends CommonDataListFragment<BindingItem> {
    /**
     * Read from the "startFrom" argument; the value 2 makes reloads skip fetching the sort
     * preference.
     */
    public int startFrom;

    public String visitXID;

    /**
     * Read from UserSession once in onCreate and sent with every page request; it does not change
     * while the fragment lives.
     */
    public String currentUserId;

    /**
     * 是否加载排序后的列表
     */
    public boolean sorted;

    /**
     * The argument keys "visitXID" and "startFrom" must match the keys onCreate reads.
     */
    public static void start(Context context, String visitId, int startFrom) {
        new SecondActivity.Builder().setFragment(MedicationHistoryRecordFragment.class)
                .setTitle(context.getString(R.string.provider_medication_history_title))
                .putString("visitXID", visitId)
                .putInt("startFrom", startFrom)
                .launch(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitXID = getArguments().getString("visitXID");
            startFrom = getArguments().getInt("startFrom");
        }
        currentUserId = UserSession.getInstance().getUserXid();
    }

    @Override
    public void reloadData() {
        // With startFrom 2, sorted keeps its current value, false unless an earlier fetch set it.
        // Otherwise the refresh waits until the preference call completes.
        if (startFrom == 2) {
            super.reloadData();
        } else {
            // 重新加载配置
            loadSortPreference();
        }
    }

    @Override
    public void updateEmptyBackground() {
        // The content background depends on whether the adapter holds any rows, so it switches
        // between the two colours as data arrives or is cleared.
        binding.contentLayout.setBackgroundColor(adapter.getItemCount() > 0 ? context.getColor(com.module.common.ui.R.color.common_content_fragment_bg) : context.getColor(
                com.module.common.ui.R.color.std_white));
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindViewHolder;
    }

    /**
     * Dispatches on the row's layout id. Any other layout only logs an error and gets no click
     * handling.
     */
    private void bindViewHolder(RecyclerHolder holder) {
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_visit_prescription) {
            ItemVisitPrescriptionBinding vBinding = (ItemVisitPrescriptionBinding) holder.getBinding();
            ItemPrescription item = vBinding.getItem();
            holder.itemView.setOnClickListener(v -> openPrescriptionDetail(item, v));
        } else if (viewType == R.layout.item_provider_prescription_bill) {
            ItemProviderPrescriptionBillBinding vBinding = (ItemProviderPrescriptionBillBinding) holder.getBinding();
            ItemMedicationOrderGroup group = vBinding.getItem();
            // The nested list is rebuilt for each bind, with a new adapter, from the group's
            // current expand flag.
            List list = group.getDefMedicationOrderList();
            // initialize list
            RecyclerView recyclerView = vBinding.medicationList;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            RecyclerAdapter orderAdapter = new RecyclerAdapter();
            orderAdapter.setVariableId(1);
            if (!CollectionUtils.isEmpty(list)) {
                if (group.isExpand()) {
                    orderAdapter.setItemsAndRefresh(list);
                } else {
                    // When collapsed, shows at most the first two orders: 5 orders show 2, and 1
                    // order shows 1.
                    orderAdapter.setItemsAndRefresh(list.subList(0, Math.min(list.size(), 2)));
                }
            }
            recyclerView.setAdapter(orderAdapter);
            // The toggle captures this bind's list and adapter, so it changes only the nested list
            // shown in this row.
            vBinding.expandButton.setOnClickListener(v -> toggleGroupExpand(list, group, orderAdapter, v));
            // Tapping a nested order row opens the same group detail as tapping the outer row.
            orderAdapter.setHolderListener(groupHolder -> bindGroupClick(group, groupHolder));
            holder.itemView.setOnClickListener(v -> openGroupDetail(group, v));
        } else {
            AbsNimLog.e("CommonDataListFragment", "viewType is unknown");
        }
    }

    public final void openPrescriptionDetail(ItemPrescription item, View v) {
        MedicationOrderGroupDetailFragment.startPrescriptionDetail(context, item.getXID());
    }

    public final void bindGroupClick(ItemMedicationOrderGroup group, RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> openGroupDetail(group, v));
    }

    public final void openGroupDetail(ItemMedicationOrderGroup group, View v) {
        PrescriptionGroupDetailFragment.start(context, group.getSaleOrderGroupId());
    }

    public static void toggleGroupExpand(List list, ItemMedicationOrderGroup group, RecyclerAdapter orderAdapter, View v) {
        // An empty or null list returns before the flag is flipped, so the expand state stays
        // unchanged.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // The items are chosen from the state before the flip: an expanded group collapses to two
        // rows, then the flag is inverted to match what is shown.
        if (group.isExpand()) {
            orderAdapter.setItemsAndRefresh(list.subList(0, Math.min(list.size(), 2)));
        } else {
            orderAdapter.setItemsAndRefresh(list);
        }
        group.setExpand(!group.isExpand());
    }

    private void loadSortPreference() {
        // The preference result is stored in onSuccess. The refresh is started from onComplete, so
        // the page load that follows uses whatever sorted holds at that point.
        ApiClient.getInstance().getMedicationHistorySorted(visitXID, new ApiCallback2<Boolean>() {
            @Override
            public void onSuccess(ApiResponse<Boolean> response) {
                sorted = response.getData();
            }

            @Override
            public void onComplete() {
                // Ends the pull-to-refresh indicator before starting the data refresh.
                setRefreshing(false);
                refreshData();
            }
        });
    }

    @Override
    public void onLoadPage(int offset, Page.PageRequest request) {
        super.onLoadPage(offset, request);
        // The flag is checked on each page load, so a changed preference takes effect on the next
        // refresh.
        if (sorted) {
            loadSortedPage(request);
        } else {
            loadPage(request);
        }
    }

    public final void loadSortedPage(Page.PageRequest request) {
        ApiClient.getInstance().getSortedMedicationHistory(visitXID, currentUserId, new ApiCallback2<List<BindingItem>>() {
            @Override
            public void onSuccess(ApiResponse<List<BindingItem>> response) {
                // The adapter's variable id is set before the data is handed over, and differs
                // between the sorted path (2) and the unsorted path (1).
                adapter.setVariableId(2);
                if (response.getData() != null) {
                    // Sorts in place before handing the list over, which needs BindingItem to be
                    // Comparable.
                    Collections.sort(response.getData());
                }
                onDataLoaded(response.getData());
            }

            @Override
            public void onComplete() {
                // Both paths finish the page in onComplete with the same request that onLoadPage
                // received.
                refreshPage(request);
            }
        });
    }

    public final void loadPage(Page.PageRequest request) {
        ApiClient.getInstance().getMedicationHistory(visitXID, currentUserId, new ApiCallback2<List<BindingItem>>() {
            @Override
            public void onSuccess(ApiResponse<List<BindingItem>> response) {
                adapter.setVariableId(1);
                // The list is passed on in server order, without the null check or sort the sorted
                // path applies.
                onDataLoaded(response.getData());
            }

            @Override
            public void onComplete() {
                refreshPage(request);
            }
        });
    }
}
