/*
 * Shows procedure reports for the current visit, with orderListName choosing which list is
 * requested. reloadData sends order type, list name and visit id to getProcedureList with
 * ProcedureLoadCallback, and the static accessors let code outside the class set the loaded flag,
 * finish the refresh, reach the adapter and toggle the empty view. bindProcedureReport builds each
 * outer row's inner list with a ProcedureItemCallback, and bindProcedureItem marks each procedure
 * and wires its click. A click opens the examination or inspection detail screen for queryable
 * procedures and shows a dialog for the rest.
 */
package com.aldenex.medical.provider.patient.data_platform;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import com.module.common.ui.R;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.dialog.BasicDialog;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemHisProcedureReportBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * 影像（报告）,检验（报告）列表Fragment
 */
public class DataPlatformProcedureListFragment extends CommonDataListFragment<ItemHisRecord<ItemHisProcedure>> {
    /**
     * Sent as the first argument of getProcedureList; null until setOrderType runs.
     */
    public String orderType;
    /**
     * Must be non-null before rows are bound, since bindProcedureItem calls equals on it.
     */
    public String orderListName;

    // Accessors used by the callbacks in the platform package
    public static boolean accessSetLoaded(DataPlatformProcedureListFragment fragment, boolean loaded) {
        fragment.loaded = loaded;
        return loaded;
    }

    public static void accessFinishRefresh(DataPlatformProcedureListFragment fragment) {
        fragment.finishRefresh();
    }

    public static RecyclerAdapter accessAdapter(DataPlatformProcedureListFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.fragment_data_platform_inspection_detail_title_0262);
    }

    @Override
    public HolderBinder getItemListener() {
        return new ProcedureListAdapterFactory(this);
    }

    @Override
    public void reloadData() {
        String visitId = null;
        ItemHisVisit visit = UserSession.getInstance().getHisVisit();
        // With no visit the request still goes out with a null visit id.
        if (visit != null) visitId = visit.getVisitId();
        ApiClient.getInstance().getProcedureList(orderType, orderListName, visitId, new ProcedureLoadCallback(
                DataPlatformProcedureListFragment.this, context));
    }

    public static RecyclerAdapter accessListAdapter(DataPlatformProcedureListFragment fragment) {
        return fragment.adapter;
    }

    public static void accessShowEmpty(DataPlatformProcedureListFragment fragment, boolean empty) {
        fragment.page.setEmptyVisibility(empty);
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void bindProcedureReport(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemHisProcedure> record = binding.getRecord();
        RecyclerView recyclerView = binding.recyclerView;
        // The inner list uses a fixed size and takes no focus; its manager and adapter are rebuilt
        // on each bind.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerAdapter<ItemHisProcedure> adapter = new RecyclerAdapter<>();
        adapter.setItemsAndRefresh(record.getRecordList());
        adapter.setHolderListener(new ProcedureItemCallback(this));
        recyclerView.setAdapter(adapter);
    }

    public void setOrderListName(String orderListName) {
        this.orderListName = orderListName;
    }

    public void bindProcedureItem(RecyclerHolder holder) {
        ItemHisProcedureReportBinding dataBinding = (ItemHisProcedureReportBinding) holder.getBinding();
        ItemHisProcedure procedure = dataBinding.getProcedure();
        // "imagingOrderList" sets the flag true and any other name false; the click handler reads
        // this flag to pick the detail screen.
        procedure.setExamination(orderListName.equals("imagingOrderList"));
        holder.itemView.setOnClickListener(v -> {
            // A procedure that is not queryable opens no screen and gets the dialog instead.
            if (procedure.isReportQueryable()) {
                if (procedure.isExamination()) {
                    // Both detail screens read the procedure back from UserSession, so the tap
                    // replaces any procedure stored before.
                    DataPlatformExaminationDetailFragment.openExaminationDetail(context, procedure);
                } else {
                    DataPlatformInspectionDetailFragment.openInspectionDetail(context, procedure);
                }
            } else {
                showReportUnavailableDialog();
            }
        });
    }

    public final void showReportUnavailableDialog() {
        BasicDialog.Builder<?> builder = new BasicDialog.Builder<>();
        builder.setTitle(getString(R.string.data_platform_procedure_list_title_0265))
                .setMessage(getString(R.string.data_platform_procedure_list_message_0266))
                .setCancelable(false)
                .create(context)
                .show();
    }
}
