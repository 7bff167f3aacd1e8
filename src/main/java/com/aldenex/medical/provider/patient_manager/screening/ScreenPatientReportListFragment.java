/*
 * Lists the screening reports of one patient, optionally within a date range, on top of
 * CommonDataListFragment, which supplies the list, refresh and page hooks. onCreate reads the
 * patient id and maps the incoming screen type id to a report type id. onCreateTopView adds a date
 * filter bar whose changes store the range and reload the list. Each onLoadPage sends one request
 * with the account, patient, report type and dates, hands the returned list to setItems, and
 * re-enables the filter in onComplete. Tapping a report opens PhysicalReportDetailFragment for it.
 */
package com.aldenex.medical.provider.patient_manager.screening;

import account.AccountManager;
import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.report.PhysicalReportDetailFragment;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.databinding.ItemPatientPhysicalReportBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.report.ItemPhysicalReport;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutListTopFilterBinding;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * <p>
 * 筛查患者报告列表
 * </p>
 */
public class ScreenPatientReportListFragment extends CommonDataListFragment<ItemPhysicalReport> {

    private LayoutListTopFilterBinding binding;

    /**
     * Both are set from the arguments in onCreate; reportTypeId holds the mapped value, not the
     * raw screen type.
     */
    private String patientId;
    private String reportTypeId;

    /**
     * Null until the filter bar reports a range, and reset to null when its filter value is "5".
     */
    private String startDate;
    private String endDate;

    public static void start(Context ctx, String title, String patientId, String reportTypeId) {
        // The report type is stored under the "screenTypeId" key, which onCreate reads before
        // mapping it.
        new SecondActivity.Builder()
                .title(title)
                .fragment(ScreenPatientReportListFragment.class)
                .putString("patientId", patientId)
                .putString("screenTypeId", reportTypeId)
                .start(ctx);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was started without arguments.
        patientId = requireArguments().getString("patientId");

        String tempId = requireArguments().getString("screenTypeId");
        String tempId1 = null;
        // Screen type "3" maps to report type "2", and "4" maps to "3". Any other value, null
        // included, leaves reportTypeId null.
        if(TextUtils.equals(tempId, "3")) {
            tempId1 = "2";
        } else if (TextUtils.equals(tempId, "4")) {
            tempId1 = "3";
        }

        reportTypeId = tempId1;
    }

    @Override
    public int getListType() {
        return RecyclerView.VERTICAL;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindReportHolder;
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup topContainer) {
        super.onCreateTopView(inflater, topContainer);
        // Inflated with attachToParent set to true, so the bar is added to topContainer here, and
        // binding stays null until this runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_list_top_filter, topContainer, true);

        binding.setFilter(new StdDateFilterTextView.FilterListener() {
            @Override
            public void onFilterChanged(boolean custom, ItemFilter filter) {
                // Same rule as the patient list: the value "5" drops the range, and any other
                // value copies the filter's start and end.
                if (!TextUtils.equals(filter.getFilter(), "5")) {
                    startDate = filter.getStartDate();
                    endDate = filter.getEndDate();

                    if (filter.isCustom()) {
                        // A custom range is written into filterView only when its start and end
                        // differ.
                        if (!TextUtils.equals(startDate, endDate)) {
                            binding.filterView.setText(startDate + " ~ " + endDate);
                        }
                    }

                } else {
                    startDate = null;
                    endDate = null;
                }

                // Only non-custom reports reload here; a report with custom true just stores the
                // dates.
                if (!custom) {
                    setRefreshing(false);
                    reloadData();
                }
            }

            @Override
            public View getAnchorView() {
                return binding.filterLayout;
            }
        });
    }

    @Override
    public void onLoadPage(int index, Page.PageRequest request) {
        super.onLoadPage(index, request);
        // binding may still be null if the top view has not been created yet, so
        // setFilterClickable checks it.
        setFilterClickable(false);

        // No page index or size is sent, so the whole list for the given patient, type and range
        // comes back in one response.
        ApiClient.getInstance().getScreenReports(
                AccountManager.getInstance().getAccountId(),
                patientId,
                reportTypeId,
                startDate,
                endDate,
                new ApiCallback2<List<ItemPhysicalReport>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<ItemPhysicalReport>> resp) {
                        // A null data list is passed to setItems as it is.
                        setItems(resp.getData());
                    }

                    @Override
                    public void onComplete() {
                        refreshPage(request);
                        setFilterClickable(true);
                    }
                });
    }

    private void setFilterClickable(boolean clickable) {
        if (binding != null) {
            binding.filterView.setClickable(clickable);
        }
    }

    private void bindReportHolder(RecyclerHolder holder) {
        ItemPatientPhysicalReportBinding temp = (ItemPatientPhysicalReportBinding) holder.getBinding();
        // The report is read from the binding when the holder is bound, and each rebind of a
        // reused holder replaces its click listener.
        ItemPhysicalReport report = temp.getItem();

        holder.itemView.setOnClickListener((v) -> onReportClick(report, v));
    }

    private void onReportClick(ItemPhysicalReport report, View v) {
        // Opens the detail with the tapped report's result XID and displayed type id, a false
        // flag, and a bundle carrying the current account id.
        PhysicalReportDetailFragment.start(
                context,
                report.getProcedureOrderResultXID(),
                report.getReportDisplayedTypeId(),
                false,
                new BundleBuilder().setAccountId(AccountManager.getInstance().getAccountId()).build());
    }
}
