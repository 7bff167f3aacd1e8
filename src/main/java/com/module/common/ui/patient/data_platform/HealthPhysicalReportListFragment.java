/*
 * Shows a patient's physical-exam reports as groups, each holding a nested list of child reports
 * that open a detail screen on tap. onLoadPage fetches reports for the session's patient, sorts
 * them by visit date and hands them to the base list. getItemListener routes each group row to
 * bindGroupItem, which builds the inner adapter whose holders go through bindChildItem. The
 * fragment listens on EventBus from onCreate to onDestroy and reloads when a matching message
 * arrives.
 */
package com.module.common.ui.patient.data_platform;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RoleUtils;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.report.PhysicalReportDetailFragment;
import com.module.common.ui.report.structure.StructuredPhysicalReportDetailFragment;
import com.module.data.databinding.ItemPatientPhysicalChildBinding;
import com.module.data.databinding.ItemPatientPhysicalGroupBinding;
import com.module.data.model.report.ItemPhysicalReport;

import java.util.Collections;
import java.util.List;

import session.PatientSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiCallback;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class HealthPhysicalReportListFragment extends CommonDataListFragment<ItemPhysicalReport> {

    /**
     * Each bind creates a fresh layout manager and adapter for the inner list, so a recycled group
     * row never keeps the previous group's children.
     */
    private void bindGroupItem(RecyclerHolder holder) {
        ItemPatientPhysicalGroupBinding binding = holder.getBinding();
        ItemPhysicalReport report = binding.getItem();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemPhysicalReport> recyclerAdapter = new RecyclerAdapter<>();
        recyclerAdapter.setVariableId(3);
        recyclerAdapter.setItemsAndRefresh(report.getDefGroupList());
        // The lambda captures this inner adapter so bindChildItem compares each child's position
        // with this group's item count, not the outer list's.
        recyclerAdapter.setHolderListener(childHolder -> bindChildItem(recyclerAdapter, childHolder));
        recyclerView.setAdapter(recyclerAdapter);
    }

    private void bindChildItem(RecyclerAdapter<ItemPhysicalReport> recyclerAdapter, RecyclerHolder holder) {
        ItemPatientPhysicalChildBinding childBinding = holder.getBinding();
        ItemPhysicalReport report = childBinding.getItem();

        // The divider is hidden on the last item of the group
        childBinding.divider.setVisibility(holder.getBindingAdapterPosition() == recyclerAdapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> onReportClick(report, v));
    }

    /**
     * Structured reports open by role: providers get the structured detail directly, other users
     * go through the session's report handler, and nothing happens if no handler is set. Other
     * reports open the plain detail, which offers consultation only to providers, on reports not
     * flagged by isPhysicalChineseReport and with consultation enabled.
     */
    public final void onReportClick(ItemPhysicalReport report, View v) {
        if (report.isStructurePhysicalReport()) {
            if (RoleUtils.isProvider()) {
                StructuredPhysicalReportDetailFragment.start(context, report.getProcedureOrderResultXID(), createArgumentsBuilder().setOrganizationUnitXID(report.getOrganizationUnitXID()).setExtras(getExtras()).build());
            } else if (PatientSession.getInstance().getReportHandler() != null) {
                PatientSession.getInstance().getReportHandler().openStructuredReport(
                        context,
                        report.getProcedureOrderResultXID(),
                        report.isConsultationEnabled(), createArgumentsBuilder().setOrganizationUnitXID(report.getOrganizationUnitXID()).setExtras(getExtras()).build());
            }
        } else {
            PhysicalReportDetailFragment.start(context, report.getProcedureOrderResultXID(), report.getReportDisplayedTypeId(), RoleUtils.isProvider() && !report.isPhysicalChineseReport() && report.isConsultationEnabled(), getReportArguments());
        }
    }

    @Override
    public void updateEmptyBackground() {
        // An empty list gets a white background; a non-empty one uses the content background
        // colour.
        binding.recyclerView.setBackgroundColor(adapter.getItemCount() > 0 ? context.getColor(R.color.common_content_fragment_bg) : context.getColor(R.color.std_white));
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindGroupItem;
    }

    @Override
    public int getListType() {
        return 2;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes refresh state and reloads the list; messages with
     * any other what value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if(msg == null) {
            return;
        }
        switch (msg.what) {
            case 12001:
                setRefreshing(false);
                reloadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest callback) {
        super.onLoadPage(page, callback);
        HealthApi.getInstance().loadPhysicalReports(getQueryParams(), PatientSession.getInstance().getPatientId(), new ApiCallback<List<ItemPhysicalReport>>() {
            @Override
            public void onComplete() {
                // The page request is finished here through refreshPage; the data itself reaches
                // the list through onSuccess.
                refreshPage(callback);
            }

            @Override
            public void onSuccess(ApiResponse<List<ItemPhysicalReport>> response) {
                // A null payload is passed on as null rather than sorted, since sorting a null
                // list would throw.
                if (response.getData() == null) {
                    onDataLoaded(null);
                    return;
                }
                // The response list is sorted in place by the item's visit-date comparator before
                // the base class receives it.
                Collections.sort(response.getData(), ItemPhysicalReport.visitDateComparator);
                onDataLoaded(response.getData());
            }
        });
    }

}
