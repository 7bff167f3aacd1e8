/*
 * Shows an external report PDF loaded from its URL and, when opened with a report id, offers a
 * select button that returns the report. openReportDetail builds PDF arguments for a URL load,
 * adds the report's id, title, URL and time, and replaces the current destination with this page.
 * onCreate reads the id, and inflateContent adds the button only when that id is non-empty. The
 * button sends the stored fields as a fragment result under the select-report request key and then
 * leaves.
 */
package com.aldenex.medical.provider.visit.teleradiology;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.aldenex.medical.provider.R;

public class TeleradiologyExternalReportDetailPdfFragment extends CommonPdfFragment {

    /**
     * Null or empty means view-only, so no select button is added.
     */
    public String reportId;

    private void onSelectReportClick(View v) {
        Bundle args = getArguments();
        FragmentManager ancestor = getParentFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("extra_telediagnosis_external_report_id", reportId);
        // Each field falls back to null when the fragment has no arguments, so the result bundle
        // always carries all four keys.
        bundle.putString("extra_telediagnosis_external_report_title", null == args ? null : args.getString("extra_telediagnosis_external_report_title"));
        bundle.putString("extra_telediagnosis_external_report_url", null == args ? null : args.getString("extra_telediagnosis_external_report_url"));
        bundle.putString("extra_telediagnosis_external_report_time", null == args ? null : args.getString("extra_telediagnosis_external_report_time"));
        ancestor.setFragmentResult("request_key_select_teleradiology_external_report_pdf", bundle);
        // Popping after setting the result returns to the screen below, which then receives the
        // result.
        popBackOrExit();
    }

    public static void openReportDetail(NavController controller, String title, String reportId, String reportTitle, String reportUrl, String reportTime) {
        // The PDF is loaded by URL with reportUrl as the source; the other four arguments are
        // passed as null.
        Bundle bundle = CommonPdfFragment.buildArgumentsWithTitle(title, CommonPdfFragment.PdfLoadType.URL, reportUrl, null, null, null, null);
        NavOptions options = null;
        // setPopUpTo with inclusive true removes the current destination, so going back from this
        // page skips the screen it was opened from. With no current destination, navigation runs
        // without options.
        if (null != controller.getCurrentDestination()) {
            options = new NavOptions.Builder().setPopUpTo(controller.getCurrentDestination().getId(), true).build();
        }
        NavFragment.navigateWithOptions(
            controller,
            R.id.teleradiologyExternalReportDetailPdfFragment,
            new ArgumentsBuilder()
                .putAll(bundle)
                .putString("extra_telediagnosis_external_report_id", reportId)
                .putString("extra_telediagnosis_external_report_title", reportTitle)
                .putString("extra_telediagnosis_external_report_url", reportUrl)
                .putString("extra_telediagnosis_external_report_time", reportTime)
                .getArgs(),
            options
        );
    }

    @Override
    public void inflateContent(LayoutInflater layoutInflater, ViewGroup parent) {
        super.inflateContent(layoutInflater, parent);
        // Runs after the superclass content, so the footer is added to parent below it.
        if (!TextUtils.isEmpty(reportId)) {
            StdLayoutBottomButtonBinding footer = DataBindingUtil.inflate(layoutInflater, R.layout.std_layout_bottom_button, parent, true);
            footer.setText(getString(R.string.select));
            footer.button.setOnClickListener(this::onSelectReportClick);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            reportId = getArguments().getString("extra_telediagnosis_external_report_id");
        }
    }
}
