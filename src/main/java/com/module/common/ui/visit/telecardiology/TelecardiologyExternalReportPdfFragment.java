/*
 * Shows an external telecardiology report as a PDF, loaded from a URL through the shared PDF
 * screen, and adds a select button when a report id is known. navigateWithPdf merges the PDF
 * screen's own arguments with the report extras and replaces the current destination in the back
 * stack. onCreate reads the id and inflateContent adds the button. A press posts a fragment result
 * carrying id, title, URL and time, then leaves the screen.
 */
package com.module.common.ui.visit.telecardiology;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.pdf.CommonPdfFragment;

import app.bundle.ArgumentsBuilder;

/**
 * 远程报告详情
 */
public class TelecardiologyExternalReportPdfFragment extends CommonPdfFragment {
    /**
     * Null when no arguments or no id were passed, and then no select button is added.
     */
    public String reportId;

    public static void navigateWithPdf(NavController nav, String title, String reportId, String reportTitle, String reportUrl, String reportTime) {
        Uri uri = Uri.parse("nav://telediagnosis/telecardiologyExternalReportPdf");
        // The URL is used twice: once as the PDF source in CommonPdfFragment's own arguments, and
        // once under the report URL key so the selection result can carry it.
        Bundle arguments = CommonPdfFragment.buildArgumentsWithTitle(title, CommonPdfFragment.PdfLoadType.URL, reportUrl, null, null, null, null);
        // Popping up to the current destination, inclusive, removes the calling screen from the
        // back stack; with no current destination, options are null and the navigation is plain.
        NavOptions options = nav.getCurrentDestination() == null ? null : new NavOptions.Builder().setPopUpTo(nav.getCurrentDestination().getId(), true).build();
        NavFragment.navigateToUriWithOptions(nav, uri, new ArgumentsBuilder()
                .putAll(arguments)
                .putString("extra_telediagnosis_external_report_id", reportId)
                .putString("extra_telediagnosis_external_report_title", reportTitle)
                .putString("extra_telediagnosis_external_report_url", reportUrl)
                .putString("extra_telediagnosis_external_report_time", reportTime)
                .getArgs(), options);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.reportId = getArguments().getString("extra_telediagnosis_external_report_id");
        }
    }

    @Override
    public void inflateContent(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        super.inflateContent(inflater, container);
        if (!TextUtils.isEmpty(this.reportId)) {
            // Attached straight to the container, after the content that super inflated.
            StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
            binding.setText(getString(R.string.select));
            binding.button.setOnClickListener(v -> {
                onSelectClicked(v);
            });
        }
    }

    private void onSelectClicked(View view) {
        Bundle bundle = new Bundle();
        Bundle arguments = getArguments();
        bundle.putString("extra_telediagnosis_external_report_id", this.reportId);
        // Each value falls back to null when the fragment has no arguments, and the URL comes from
        // the arguments rather than from a field, unlike the image fragment.
        bundle.putString("extra_telediagnosis_external_report_title", arguments == null ? null : arguments.getString("extra_telediagnosis_external_report_title"));
        bundle.putString("extra_telediagnosis_external_report_url", arguments == null ? null : arguments.getString("extra_telediagnosis_external_report_url"));
        bundle.putString("extra_telediagnosis_external_report_time", arguments == null ? null : arguments.getString("extra_telediagnosis_external_report_time"));
        // Uses its own request key, distinct from the image fragment's, so a listener can tell
        // which viewer made the pick.
        getParentFragmentManager().setFragmentResult("request_key_select_telecardiology_external_report_pdf", bundle);
        popBackOrExit();
    }
}
