/*
 * Lists one patient's reports of a single type, both values being set through setters before
 * display. Each page change fetches structured reports for that type and patient within the
 * session organization, and tapping a queryable report opens its detail.
 */
package com.aldenex.medical.provider.patient;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.report.ReportDetailFragment;
import com.module.data.databinding.ItemReportBinding;
import com.module.data.model.report.ItemReport;
import com.module.util.ToastUtils;

import colorbinding.HolderBinder;

import app.report.ReportRepository;

import app.bundle.OrganizationInfo;

import api.UserSession;

/**
 * 报告列表页面
 */
public class ReportListFragment extends NavListFragment<ItemReport> {

    public String patientXid;
    /**
     * Also returned by getType and forwarded to the detail screen.
     */
    public int reportType;

    public String getTypeKey() {
        // Maps the three report types to their keys; any other type has no key (null).
        if (reportType == ItemReport.REPORT_TYPE_CHECK) {
            return "check";
        }
        if (reportType == ItemReport.REPORT_TYPE_INSPECTION) {
            return "inspection";
        }
        if (reportType == ItemReport.REPORT_TYPE_MEDICAL) {
            return "medical";
        }
        return null;
    }

    @Override
    public int getType() {
        return reportType;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindReportItem(holder);
    }

    private void bindReportItem(RecyclerHolder holder) {
        ItemReportBinding binding = (ItemReportBinding) holder.getBinding();
        ItemReport item = binding.getReport();
        holder.itemView.setOnClickListener(v -> onReportClick(item, v));
    }

    public final void onReportClick(ItemReport item, View v) {
        // A null item, or one whose report is not queryable, only shows a toast.
        if (item == null || !item.isReportQueryable()) {
            ToastUtils.show(activity, R.string.report_queryable_false);
            return;
        }
        // Passes the session organization id to the detail screen as an OrganizationInfo bundle.
        ReportDetailFragment.startDetail(activity, reportType, item.getProcedureOrderId(), patientXid, new OrganizationInfo().setOrganizationId(UserSession.getInstance().getOrganizationId()).toBundle());
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.patient_report_empty);
    }

    @Override
    public void onPageChanged(int offset) {
        super.onPageChanged(offset);
        // Without a patient id no request is made, and the refresh is ended so the indicator
        // stops.
        if (TextUtils.isEmpty(patientXid)) {
            Log.e("NavListFragment", "requestData: patientXID is null");
            onRefreshComplete();
            return;
        }
        // The offset is not forwarded, so every page change sends the same request; results are
        // handled by the base class ListCallback.
        ReportRepository.getInstance().fetchStructuredReports(reportType, 999, patientXid, null, null, UserSession.getInstance().getOrganizationId(), new ListCallback());
    }

    public void setPatientXid(String patientXid) {
        this.patientXid = patientXid;
    }

    public void setReportType(int type) {
        reportType = type;
    }
}
