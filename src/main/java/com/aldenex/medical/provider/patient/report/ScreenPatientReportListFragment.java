/*
 * Shows one patient's screening reports with a date filter header. onPageChanged fetches them
 * through ReportRepository.fetchReportFile, passing the session organization, the patient, a
 * report type mapped from the screen type, and the current date range, but no page number. The
 * filter view is made unclickable when a request begins and clickable again from the callback's
 * onStart. A row click opens the report detail through PhysicalReportDetailRequestUtil.
 */
package com.aldenex.medical.provider.patient.report;

import app.bundle.OrganizationInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import api.UserSession;

import app.bundle.ArgumentsBuilder;
import app.report.ReportRepository;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.report.PhysicalReportDetailRequestUtil;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.databinding.ItemPatientPhysicalReportBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.report.ItemPhysicalReport;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutListTopFilterBinding;

import ui.base.ListPageConfig;

public class ScreenPatientReportListFragment extends NavTitleListFragment<ItemPhysicalReport> {

    public String patientId;

    /**
     * startDate and endDate are set by the filter listener. Both are null when no range applies.
     */
    public String startDate;

    public String endDate;

    public LayoutListTopFilterBinding filterBinding;

    public String reportTypeId;

    /**
     * Static entry used by ScreenPatientReportReloadCallback.
     */
    public static void updateFilterClickable(ScreenPatientReportListFragment fragment, boolean clickable) {
        fragment.setFilterClickable(clickable);
    }

    /**
     * Does nothing until onInflateHeader has created filterBinding.
     */
    public final void setFilterClickable(boolean actived) {
        if (filterBinding != null) filterBinding.filterView.setClickable(actived);
    }

    /**
     * Consultation is offered only when the report is not a Chinese physical report and
     * consultation is enabled. The share title is the patient name followed by the share string.
     * The organization falls back to the session's organization when the report's unit XID is
     * empty.
     */
    public final void onReportClick(ItemPhysicalReport report, View view) {
        PhysicalReportDetailRequestUtil.openReportDetail(this, 0, report.getProcedureOrderResultXID(),
                report.getReportDisplayedTypeId(), null, report.getPatientId(),
                report.getReportOrganizationId(), !report.isPhysicalChineseReport() && report.isConsultationEnabled(),
                report.getPatientName() + " " + getString(R.string.physical_report_share_title),
                new OrganizationInfo().setOrganizationId(TextUtils.isEmpty(report.getOrganizationUnitXID()) ? UserSession.getInstance().getOrganizationId() : report.getOrganizationUnitXID()).toBundle());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Blocks filter taps until the callback's onStart clears the block.
        setFilterClickable(false);
        ReportRepository.getInstance().fetchReportFile(UserSession.getInstance().getOrganizationId(),
                patientId, reportTypeId, startDate, endDate, new ScreenPatientReportReloadCallback(this));
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        filterBinding = DataBindingUtil.inflate(inflater, R.layout.layout_list_top_filter, parent, true);
        // Filter id "5" clears both dates. Any other filter copies its dates, and a custom filter
        // with two different dates also shows "start ~ end" in the filter view. finishLoadMore
        // runs only when confirmed is false.
        filterBinding.setFilter(new StdDateFilterTextView.FilterListener() {
            @Override
            public void onFilterChanged(boolean confirmed, ItemFilter filter) {
                if (TextUtils.equals(filter.getFilter(), "5")) {
                    startDate = endDate = null;
                } else {
                    startDate = filter.getStartDate();
                    endDate = filter.getEndDate();
                    if (filter.isCustom() && !TextUtils.equals(startDate, endDate))
                        filterBinding.filterView.setText(startDate + " ~ " + endDate);
                }
                if (!confirmed) finishLoadMore();
            }

            @Override
            public View getAnchorView() {
                return filterBinding.filterLayout;
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindReportItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen type "3" maps to report type "2" and "4" maps to "3"; anything else, or missing
        // arguments, leaves it null.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            String screenType = getArguments().getString("screenTypeId");
            reportTypeId = null;
            if (TextUtils.equals(screenType, "3"))
                reportTypeId = "2";
            else if (TextUtils.equals(screenType, "4"))
                reportTypeId = "3";
        }
    }

    private void bindReportItem(RecyclerHolder holder) {
        ItemPatientPhysicalReportBinding binding = (ItemPatientPhysicalReportBinding) holder.getBinding();
        ItemPhysicalReport report = binding.getItem();
        holder.itemView.setOnClickListener((v)->onReportClick(report, v));
    }

    @Override
    public int getType() {
        return ItemPhysicalReport.TYPE_PHYSICAL_REPORT_LIST;
    }

    /**
     * Stores the title, patient id and screen type under the keys onCreate reads.
     */
    public static void start(NavController controller, String title, String id, String screenType) {
        NavFragment.navigateToWithArgs(controller, R.id.screenPatientReportListFragment,
                new ArgumentsBuilder()
                        .setTitle(title)
                        .putString("patientId", id)
                        .putString("screenTypeId", screenType)
                        .getArgs());
    }
}
