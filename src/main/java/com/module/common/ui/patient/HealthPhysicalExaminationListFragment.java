/*
 * Shows physical examination reports for the session patient, grouped into one card per
 * fulfillment date, each with a nested list of that day's reports. onLoadPage fetches the reports
 * for reportType, groupByDate turns them into date-sorted group items, and bindGroupHolder and
 * bindChildItem bind each card and its rows. Providers see the base top view and no empty-state
 * action, while other roles get an upload button that opens the create screen with the same
 * reportType. The fragment registers with EventBus in onCreate and unregisters in onDestroy, and a
 * few message codes trigger a full reload.
 */
package com.module.common.ui.patient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RoleUtils;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.view.EmptyOperate;
import com.module.data.databinding.ItemHealthDataPlatformReportBinding;
import com.module.data.databinding.ItemHealthReportChildBinding;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import session.PatientSession;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiCallback;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class HealthPhysicalExaminationListFragment extends CommonDataListFragment<ItemHealthPhysicalExamination> {

    // 报告类型，可由参数 reportType 覆盖
    public String reportType = "14";

    //首条是否需要 margintop
    public boolean marginTop;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The action bar stays hidden until a load completes with at least one item, because
        // onLoadPage's onComplete toggles it.
        mBinding.actionLayout.setVisibility(View.GONE);
    }


    private void onUploadClicked(View view) {
        // Launches creation for the current session patient, with the same arguments as the
        // empty-state action in createEmptyOperates.
        CreateHealthPhysicalExaminationFragment.start(mContext, getString(R.string.health_physical_examination_create_title),
                1, PatientSession.getInstance().getPatientId(), null, reportType);
    }


    private void bindChildItem(RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemHealthReportChildBinding binding = (ItemHealthReportChildBinding) holder.getBinding();
        // The divider is hidden only under the last row of the nested adapter, so a card does not
        // end with a line.
        binding.divider.setVisibility(holder.getAbsoluteAdapterPosition() == adapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        ItemHealthPhysicalExamination item = binding.getItem();
        if (item != null) {
            holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        }
    }

    private void bindGroupHolder(RecyclerHolder holder) {

        ItemHealthDataPlatformReportBinding binding = (ItemHealthDataPlatformReportBinding) holder.getBinding();
        ItemHealthPhysicalExamination item = binding.getItem();
        // The top margin applies only to the first card, and only when the marginTop argument was
        // true.
        binding.setMarginTop(marginTop && holder.getBindingAdapterPosition() == 0);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh nested adapter is built on every bind and filled with the group's list that
        // groupByDate assembled.
        RecyclerAdapter adapter = new RecyclerAdapter<ItemHealthPhysicalExamination>();
        adapter.setVariableId(2);
        adapter.setItemsAndRefresh(item.getDateGroupList());
        adapter.setHolderListener(childHolder -> bindChildItem(adapter, childHolder));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reverses String.compareTo, so compareDescending("a", "b") is positive and "b" sorts first.
     * Dates therefore come out descending only when they share one fixed-width format.
     */
    public static int compareDescending(final String o1, final String o2) {
        // 逆序排列（降序）：o2 - o1
        return o2.compareTo(o1);
    }


    /**
     * 数据转换成日期分组数据
     *
     * @param data 原始数据
     */
    public final List<ItemHealthPhysicalExamination> groupByDate(List<ItemHealthPhysicalExamination> data) {
        // Null or empty input yields null rather than an empty list, and setDataList receives that
        // null as is.
        if (CollectionUtils.isEmpty(data)) {
            return null;
        }

        Map<String, List<ItemHealthPhysicalExamination>> map = new HashMap<>();
        List<String> dateList = new ArrayList<>();

        List<ItemHealthPhysicalExamination> temp = null;

        for (ItemHealthPhysicalExamination item : data) {
            // Items that are null or have no fulfillment date are dropped, because they cannot be
            // placed in a group.
            if (item == null || TextUtils.isEmpty(item.getFulfillmentDate())) {
                continue;
            }
            // Each kept input item is changed in place to carry this fragment's reportType.
            item.setDefReportType(reportType);
            String date = item.getFulfillmentDate();
            // dateList records each distinct date once, in first-seen order, and the map holds
            // that date's items in input order. For inputs dated A, B, A, the map becomes A: [1st,
            // 3rd], B: [2nd], and dateList becomes [A, B].
            if (map.containsKey(date)) {
                temp = map.get(date);
                temp.add(item);
            } else {
                dateList.add(date);
                temp = new ArrayList<>();
                temp.add(item);
                map.put(date, temp);
            }
        }

        // This is reached when every input item was skipped, so callers again get null.
        if (map.isEmpty()) {
            return null;
        }
        //日期降序排列
        Collections.sort(dateList, (d1, d2) -> compareDescending(d1, d2));

        List<ItemHealthPhysicalExamination> result = new ArrayList<>();

        //根据日期的排序，装载数据集合
        for (String date : dateList) {
            // Each group is a new synthetic item holding only the date and its reports, and
            // bindGroupHolder reads the list back through getDateGroupList.
            ItemHealthPhysicalExamination item = new ItemHealthPhysicalExamination();
            item.setFulfillmentDate(date);
            item.setDateGroupList(map.get(date));
            result.add(item);
        }

        return result;
    }


    public final void onItemClicked(ItemHealthPhysicalExamination item, View view) {
        // Opens the detail screen by the report's visit id, with this list's reportType.
        HealthPhysicalExaminationDetailFragment.start(mContext, item.getVisitXID(), reportType);
    }

    @Override
    public void updateEmptyBackground() {
        int bgColor = mAdapter.getItemCount() > 0 ?
                mContext.getColor(R.color.common_content_fragment_bg) : mContext.getColor(R.color.std_white);
        mBinding.listLayout.setBackgroundColor(bgColor);
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup parent) {
        // Providers get the base class's top view, and everyone else gets an upload button
        // inflated and attached straight into parent.
        if (RoleUtils.isProvider()) {
            super.onCreateTopView(inflater, parent);
        } else {
            StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
            binding.setText(getString(R.string.health_physical_exam_upload));
            binding.setBgColor(mContext.getColor(R.color.std_white));
            binding.button.setOnClickListener(this::onUploadClicked);
        }
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindGroupHolder;
    }

    @Override
    public int getListType() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // When arguments exist, they replace marginTop, and the default reportType when one is given.
        if (getArguments() != null) {
            // A missing reportType key keeps the default, while a missing marginTop key resets it
            // to false.
            this.reportType = getArguments().getString("reportType", this.reportType);
            this.marginTop = getArguments().getBoolean("marginTop");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        if (event == null) {
            return;
        }
        // Any of these message codes stops the refresh indicator and reloads from scratch; other
        // codes are ignored.
        switch (event.what) {
            case 12001:
            case 25000:
            case 25001:
            case 25002:
                setRefreshing(false);
                reloadData();
                break;
        }
    }

    @Override
    public List<EmptyOperate> createEmptyOperates() {
        // Returning null gives providers no empty-state action.
        if (RoleUtils.isProvider()) return null;
        List<EmptyOperate> emptyOperates = new ArrayList<>();
        emptyOperates.add(new EmptyOperate(getString(R.string.health_physical_exam_upload)) {
            @Override
            public void onOperate(View view) {
                CreateHealthPhysicalExaminationFragment.start(mContext, getString(R.string.health_physical_examination_create_title),
                        1, PatientSession.getInstance().getPatientId(), null, reportType);
            }
        });

        return emptyOperates;
    }

    @Override
    public void onLoadPage(final int page, final Page.PageRequest callback) {
        super.onLoadPage(page, callback);
        String patientId;
        // The local named patientId carries the current visit's id, and only for providers with a
        // current visit. In all other cases it sends null alongside the session patient id.
        if (RoleUtils.isProvider() && PatientSession.getInstance().getCurrentVisit() != null) {
            patientId = PatientSession.getInstance().getCurrentVisit().getVisitId();
        } else {
            patientId = null;
        }
        HealthApi.getInstance().getPhysicalExaminationReports(reportType, PatientSession.getInstance().getPatientId(), patientId, new ApiCallback<List<ItemHealthPhysicalExamination>>() {
            @Override
            public void onComplete() {

                refreshPage(callback);
                // Shows the action bar only when the adapter holds at least one group.
                mBinding.actionLayout.setVisibility(mAdapter.getItemCount() <= 0 ? View.GONE : View.VISIBLE);
            }


            @Override
            public void onSuccess(ApiResponse<List<ItemHealthPhysicalExamination>> apiResponse) {
                // The full response is regrouped by date and set as the list's data.
                setDataList(groupByDate(apiResponse.getData()));

            }
        });
    }
}
