/*
 * Lists a patient's procedure report records, where each record is a group with its own nested
 * list of procedures. onCreate reads the report kind and resident id from the arguments and takes
 * the current visit from DataPlatformManager. onLoadPage fetches records for those three values,
 * sorts them and hands them to the base list. Each group row builds a child RecyclerView, and each
 * child row marks its procedure as an examination or not from reportType and sends clicks to
 * onProcedureClicked, which opens one of two detail screens or a dialog.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.databinding.ItemHisProcedureReportBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;

import java.util.Collections;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import com.module.util.CollectionUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 *  检查结果列表
 */
public class ProviderDataPlatformProcedureListFragment extends CommonDataListFragment<ItemHisRecord<ItemHisProcedure>> {

    /**
     * Set in onCreate. reportType holds the hisReportType argument, such as "imagingOrderList" or
     * "labOrderList", not the reportType argument.
     */
    public String residentId;
    /**
     * The visit taken from DataPlatformManager at creation; when it is null, the request carries
     * no visit id.
     */
    public ItemHisVisit visit;
    public String reportType;


    private void bindRecordGroup(RecyclerHolder holder) {
        // 一次就诊记录
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemHisProcedure> record = binding.getItem();
        // The nested list is made fixed-size and non-focusable. A new adapter and layout manager
        // are built every time the group row binds.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemHisProcedure> adapter = new RecyclerAdapter<>();
        adapter.setItemsAndRefresh(record.getRecordList());
        adapter.setHolderListener((recordHolder) -> bindRecordItem(adapter, recordHolder));
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindRecordItem(RecyclerAdapter<ItemHisProcedure> adapter, RecyclerHolder holder) {
        // 单个检查记录
        ItemHisProcedureReportBinding childBinding = (ItemHisProcedureReportBinding) holder.getBinding();
        // Hides the divider only under the last procedure of the group, using INVISIBLE so the row
        // keeps its space. With 3 items, position 2 hides it and positions 0 and 1 show it.
        childBinding.divider.setVisibility(holder.getAbsoluteAdapterPosition() == adapter.getItemCount() -1 ? View.INVISIBLE : View.VISIBLE);
        ItemHisProcedure procedure = childBinding.getItem();
        // Marks the item as an examination only for the imaging list; onProcedureClicked reads
        // this mark to choose the detail screen.
        procedure.setExamination(reportType.equals("imagingOrderList"));
        holder.itemView.setOnClickListener((v) -> onProcedureClicked(procedure, v));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, both fields stay null.
            reportType = getArguments().getString("hisReportType");
            residentId = getArguments().getString("patientResidentId");
        }
        visit = DataPlatformManager.getInstance().getCurrentVisit();
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.data_platform_empty);
    }

    @Override
    public void onLoadPage(int index, Page.PageRequest request) {
        super.onLoadPage(index, request);
        // Without a current visit, the request passes a null visit id.
        String visitId = visit == null ? null : visit.getVisitId();

        ApiClient.getInstance().getProcedureRecords(residentId, reportType, visitId, getRequestTag(), new ApiCallback2<List<ItemHisRecord<ItemHisProcedure>>>() {

            @Override
            public void onSuccess(ApiResponse<List<ItemHisRecord<ItemHisProcedure>>> apiResponse) {
                List<ItemHisRecord<ItemHisProcedure>> procedureRecords = apiResponse.getData();
                // Sorts in place by the natural ordering of the record type. A null or empty list
                // skips sorting but still goes to setItems.
                if (!CollectionUtils.isEmpty(procedureRecords)) {
                    Collections.sort(procedureRecords);
                }
                setItems(procedureRecords);
            }

            @Override
            public void onComplete() {
                // refreshPage is called from onComplete, so the page is finished once the request
                // ends.
                refreshPage(request);
            }
        });
    }

    @Override
    public void updateEmptyBackground() {
        // Uses the content background when there are rows and white when the list is empty.
        this.binding.recyclerView.setBackgroundColor(adapter.getItemCount() > 0 ? context.getColor(R.color.common_content_fragment_bg) : context.getColor(R.color.std_white));
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindRecordGroup(holder);
    }

    public final void onProcedureClicked(ItemHisProcedure procedure, View view) {
        // 报告可查询
        if (procedure.isReportQueryable()) {
            // 检查类型
            if (procedure.isExamination()) {
                // 检查详情页面
                ProviderDataPlatformExaminationDetailFragment.launch(context, procedure, getLaunchExtras());
                // Returns so that examination items do not fall through to the lab detail screen.
                return;
            }
            // 检验报告
            ProviderDataPlatformInspectionDetailFragment.openInspectionDetail(context, procedure, getLaunchExtras());
        } else {
            // A report that is not queryable gets a dialog instead of a detail screen.
            showReportUnavailableDialog();
        }
    }
    public final void showReportUnavailableDialog() {
        // The dialog has a title and a message only and cannot be cancelled.
        new DialogBuilder(context).setTitle(getString(R.string.data_platform_report_queryable_dialog)).setMessage(getString(R.string.data_platform_report_queryable_dialog_msg)).setCancelable(false).show();
    }
}
