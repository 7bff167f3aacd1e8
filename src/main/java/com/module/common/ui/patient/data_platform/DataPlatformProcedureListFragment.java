/*
 * Pages the session patient's procedure orders as records, each holding a nested list of procedure
 * rows. hisType, read from the arguments, chooses which order list is requested and marks rows as
 * examinations when it equals "imagingOrderList". onLoadPage fetches and sorts the orders, passes
 * them to onDataLoaded, and always finishes the page through refreshPage in onComplete. Tapping a
 * row opens the examination or inspection detail when its report is queryable, and otherwise shows
 * a notice dialog. An EventBus Message whose what is 12001 reloads the data.
 */
package com.module.common.ui.patient.data_platform;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.dialog.CommonDialog;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemHisProcedureReportBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;

import java.util.Collections;
import java.util.List;

import session.PatientSession;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiResponse;
import api.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class DataPlatformProcedureListFragment extends CommonDataListFragment<ItemHisRecord<ItemHisProcedure>> {

    /**
     * Sent with each request and compared in bindProcedureRow to set the examination flag.
     */
    public String hisType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Left null when the fragment has no arguments.
            hisType = getArguments().getString("hisType");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.data_platform_empty);
    }

    /**
     * 检查报告是否可查询
     */
    public final void onProcedureClick(ItemHisProcedure procedure, View view) {
        // Examinations open DataPlatformExaminationDetailFragment and everything else opens the
        // inspection detail; both receive this fragment's getBundle().
        if (procedure.isReportQueryable()) {
            if (procedure.isExamination()) {
                DataPlatformExaminationDetailFragment.launch(context, procedure, getBundle());
            } else {
                DataPlatformInspectionDetailFragment.start(context, procedure, getBundle());
            }
        } else {
            showQueryableDialog();
        }
    }

    /**
     * 显示无结果的提示框
     */
    public final void showQueryableDialog() {
        // The dialog has only a confirm action because cancel is turned off.
        CommonDialog alertDialog = new CommonDialog(context);
        alertDialog.setTitleText(getString(R.string.data_platform_report_queryable_dialog)).
                setMessageText(getString(R.string.data_platform_report_queryable_dialog_msg)).
                setShowCancel(false).
                showDialog();
    }

    @Override
    public HolderBinder getItemListener() {
        return (holder) -> bindProcedureRecord(holder);
    }

    @Override
    public void onLoadPage(int page, Page.PageRequest callback) {
        super.onLoadPage(page, callback);
        ItemHisVisit hisVisit = PatientSession.getInstance().getVisit();
        String visitId = hisVisit == null ? null : hisVisit.getVisitId();

        // The page number is not sent, so every call sends the same patient id, hisType and visit
        // id, where the visit id is null without a session visit.
        HealthApi.getInstance().requestProcedureOrders(PatientSession.getInstance().getPatientId(),
                hisType, visitId, getLifecycleProvider(),
                new ApiCallback() {
                    @Override
                    public void onComplete() {
                        // Finishing the page in onComplete releases the paging callback whether or
                        // not onSuccess ran.
                        refreshPage(callback);
                    }

                    @Override
                    public void onSuccess(ApiResponse result) {
                        List list = (List) result.getData();

                        if (!CollectionUtils.isEmpty(list)) {
                            // Records are sorted by their natural ordering before being handed to
                            // the list.
                            Collections.sort(list);
                        }

                        onDataLoaded(list);
                    }
                });
    }

    private void bindProcedureRow(RecyclerAdapter recyclerAdapter, RecyclerHolder bindHolder) {
        ItemHisProcedureReportBinding procedureBinding = (ItemHisProcedureReportBinding) bindHolder.getBinding();
        // The last nested row hides its divider, e.g. with 2 rows, position 1 gets INVISIBLE.
        procedureBinding.divider.setVisibility(bindHolder.getAbsoluteAdapterPosition() == recyclerAdapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        ItemHisProcedure procedure = procedureBinding.getProcedure();
        // Set on every bind, before the click listener below can read it in onProcedureClick.
        procedure.setExamination(hisType.equals("imagingOrderList"));
        bindHolder.itemView.setOnClickListener((v) -> onProcedureClick(procedure, v));
    }

    /**
     * Every bind creates a new nested adapter for the record's procedures, and the nested listener
     * captures it so each row can compare its position with the nested count.
     */
    private void bindProcedureRecord(RecyclerHolder holder) {
        ItemHisRecordBinding recordBinding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord record = recordBinding.getRecord();
        RecyclerView recyclerView = recordBinding.recyclerView;

        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter recyclerAdapter = new RecyclerAdapter<>();
        recyclerAdapter.setItemsAndRefresh(record.getRecordList());
        recyclerAdapter.setHolderListener((bindHolder) -> bindProcedureRow(recyclerAdapter, bindHolder));
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void updateEmptyBackground() {
        // The container turns white while the list is empty and uses the content background once
        // it has items.
        listBinding.listContainer.setBackgroundColor(dataAdapter.getItemCount() > 0 ?
                context.getColor(R.color.common_content_fragment_bg) :
                context.getColor(R.color.std_white));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message != null && message.what == 12001) {
            // The refresh indicator is cleared before the data is reloaded.
            setRefreshing(false);
            reloadData();
        }
    }
}
