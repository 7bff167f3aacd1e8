/*
 * Lists a patient's external radiology reports and opens the chosen one on the PDF detail page.
 * openSelectReports navigates here with the patient id, onCreate reads it back, and onPageChanged
 * fetches the list with it. When a tapped row already carries a report URL, the PDF opens at once.
 * Otherwise fetchReport requests the report detail, copies the returned URL onto the row and posts
 * the row to the view model's media LiveData. The observer that onCreate registers on that
 * LiveData then calls openReportPdf.
 */
package com.aldenex.medical.provider.visit.teleradiology;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.visit.TelediagnosisReferralController;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.visit.teleradiology.TeleradiologyViewModel;
import com.module.data.databinding.ItemTelecardiologyExternalReportBinding;
import com.module.data.model.visit.telediagnosis.ItemTelecardiologyExternalReport;
import com.aldenex.medical.provider.R;

public class SelectTeleradiologyExternalReportListFragment extends NavTitleListFragment<ItemTelecardiologyExternalReport> {

    /**
     * Scoped to this fragment in onCreate; its media LiveData connects the detail fetch in
     * fetchReport to openReportPdf.
     */
    public TeleradiologyViewModel viewModel;
    /**
     * Read from the arguments in onCreate; it stays null when there are none and is passed as-is
     * to the list request.
     */
    public String patientId;

    // Opens the report when its URL is known, otherwise loads the report detail first.
    private void onReportItemClick(ItemTelecardiologyExternalReportBinding binding, View v) {
        ItemTelecardiologyExternalReport report = binding.getReport();
        if (!TextUtils.isEmpty(report.getReportUrl())) {
            openReportPdf(report);
        } else {
            fetchReport(report);
        }
    }

    private void bindReportItem(RecyclerHolder holder) {
        ItemTelecardiologyExternalReportBinding binding = (ItemTelecardiologyExternalReportBinding) holder.getBinding();
        // Only the row at adapter position 0 is flagged as first, so the layout can style the top
        // row on its own; the position is read when the row is bound.
        binding.setFirst(holder.getBindingAdapterPosition() == 0);
        // The lambda captures this holder's binding, so the click acts on whatever report the
        // binding holds at tap time.
        holder.itemView.setOnClickListener(v -> onReportItemClick(binding, v));
    }

    public static void openSelectReports(NavFragment fragment, String patientId) {
        // The patient id travels under the same key that onCreate reads back.
        NavFragment.navigateToUri(fragment.getNavController(), Uri.parse("nav://telediagnosis/selectTeleradiologyExternalReportList"), new ArgumentsBuilder()
            .setTitleResId(R.string.select_teleradiology_center_data)
            .putString("extra_telediagnosis_patient_id", patientId)
            .getArgs());
    }

    public static TeleradiologyViewModel getViewModel(SelectTeleradiologyExternalReportListFragment fragment) {
        return fragment.viewModel;
    }

    public final void fetchReport(ItemTelecardiologyExternalReport report) {
        showLoading();
        TelediagnosisReferralController.getInstance().getRadiologyExternalReportDetail(report.getProcedureOrderId(), new SuccessOnlyCallback() {
            // Holds the detail stored by onSuccess for onStart to read; it stays null until
            // onSuccess runs.
            public ItemTelecardiologyExternalReport latestReport;

            @Override
            public void onSuccess(HttpResult result) {
                latestReport = (ItemTelecardiologyExternalReport) result.getData();
            }

            @Override
            public void onStart() {
                // A missing detail or an empty URL leaves the row unchanged and opens nothing; the
                // loading state is hidden in either case.
                if (null != latestReport && !TextUtils.isEmpty(latestReport.getReportUrl())) {
                    report.setReportUrl(latestReport.getReportUrl());
                    // Posting to the LiveData hands the open to the observer registered in
                    // onCreate, which is tied to this fragment's lifecycle.
                    getViewModel(SelectTeleradiologyExternalReportListFragment.this).getMediaLive().setValue(report);
                }
                hideLoading();
            }
        });
    }

    public final void openReportPdf(ItemTelecardiologyExternalReport report) {
        // The page title reuses this list's title, and the procedure order id goes in as the
        // report id; a non-empty report id is what makes the detail page show its select button.
        TeleradiologyExternalReportDetailPdfFragment.openReportDetail(getNavController(),
            getString(R.string.select_teleradiology_center_data),
            report.getProcedureOrderId(),
            report.getProcedureName(),
            report.getReportUrl(),
            report.getReportTime());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The whole list arrives in one request per patient; the page number is not passed on.
        TelediagnosisReferralController.getInstance().getRadiologyExternalReports(patientId, new NavListFragment.ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindReportItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TeleradiologyViewModel.class);
        if (null != getArguments()) {
            patientId = getArguments().getString("extra_telediagnosis_patient_id");
        }
        // The fragment is the lifecycle owner, so values posted by fetchReport reach openReportPdf
        // only while the fragment is at least started.
        viewModel.getMediaLive().observe(this, this::openReportPdf);
    }
}
