/*
 * Lists a patient's external telecardiology reports and opens each one in a PDF viewer or an image
 * viewer. navigate stores the patient id in the arguments under "extra_telediagnosis_patient_id",
 * and onCreate reads it back into patientId. onPageChanged then sends that id to
 * TelediagnosisReferralController, with a ListCallback to load the reports. getPresenter hands
 * bindItem to the list for each row, and a row click goes through onReportClick, which picks a
 * viewer by the report's file flag.
 */
package com.aldenex.medical.provider.visit.telecardiology;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.visit.telecardiology.TelecardiologyExternalReportImageFragment;
import com.module.common.ui.visit.telecardiology.TelecardiologyExternalReportPdfFragment;
import com.module.data.databinding.ItemTelecardiologyExternalReportBinding;
import com.module.data.model.visit.telediagnosis.ItemTelecardiologyExternalReport;
import com.module.entities.visit.telediagnosis.TelecardiologyExternalReport;
import com.aldenex.medical.provider.R;

import app.visit.TelediagnosisReferralController;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

public class SelectTelecardiologyExternalReportListFragment extends NavTitleListFragment<ItemTelecardiologyExternalReport> {

    /**
     * Stays null when the fragment has no arguments, and is passed to the controller as it is.
     */
    public String patientId;

    private void bindItem(RecyclerHolder holder) {
        ItemTelecardiologyExternalReportBinding binding = (ItemTelecardiologyExternalReportBinding) holder.getBinding();
        // Sets the first flag true only for the row at adapter position 0, read at the moment the
        // row is bound.
        binding.setFirst(holder.getBindingAdapterPosition() == 0);

        // The report is read from the binding when the click happens, so a recycled row opens
        // whichever report it shows at that time.
        holder.itemView.setOnClickListener(v -> onReportClick(binding, v));
    }

    public static void navigate(NavController controller, String patientId) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://telediagnosis/selectTelecardiologyExternalReportList"), new ArgumentsBuilder()
                .setTitleResId(R.string.select_telecardiology_center_data)
                .putString("extra_telediagnosis_patient_id", patientId)
                .getArgs());
    }

    public final void onReportClick(ItemTelecardiologyExternalReportBinding binding, View view) {
        TelecardiologyExternalReport report = binding.getReport();

        // File reports go to the PDF viewer and every other report goes to the image viewer; both
        // get the same title string, order id, procedure name, URL and report time.
        if (report.isFile()) {
            TelecardiologyExternalReportPdfFragment.navigateWithPdf(getNavController(), getString(R.string.select_telecardiology_center_data),
                    report.getProcedureOrderId(), report.getProcedureName(), report.getReportUrl(), report.getReportTime());
        } else {
            TelecardiologyExternalReportImageFragment.navigateWithDetails(getNavController(), getString(R.string.select_telecardiology_center_data),
                    report.getProcedureOrderId(), report.getProcedureName(), report.getReportUrl(), report.getReportTime());
        }
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);

        // Every page change, the first included, fetches the whole report list again for
        // patientId; pageIndex itself is never sent.
        TelediagnosisReferralController.getInstance().getCardiologyExternalReports(patientId, new ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            patientId = getArguments().getString("extra_telediagnosis_patient_id");
        }
    }
}
