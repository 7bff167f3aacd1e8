/*
 * Shows one patient's health reports as a paged, titled list and opens a tapped report. onCreate
 * stores the patient id from the arguments into one shared request. Each page change reuses that
 * request with a new page number and size, and PatientApi hands the result to the list through a
 * pager callback. Tapping an item sends PDF reports to the PDF viewer and all other report types
 * to the web page.
 */
package com.module.common.ui.health_management.report;

import app.bundle.OrganizationInfo;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemHealthReportBinding;
import com.module.data.http.request.HealthReportRequest;
import com.module.data.model.health_management.HealthReport;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import app.config.UrlUtils;

import api.PatientApi;

/**
 * Each caller must pass "extra_patient_id" in the arguments, as openReportList does, or the
 * request carries no patient id.
 */
public class HealthReportListFragment extends NavTitleListFragment<HealthReport> {

    /**
     * Kept for the fragment's whole life, so the patient id set once in onCreate goes with every
     * page request.
     */
    public final HealthReportRequest reportRequest = new HealthReportRequest();

    /**
     * Puts the patient id and the caller's organization bundle into the arguments that onCreate
     * later reads.
     */
    public static void openReportList(NavController navController, String patientId, Bundle bundle) {
        NavFragment.navigateToWithArgs(
                navController, R.id.nav_health_report,
                new ArgumentsBuilder()
                        .putString("extra_patient_id", patientId)
                        .setOrganizationBundle(bundle)
                        .getArgs()
        );
    }

    /**
     * Only a type id of exactly "32" goes to the PDF viewer, and that viewer gets the raw URL. Any
     * other id, including null, opens the web page. That page gets the URL after
     * UrlUtils.ensureToken and an organization bundle built from the report's own organization id.
     */
    public final void onReportClick(HealthReport report, View view) {
        if ("32".equals(report.getReportTypeId())) {
            // pdf格式
            CommonPdfFragment.startCommonPdf(
                    context,
                    report.getReportName(),
                    CommonPdfFragment.PdfLoadType.URL, report.getReportUrl()
            );
        } else {
            WebFragment.startWebWithTitleAndBundle(
                    context,
                    UrlUtils.ensureToken(report.getReportUrl()),
                    new OrganizationInfo().setOrganizationId(report.getOrganizationId()).toBundle(),
                    report.getReportName()
            );
        }
    }

    /**
     * Reads the report from the item binding when the item is bound, so each row's click listener
     * holds the report shown in that row.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemHealthReportBinding binding = (ItemHealthReportBinding) holder.getBinding();
        HealthReport report = binding.getReport();
        binding.getRoot().setOnClickListener(v -> onReportClick(report, v));
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);

        // The list counts pages from zero and the server from one, so list page 0 is sent as
        // pageNo 1.
        reportRequest.setPageNo(pageNo + 1);
        reportRequest.setPageSize(getPageSize());

        PatientApi.getInstance().fetchHealthReports(
                reportRequest,
                new NavListFragment.PagerRequestCallback(pageNo)
        );
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(getString(R.string.health_report));

        if (null != getArguments()) {
            String extraPatientId = getArguments().getString("extra_patient_id");
            reportRequest.setPatientId(extraPatientId);
        }
    }

}
