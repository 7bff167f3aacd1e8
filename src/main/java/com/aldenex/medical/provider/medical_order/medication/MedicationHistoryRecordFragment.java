/*
 * Lists a visit's medication history as prescription rows and grouped bill rows, and opens the
 * matching detail screen when a row is tapped. navigateToRecord passes visitId and startFrom, and
 * onCreate reads them. Unless startFrom is 1, it calls isDeliveryEnabled for the visit, publishes
 * the answer through historyEnabledData, and applyHistoryState then switches the list adapter's
 * variable id. Each page change loads sale-order groups when that flag is true and order groups
 * otherwise. Bill rows hold a nested list of medications that a tap on the expand view shortens or
 * lengthens.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.medical_order.medication.SaleOrderGroupDetailFragment;
import com.module.data.databinding.ItemMedicationHistoryBillBinding;
import com.module.data.databinding.ItemProviderPrescriptionBillBinding;
import com.module.data.databinding.ItemVisitPrescriptionBinding;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.ItemPrescription;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.util.CollectionUtils;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;

import java.util.Collections;
import java.util.List;

import app.prescription.MedicationOrderRepository;

import api.PatientApi;

import session.UserSession;

public class MedicationHistoryRecordFragment extends NavTitleListFragment<BindingItem> {

    /**
     * Read from the arguments in onCreate and sent with the flag request and with both list loads.
     */
    public String visitId;
    /**
     * When 1, the flag request is skipped, getType returns 1 and auto load-more is off; any other
     * value, including the default 0, takes the flag path.
     */
    public int startFrom;
    /**
     * Provider xid from UserSession, sent with both list loads.
     */
    public String currentUserId;

    /**
     * Holds the Boolean from isDeliveryEnabled. It stays null until loadHistoryFlag publishes a
     * value, and always when startFrom is 1; onPageChanged treats null as false.
     */
    public final MutableLiveData historyEnabledData = new MutableLiveData();

    /**
     * Opens the prescription detail by the row's XID; the clicked view is not used.
     */
    private void openVisitPrescription(ItemPrescription model, View view) {
        MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(), model.getXID());
    }

    /**
     * Toggles a bill group by its flag before flipping it: an expanded group of 5 is cut to the
     * first 2 and marked collapsed, while a collapsed one gets all 5 and is marked expanded. When
     * CollectionUtils reports the list empty, it returns without changing the flag.
     */
    public static void toggleGroupExpand(List data, ItemMedicationOrderGroup group, RecyclerAdapter adapter, View it) {

        if (CollectionUtils.isEmptyList(data)) {
            return;
        }

        List expandData;
        if (group.isExpand()) {
            // Math.min keeps subList in range for short groups; one item gives subList(0, 1).
            expandData = data.subList(0, Math.min(data.size(), 2));
        } else {
            expandData = data;
        }
        adapter.setItemsAndRefresh(expandData);
        group.setExpand(!group.isExpand());
    }

    private void openSaleGroupDetail(ItemMedicationOrderGroup data, View it) {
        SaleOrderGroupDetailFragment.navigateToDetailWithController(getNavController(), data.getSaleOrderGroupId(), null);
    }

    /**
     * Runs for each nested bill row. It copies the group's Chinese-order and replace-decoction
     * flags onto the row's ItemSaleOrderMedication, and makes a tap open the group's sale detail.
     * The medication is read from the binding, so it must already be bound.
     */
    public final void bindBillItem(ItemMedicationOrderGroup data, RecyclerHolder holder) {
        ItemMedicationHistoryBillBinding binding = (ItemMedicationHistoryBillBinding) holder.getBinding();
        ItemSaleOrderMedication item = binding.getMedication();
        item.setChineseOrder(data.isHisChineseOrder());
        item.setReplaceDecoction(data.isReplaceDecoction());

        holder.itemView.setOnClickListener(view -> openSaleGroupDetail(data, view));
    }

    public final void onGroupItemClicked(ItemMedicationOrderGroup itemMedicationOrderGroup, View v) {
        SaleOrderGroupDetailFragment.navigateToDetailWithController(getNavController(), itemMedicationOrderGroup.getSaleOrderGroupId(), null);
    }

    /**
     * Returns the binder run for each outer row; the row's view type is its layout id, which
     * decides how the row is wired.
     */
    @Override
    public HolderBinder getPresenter() {

        return holder -> {
            int viewType = holder.getItemViewType();

            if (viewType == R.layout.item_visit_prescription) {
                ItemVisitPrescriptionBinding binding = (ItemVisitPrescriptionBinding) holder.getBinding();
                ItemPrescription model = binding.getPrescription();
                holder.itemView.setOnClickListener(v -> openVisitPrescription(model, v));
            } else if (viewType == R.layout.item_provider_prescription_bill) {
                ItemProviderPrescriptionBillBinding binding = (ItemProviderPrescriptionBillBinding) holder.getBinding();
                ItemMedicationOrderGroup itemMedicationOrderGroup = binding.getGroup();
                List data = itemMedicationOrderGroup.getDefMedicationOrderList();

                RecyclerView recyclerLineView = binding.medicationList;

                // Bill rows get a new layout manager and nested adapter on every bind, so the
                // nested list is rebuilt from the group's data and expand flag each time.
                recyclerLineView.setLayoutManager(new LinearLayoutManager(context));

                RecyclerAdapter adapter = new RecyclerAdapter();
                adapter.setVariableId(1);

                // collapsed groups show at most two medications
                if (!CollectionUtils.isEmptyList(data)) {
                    List expandData;
                    if (itemMedicationOrderGroup.isExpand()) {
                        expandData = data;
                    } else {
                        expandData = data.subList(0, Math.min(data.size(), 2));
                    }
                    adapter.setItemsAndRefresh(expandData);
                }
                recyclerLineView.setAdapter(adapter);

                // The expand click reuses the data list and adapter captured here, keeping the
                // nested list and the group's flag in step.
                binding.expandView.setOnClickListener(it -> toggleGroupExpand(data, itemMedicationOrderGroup, adapter, it));

                adapter.setHolderListener(billHolder -> bindBillItem(itemMedicationOrderGroup, billHolder));

                holder.itemView.setOnClickListener(v -> onGroupItemClicked(itemMedicationOrderGroup, v));
            } else {
                // Unknown view types are only logged, and the row gets no click handler.
                AbsNimLog.e("MedicationHistoryRecordFragment", "viewType is unknown");
            }
        };
    }

    @Override
    public int getType() {
        // Only startFrom 1 replaces the list type; otherwise the base fragment's type is kept.
        if (startFrom != 1) {
            return super.getType();
        }

        return 1;
    }

    @Override
    public boolean isAutoLoadMore() {
        return startFrom != 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleBar().setTitle(getString(R.string.provider_medication_history_title));

        // Missing arguments leave visitId null and startFrom 0, which takes the flag path.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            startFrom = getArguments().getInt("startFrom");
        }

        currentUserId = UserSession.getInstance().getProviderXid();

        if (startFrom != 1) {
            loadHistoryFlag();
            // The observer is added after the request starts; LiveData delivers a value set later,
            // or its latest value on registration.
            historyEnabledData.observe(this, b -> applyHistoryState((Boolean) b));
        }
    }

    @Override
    public int getPageSize() {
        return 30;
    }

    @Override
    public void onPageChanged(int offset) {
        super.onPageChanged(offset);
        // Boolean.TRUE.equals treats a null flag, not loaded yet or never requested, as false, so
        // those pages use loadRecordsWithErrorLog.
        if (Boolean.TRUE.equals(historyEnabledData.getValue())) {
            loadVisitRecords();
        } else {
            loadRecordsWithErrorLog();
        }
    }

    /**
     * Shows loading, then calls isDeliveryEnabled. The callback keeps the result in its own loaded
     * field, false on failure. onStart hides loading and publishes whatever loaded holds at that
     * point to historyEnabledData, which triggers applyHistoryState.
     */
    public final void loadHistoryFlag() {

        showLoading();

        MedicationOrderRepository.getInstance().isDeliveryEnabled(visitId, new SuccessOnlyCallback() {

            public boolean loaded;

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                loaded = false;
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(HttpResult result) {
                loaded = (Boolean) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                historyEnabledData.setValue(loaded);
            }
        });
    }

    /**
     * Switches the list adapter's binding variable id according to the flag, then ends any pending
     * load-more.
     */
    private void applyHistoryState(Boolean enabled) {

        if (enabled) {
            getListComponent().getAdapter().setVariableId(2);
        } else {
            getListComponent().getAdapter().setVariableId(1);
        }

        finishLoadMore();
    }

    /**
     * Loads sale-order groups for the visit and user. Collections.sort orders them in place by
     * natural ordering, so the items must be Comparable. A null result skips sorting and is still
     * passed to setListItems.
     */
    public final void loadVisitRecords() {

        MedicationOrderRepository.getInstance().loadCurrentSaleOrderGroups(visitId, currentUserId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.getData() != null) {
                    Collections.sort((List) result.getData());
                }
                setListItems((List) result.getData());
            }

            @Override
            public void onStart() {
                // onStart ends the refresh indicator for this request.
                onRefreshComplete();
            }
        });
    }

    /**
     * Loads order groups without sorting. On failure it logs the resolved error message under the
     * tag Record before the default failure handling runs.
     */
    public final void loadRecordsWithErrorLog() {
        MedicationOrderRepository.getInstance().loadCurrentOrderGroups(visitId, currentUserId, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                Log.e("Record", "failOrError: ----" + PatientApi.resolveErrorMessage(context, result, error));
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(HttpResult result) {
                setListItems((List) result.getData());
            }

            @Override
            public void onStart() {
                onRefreshComplete();
            }
        });
    }

    /**
     * The bundle keys must match the ones onCreate reads.
     */
    public static void navigateToRecord(NavController navController, String visitId, int startFrom) {
        Bundle bundle = new Bundle();
        bundle.putString("visitId", visitId);
        bundle.putInt("startFrom", startFrom);
        NavFragment.navigateToWithArgs(navController, R.id.medicationHistoryRecordFragment, bundle);
    }
}
