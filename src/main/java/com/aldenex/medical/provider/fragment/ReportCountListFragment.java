/*
 * Shows a provider's report counts: an all-time total, the count for a chosen year and a per-month
 * list for that year. onCreateView builds the refresh layout and the list adapter first, so
 * initYear in onViewCreated can start the first load for the current year. Every load reads
 * selectedYear and the session's provider id, whether it comes from startup, pull-to-refresh or
 * the year picker behind the title-bar filter menu. Its callback fills the binding and adapter,
 * ends the loading and refresh states and toggles the empty view. Picking a different year clears
 * the list, changes the header title and reloads.
 */
package com.aldenex.medical.provider.fragment;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.databinding.ItemReportCountBinding;
import com.module.entities.visit.ReportCountSummary;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentReportCountListBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import api.ApiResponse;

import com.module.util.CollectionUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;
import com.module.common.RecyclerHolder;

public class ReportCountListFragment extends ContentFragment {

    public SmartRefreshLayout refreshLayout;
    public FragmentReportCountListBinding binding;
    public RecyclerAdapter adapter;
    /**
     * currentYear is the device calendar's year at initYear; it caps the picker list and decides
     * when the this-year title is used. selectedYear is kept as a string because it is sent with
     * the request and set on each row.
     */
    public int currentYear;
    public String selectedYear;

    public static void open(Context context) {
        new SecondActivity.Builder()
                .fragment(ReportCountListFragment.class)
                .titleBar(SecondActivity.newTitleBar()
                        .setMenuVisible(true)
                        .setMenuIcon(R.drawable.icon_filter)
                        .setTitle(context.getString(R.string.report_count_analysis_title))
                        .build()
                )
                .start(context);
    }

    @Override
    public void onMenuClick(View v) {
        showYearPicker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_count_list, container, false);

        // This runs here rather than in onViewCreated so that refreshLayout and adapter exist
        // before initYear triggers loadReportCount.
        initViews();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initYear();
    }

    private void initYear() {
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Both fields start as the same year, so the first load and the picker's first selection
        // are both the current year.
        selectedYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        binding.setYearTitle(getString(R.string.provider_visit_count_this_year));
        showLoading();
        loadReportCount();
    }

    private void initViews() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(
                new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25))
        );

        refreshLayout.setOnRefreshListener(this::onRefresh);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(2);
        adapter.setHolderListener(this::bindItem);
        recyclerView.setAdapter(adapter);
    }

    private void onRefresh(RefreshLayout e) {
        loadReportCount();
    }

    private void bindItem(RecyclerHolder holder) {
        ItemReportCountBinding itemBinding = (ItemReportCountBinding) holder.getBinding();
        // Every month row gets the same year text, which is selectedYear at bind time.
        itemBinding.setYear(selectedYear);
    }

    private void loadReportCount() {
        String providerId = UserSession.getInstance().getProviderXid();

        // Without a provider id no request is sent. Loading and any refresh are ended here because
        // no callback will do it, and the empty view is left as it is.
        if (TextUtils.isEmpty(providerId)) {
            Log.d(logTag, "provider id is null");
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
            hideLoading();
            return;
        }
        ApiClient.getInstance().getReportCountSummary(
                providerId,
                selectedYear,
                new ApiCallback(context) {
                    @Override
                    public boolean onFailure(ApiResponse apiResponse, Throwable tr) {
                        // The counts and list are cleared so that values from an earlier year do
                        // not stay on screen after a failed load.
                        binding.setTotalCount(null);
                        binding.setYearCount(null);
                        adapter.setItemsAndRefresh(null);
                        return super.onFailure(apiResponse, tr);
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        // A successful response with no data is shown the same way as a failure,
                        // with the counts and list cleared.
                        if (response.getData() == null) {
                            binding.setTotalCount(null);
                            binding.setYearCount(null);
                            adapter.setItemsAndRefresh(null);
                            return;
                        }

                        ReportCountSummary summary = (ReportCountSummary) response.getData();
                        binding.setTotalCount(String.valueOf(summary.getReportTotalCount()));
                        binding.setYearCount(String.valueOf(summary.getCurrentYearReportCount()));

                        List monthList = summary.getCurrentYearReportMonthList();
                        if (!CollectionUtils.isEmpty(monthList)) {
                            // Sorts the list in place in its elements' natural order, which needs
                            // them to be Comparable. A null or empty list goes to the adapter
                            // unsorted.
                            Collections.sort(monthList);
                        }
                        adapter.setItemsAndRefresh(monthList);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }

                        // The empty view follows the adapter's item count at this point, so it
                        // shows when the adapter holds no rows, such as after a cleared list or an
                        // empty month list.
                        showEmpty(adapter.getItemCount() <= 0);
                    }
                }
        );
    }

    public final List<Integer> buildYearList() {
        List<Integer> list = new ArrayList<>();
        // Years run from currentYear down to 2020 inclusive, newest first. If currentYear were
        // below 2020 the list would be empty.
        for (int i = currentYear; i >= 2020; --i) {
            list.add(i);
        }

        return list;
    }

    public final void onYearSelected(Integer year) {

        String targetYear = String.valueOf(year);
        // Picking the year that is already selected returns before any reload.
        if (TextUtils.equals(selectedYear, targetYear)) {
            return;
        }

        if (year == currentYear) {
            binding.setYearTitle(getString(R.string.provider_visit_count_this_year));
        } else {
            binding.setYearTitle(getString(R.string.provider_visit_count_year_s, targetYear));
        }

        selectedYear = targetYear;
        // The list is cleared before loading so the old year's months are not shown while the new
        // request runs.
        adapter.setItemsAndRefresh(null);
        showLoading();
        loadReportCount();
    }

    public final void showYearPicker() {
        new StdWheelPickerPopWindow.Builder<Integer>()
                .setData(buildYearList())
                .setSelected(Integer.parseInt(selectedYear))
                .setOnPickListener(this::onYearSelected)
                .create(context)
                .show();
    }
}
