/*
 * Shows a procedure report PDF through CommonPdfFragment and, for patients, adds a bottom button
 * that copies the report elsewhere. openProcedureReport navigates here with the report type in the
 * arguments, and onCreate reads it back. For patients, onCreate also requests one configuration
 * entry, whose boolean drives the button's visibility through buttonVisibleData. Pressing the
 * button logs a tracking event for the report type and asks for confirmation. Confirming fetches a
 * text from ReportRepository, which is published through textData, opened in a web page and then
 * reset.
 */
package com.module.common.ui.report;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.report.ReportRepository;

import app.config.ConfigUtils;
import app.config.RoleUtils;

import app.common.util.EventTracker;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.model.base.BaseConfigMap;

public class ProcedureReportPDFFragment extends CommonPdfFragment {
    /**
     * Holds the text to open in a web page; null means nothing is pending, so onTextLoaded ignores
     * it.
     */
    public final MutableLiveData<String> textData = new MutableLiveData<>();
    /**
     * Read from the "reportType" argument; the values 3 and 4 pick which tracking events the
     * button and the dialog send, and any other value sends none.
     */
    public int reportType;
    public final MutableLiveData<Boolean> buttonVisibleData = new MutableLiveData<>();
    /**
     * Stays null for providers, because inflateContent returns before inflating it.
     */
    public StdLayoutBottomButtonBinding bottomButtonBinding;

    public static void openProcedureReport(NavFragment fragment, int type, int dataSourceType, String url, String base64, Uri localUri, String title, Bundle bundle) {
        Bundle args = CommonPdfFragment.buildArgumentsWithTitle(
                fragment.getString(R.string.report_attachment_title), dataSourceType, url, base64, localUri, title, bundle
        );

        // Stored under the same key that onCreate reads, so the type travels as a fragment
        // argument.
        args.putInt("reportType", type);
        NavFragment.navigateToWithArgs(
                fragment.getNavController(),
                R.id.procedureReportPDFFragment,
                args
        );
    }

    @Override
    public void inflateContent(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        super.inflateContent(inflater, container);
        if (RoleUtils.isProvider()) return;
        // Attached to the container below the PDF content, and kept hidden until the configuration
        // value arrives.
        bottomButtonBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, container, true);
        bottomButtonBinding.setText(getString(R.string.procedure_report_copy_kuake));
        bottomButtonBinding.button.setOnClickListener(this::onCopyClicked);
        bottomButtonBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reportType = getArguments().getInt("reportType");
        }
        // Only patients load the configuration and observe the two LiveData values; both observers
        // are bound to the fragment's lifecycle.
        if (RoleUtils.isPatient()) {
            loadButtonConfig();
            buttonVisibleData.observe(this, this::setButtonVisible);
            textData.observe(this, this::onTextLoaded);
        }
    }

    private void loadButtonConfig() {
        showLoading();
        // Asks for one configuration id for the current organization; the boolean stored under
        // that id decides whether the button is shown.
        InvoiceService.getInstance().getConfigurationListByIds(getOrganizationId(), new String[]{"501800035"}, new SuccessOnlyCallback() {
            public BaseConfigMap configMap;

            @Override
            public void onStart() {
                hideLoading();
                buttonVisibleData.setValue(ConfigUtils.getConfigBoolean(configMap, "501800035"));
            }

            @Override
            public void onSuccess(HttpResult result) {
                configMap = (BaseConfigMap) result.getData();
            }
        });
    }

    private void onTextLoaded(String text) {
        if (text == null) return;
        WebFragment.startWebWithTitleAndBundle(hostContext, text, getOrganizationBundle(), "");
        // Resetting to null marks the text as consumed, so an observer that becomes active again
        // does not open the page a second time.
        textData.setValue(null);
    }

    private void onCopyClicked(View view) {
        switch (reportType) {
            case 3:
                EventTracker.trackEvent(getOrganizationId(), "502000003", "502000004");
                break;
            case 4:
                EventTracker.trackEvent(getOrganizationId(), "501900005", "501900006");
                break;
            default:
                break;
        }
        // The confirm action is wired to the dialog's negative button, and nothing is fetched
        // until that button is pressed.
        new StdDialogBuilder(hostContext)
                .setTitle(getString(R.string.warm_prompt))
                .setContentText(getString(R.string.procedure_report_copy_kuake_dialog_pdf_msg))
                .setNegativeButton(getString(R.string.procedure_report_copy_kuake_dialog_confirm), this::onCopyConfirmed)
                .show();
    }

    private void onCopyConfirmed(View view) {
        switch (reportType) {
            case 3:
                EventTracker.trackEvent(getOrganizationId(), "502000005", "502000006");
                break;
            case 4:
                EventTracker.trackEvent(getOrganizationId(), "501900007", "501900008");
                break;
            default:
                break;
        }
        loadText();
    }

    /**
     * Shows the loading indicator, fetches the text and hands it to textData, so the page is
     * opened by the onTextLoaded observer.
     */
    public final void loadText() {
        showLoading();
        ReportRepository.getInstance().fetchReportTypes(new SuccessOnlyCallback() {
            public String text;

            @Override
            public void onStart() {
                hideLoading();
                textData.setValue(text);
            }

            @Override
            public void onSuccess(HttpResult result) {
                text = (String) result.getData();
            }
        });
    }

    private void setButtonVisible(Boolean visible) {
        // Any value other than Boolean.TRUE, including null, hides the button.
        bottomButtonBinding.getRoot().setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
