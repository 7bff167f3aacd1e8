/*
 * Lists the provider's report counts per month for a selected year. A header shows the total count
 * and the year's count, and the right title button opens a year picker. The selected year lives in
 * ReportCountViewModel. onCreate seeds it with the current year and observes it, and each change
 * sets the year title and calls finishLoadMore. Page requests go to VisitRepository with the
 * provider id and the year as a string. On success the month list is sorted and appended, and
 * onStart writes the counts from the stored summary and completes the refresh.
 */
package com.aldenex.medical.provider.report_count;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.data.databinding.ItemReportCountBinding;
import com.module.data.model.provider.ItemVisitCount;
import com.module.entities.visit.ReportCountSummary;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutReportCountListHeaderBinding;

import app.bundle.ArgumentsBuilder;
import colorbinding.HolderBinder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import session.UserSession;
import app.visit.VisitRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ReportCountListFragment extends NavTitleListFragment<ItemVisitCount> {
    /**
     * Scoped to this fragment; the header binding reads the same instance.
     */
    public ReportCountViewModel reportViewModel;
    public int currentYear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportViewModel = new ViewModelProvider(this).get(ReportCountViewModel.class);
        // The device calendar's year seeds the selection, picks the "this year" title and is the
        // upper bound of the picker.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        reportViewModel.getSelectedYear().setValue(currentYear);
        // The observer is added after the value is set. LiveData still delivers the latest value
        // once the fragment is active, so the initial year also passes through onYearChanged.
        reportViewModel.getSelectedYear().observe(this, year -> onYearChanged(year));
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        String providerXid = UserSession.getInstance().getProviderXid();
        // Without a provider id or a selected year, no request is sent and the refresh is ended.
        if (TextUtils.isEmpty(providerXid) || reportViewModel.getSelectedYear().getValue() == null) {
            onRefreshComplete();
            return;
        }

        VisitRepository.getInstance().getReportSummary(providerXid,
                String.valueOf(reportViewModel.getSelectedYear().getValue()),
                new SuccessOnlyCallback() {
                    // Belongs to this callback instance and is written only in onSuccess.
                    private ReportCountSummary summary;

                    @Override
                    public void onSuccess(HttpResult result) {
                        summary = (ReportCountSummary) result.getData();
                        // A null summary passes a null list to appendItems.
                        List list = summary == null ? null : summary.getCurrentYearReportMonthList();
                        if (!CollectionUtils.isEmptyList(list)) {
                            // Sorts in natural order, so the month items must be Comparable.
                            Collections.sort(list);
                        }

                        appendItems(list);
                    }

                    @Override
                    public void onStart() {
                        // Reads the summary field. While it is null, both counts are cleared;
                        // otherwise each count is shown as its string form.
                        if (summary == null) {
                            reportViewModel.getTotalCount().setValue(null);
                            reportViewModel.getCurrentYearCount().setValue(null);
                        } else {
                            reportViewModel.getTotalCount().setValue(String.valueOf(summary.getReportTotalCount()));
                            reportViewModel.getCurrentYearCount().setValue(String.valueOf(summary.getCurrentYearReportCount()));
                        }
                        onRefreshComplete();
                    }
                });
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
        LayoutReportCountListHeaderBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.layout_report_count_list_header, header, true);
        binding.setViewModel(reportViewModel);
        // The lifecycle owner lets the header update whenever the counts or the year title change.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onRightClick(View view) {
        StdWheelPickerPopWindow.Builder<Integer> builder = new StdWheelPickerPopWindow.Builder<>();
        // The chosen value is written back to selectedYear, and the observer then calls
        // onYearChanged.
        builder.setItems(buildYearList())
                .setInitialSelection(reportViewModel.getSelectedYear().getValue())
                .setListener(value -> updateSelectedYear((Integer) value))
                .build(hostContext)
                .show();
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindCountItem(holder);
    }

    @Override
    public String getEmptyText(Context context) {
        return context.getString(R.string.recycler_empty);
    }

    @Override
    public int getType() {
        return 2;
    }

    private void bindCountItem(RecyclerHolder holder) {
        ItemReportCountBinding binding = (ItemReportCountBinding) holder.getBinding();
        // Every row shows the selected year rather than a year taken from its own item.
        binding.setYear(String.valueOf(reportViewModel.getSelectedYear().getValue()));
    }

    public final void onYearChanged(Integer year) {
        // The current year gets the fixed "this year" title. Any other year is formatted into the
        // title, for example 2022.
        if (year == currentYear) {
            reportViewModel.getYearTitle().setValue(getString(R.string.provider_visit_count_this_year));
        } else {
            reportViewModel.getYearTitle().setValue(getString(R.string.provider_visit_count_year_d, year));
        }

        finishLoadMore();
    }

    public final void updateSelectedYear(Integer value) {
        reportViewModel.getSelectedYear().setValue(value);
    }

    public final List buildYearList() {
        List list = new ArrayList();
        // Years are listed in descending order down to 2020. If currentYear is 2024, the list is
        // 2024, 2023, 2022, 2021, 2020. A current year earlier than 2020 gives an empty list.
        for (int i = currentYear; i >= 2020; i--) {
            list.add(i);
        }
        return list;
    }

    public static void navigateToReportCount(NavController navController) {
        // Configures the title with a left button that uses the filter icon.
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder().setShowLeftButton(true)
                .setLeftIconRes(R.drawable.icon_filter)
                .setTitleTextSize(R.string.report_count_analysis_title)
                .build());
        NavFragment.navigateToWithArgs(navController, R.id.reportCountListFragment, builder.getArgs());
    }


}
