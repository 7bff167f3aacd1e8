/*
 * Shows an external teleradiology report PDF loaded from its URL and, when opened with a report
 * id, lets the user pick that report and send it back to the caller. start puts the id, title, URL
 * and time into the launch extras and sets the URL load type. onCreate reads the id back, and
 * inflateContent adds a select button only when the id is non-empty. That button returns all four
 * values as an OK result and finishes the host activity.
 */
package com.module.common.ui.visit.teleradiology;

import com.module.common.ui.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.pdf.CommonPdfFragment;

public class TeleradiologyExternalReportDetailPdfFragment extends CommonPdfFragment {

  /**
   * Set in onCreate; when null or empty the screen only views the PDF and no select button is
   * added.
   */
  public String reportId;

  public static void start(
      Context context,
      String title,
      String reportId,
      String reportTitle,
      String reportUrl,
      String reportTime,
      Bundle bundle,
      ActivityResultLauncher launcher) {
    new SecondActivity.Builder()
        .setFragmentClass(TeleradiologyExternalReportDetailPdfFragment.class)
        .setTitle(title)
        .putString("extra_telediagnosis_external_report_id", reportId)
        .putString("extra_telediagnosis_external_report_title", reportTitle)
        .putString("extra_telediagnosis_external_report_url", reportUrl)
        .putString("extra_telediagnosis_external_report_time", reportTime)
        .putInt("pdfLoadType", CommonPdfFragment.PdfLoadType.URL)
        .putExtras(bundle)
        .startForResult(context, launcher);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reportId = requireArguments().getString("extra_telediagnosis_external_report_id");
  }

  @Override
  public void inflateContent(LayoutInflater inflater, ViewGroup container) {
    super.inflateContent(inflater, container);
    if (!TextUtils.isEmpty(reportId)) {
      StdLayoutBottomButtonBinding layoutBottomButtonBinding =
          DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
      layoutBottomButtonBinding.setText(getString(R.string.select));
      layoutBottomButtonBinding.button.setOnClickListener(this::setResultAndFinish);
    }
  }

  private void setResultAndFinish(View v) {
    Intent intent = new Intent();
    intent.putExtra("extra_telediagnosis_external_report_id", reportId);
    // Title, URL and time are read from the arguments at click time under the same keys start
    // used, so the caller can read the result with those keys.
    intent.putExtra(
        "extra_telediagnosis_external_report_title",
        requireArguments().getString("extra_telediagnosis_external_report_title"));
    intent.putExtra(
        "extra_telediagnosis_external_report_url",
        requireArguments().getString("extra_telediagnosis_external_report_url"));
    intent.putExtra(
        "extra_telediagnosis_external_report_time",
        requireArguments().getString("extra_telediagnosis_external_report_time"));
    setResult(Activity.RESULT_OK, intent);
    requireActivity().finish();
  }
}
