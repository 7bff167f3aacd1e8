/*
 * Lists a patient's physical exam reports as groups, each with a nested list of child reports.
 * onCreate reads the patient id. onLoadPage fetches reports for that id and sorts them by visit
 * date before passing them to the base list. Each group row builds its own child adapter, and
 * tapping a child goes to onReportClicked, which picks a structured or unstructured detail screen
 * by report type and user role.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.common.ui.report.PhysicalReportDetailFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.data.databinding.ItemPatientPhysicalChildBinding;
import com.module.data.databinding.ItemPatientPhysicalGroupBinding;
import com.module.data.model.report.ItemPhysicalReport;

import java.util.Collections;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import app.config.RoleUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 体检报告列表
 */
public class ProviderPhysicalReportListFragment extends CommonDataListFragment<ItemPhysicalReport> {

    /**
     * Null when there are no arguments, and sent as is with the request.
     */
    public String patientId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public int getListType() {
        return 2;
    }

    @Override
    public void onLoadPage(int index, Page.PageRequest request) {
        super.onLoadPage(index, request);
        ApiClient.getInstance().getPhysicalReports(getRequestTag(), patientId, new ApiCallback2<List<ItemPhysicalReport>>() {
            @Override
            public void onComplete() {
                // The page is refreshed from onComplete, separately from setting items in
                // onSuccess.
                refreshPage(request);
            }

            @Override
            public void onSuccess(ApiResponse<List<ItemPhysicalReport>> apiResponse) {
                // Null data clears the list instead of going to Collections.sort, which would
                // throw NullPointerException on null.
                if (apiResponse.getData() == null) {
                    setItems(null);
                    return;
                }
                // Sorts the response list in place with the visit date comparator.
                Collections.sort(apiResponse.getData(), ItemPhysicalReport.visitDateComparator);
                setItems(apiResponse.getData());
            }
        });
    }

    @Override
    public void updateEmptyBackground() {
        this.binding.recyclerView.setBackgroundColor(adapter.getItemCount() > 0 ? context.getColor(R.color.common_content_fragment_bg) : context.getColor(R.color.std_white));
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindReportGroup(holder);
    }

    private void bindReportGroup(RecyclerHolder holder) {
        ItemPatientPhysicalGroupBinding binding = (ItemPatientPhysicalGroupBinding)holder.getBinding();
        ItemPhysicalReport report = binding.getItem();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemPhysicalReport> adapter = new RecyclerAdapter<>();
        // Child rows receive their item through the data binding variable
        // TYPE_PROVIDER_PHYSICAL_REPORT_CHILD.
        adapter.setVariableId(ItemPhysicalReport.TYPE_PROVIDER_PHYSICAL_REPORT_CHILD);
        // The children come from the group's getDefGroupList. A new adapter and layout manager are
        // made every time a group row binds.
        adapter.setItemsAndRefresh(report.getDefGroupList());
        adapter.setHolderListener((reportHolder) -> bindReportItem(adapter, reportHolder));
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindReportItem(RecyclerAdapter<ItemPhysicalReport> adapter, RecyclerHolder holder) {
        ItemPatientPhysicalChildBinding binding = (ItemPatientPhysicalChildBinding)holder.getBinding();
        ItemPhysicalReport report = binding.getItem();
        // Hides the divider under the last child, using its position within the nested adapter.
        // With 4 children, position 3 hides it.
        binding.divider.setVisibility(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.setOnClickListener((v) -> onReportClicked(report, v));
    }

    /**
     * Structured reports open the built-in structured detail for a provider. Otherwise
     * they go through the registered navigator, and nothing happens if there is none.
     */
    public final void onReportClicked(ItemPhysicalReport report, View view) {
        // Non-structured reports skip the role and navigator checks and open
        // PhysicalReportDetailFragment. Consultation is allowed there only when the user is a
        // patient, the report is not a Chinese report, and consultation is enabled.
        if (report.isStructureReport()) {
            if (RoleUtils.isProvider()) {
                // Both structured paths pass the organization info with its id replaced by the
                // report's organization unit id.
                StructuredPhysicalReportDetailFragment.navigateToDetail(context, patientId, report.getProcedureOrderResultXID(), getOrganizationInfo().setOrganizationId(report.getOrganizationUnitXID()).toBundle());
            } else if (DataPlatformManager.getInstance().getPhysicalReportNavigator() != null) {
                // 体检单项列表/结构化体检-->体检报告详情页面
                DataPlatformManager.getInstance().getPhysicalReportNavigator().openStructuredReport(context, report.getProcedureOrderResultXID(),  report.isConsultationEnabled(), getOrganizationInfo().setOrganizationId(report.getOrganizationUnitXID()).toBundle());
            }
        } else {
            // 体检单项列表/非结构化体检-->体检报告详情页面
            PhysicalReportDetailFragment.launch(context, report.getProcedureOrderResultXID(), report.getReportDisplayedTypeId(), RoleUtils.isPatient() && !report.isPhysicalChineseReport() && report.isConsultationEnabled() , getExtras());
        }
    }
}
