/*
 * Shows the detail of one report: the arguments name the report, the refresh loads configuration
 * flags, a menu alias and the report itself through ReportDetailViewModel, and observers turn the
 * published LiveData into screen state. The attachment observer fills the lab-result list and
 * decides whether the bottom copy button is shown and which label it carries. Tapping copy builds
 * plain text from the report and its lab items, puts it on the clipboard, and either shows a toast
 * or opens a dialog whose confirm fetches a URL that is then opened as a web page. Tapping the
 * report file opens a PDF viewer or a generic attachment viewer.
 */
package com.module.common.ui.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.FragmentReportDetailBinding;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemReportInspectItemsBinding;
import com.module.data.model.procedure.ItemCloudImage;
import com.module.data.model.report.ItemReport;
import com.module.data.model.report.ItemReportInspectItem;
import com.module.entities.report.ReportAttachment;
import com.module.util.ClipboardUtils;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.bundle.ArgumentsBuilder;

import app.config.RoleUtils;

import app.common.util.EventTracker;

import analytics.Analytics;

public class ReportDetailFragment extends NavTitleRefreshFragment {
    /**
     * Inflated into the refresh layout in onCreateRefreshContent and null before that, so
     * onViewCreated and every click handler depend on that inflation having run first.
     */
    public FragmentReportDetailBinding binding;

    /**
     * Inflated in onInflateFooter and attached directly to the footer root; its visibility is
     * decided only in onAttachmentChanged.
     */
    public StdLayoutBottomButtonBinding bottomButtonBinding;

    public ReportDetailViewModel viewModel;

    /**
     * Compared against ItemReport.REPORT_TYPE_CHECK and REPORT_TYPE_INSPECTION to choose analytics
     * events, and passed to the view model and to the viewers opened from this screen.
     */
    public int reportType;

    public String reportOrderId;

    /**
     * Holds the lab-result items of the latest attachment; buildCopyText and the hasLab flag read
     * them back from here rather than from the attachment.
     */
    public RecyclerAdapter<ItemReportInspectItem> adapter;

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup root) {
        // The footer starts hidden and stays hidden until an attachment arrives that passes the
        // checks in onAttachmentChanged.
        bottomButtonBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, root, true);
        bottomButtonBinding.button.setOnClickListener(this::onCopyClick);
        bottomButtonBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitleText(getString(R.string.report_detail_title));


        String patientId = null;
        if (getArguments() != null) {
            // With a missing key getInt yields 0 and getString yields null; loadReport treats a
            // type of -1 or an empty order id as nothing to load.
            reportType = getArguments().getInt("reportType");
            reportOrderId = getArguments().getString("reportOrderId");
            patientId = getArguments().getString("patientId");
        }

        // The view model is scoped to this fragment, and the patient id is set before any load so
        // the repository calls use it.
        viewModel = new ViewModelProvider(this).get(ReportDetailViewModel.class);
        viewModel.setPatientId(patientId);

        adapter = new RecyclerAdapter<>();
        // Each bind of an inspect-item row goes through bindInspectItem, which marks alternating
        // rows.
        adapter.setHolderListener(ReportDetailFragment::bindInspectItem);

        ReportSessionHolder.getCallback();

        // These two are observed with the fragment as owner because they are registered in
        // onCreate, before any view lifecycle exists.
        viewModel.getFinishedData().observe(this, this::onRefreshDone);
        viewModel.getErrorData().observe(this, this::onErrorChanged);
    }

    @Override
    public void onCreateRefreshContent(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState, SmartRefreshLayout refreshLayout) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_detail, refreshLayout, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout reads the view model directly; giving both bindings the view lifecycle owner
        // lets their LiveData expressions update.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        bottomButtonBinding.setLifecycleOwner(getViewLifecycleOwner());

        initViews();

        // Registered after initViews so the adapter and the footer are in place when the report
        // and attachment observers first fire.
        bindLifecycleOwner();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        // The three loads run side by side and all receive the organization id as their visit id;
        // only the report load, through its chained attachment load, ends the refresh.
        viewModel.loadConfigs(getOrganizationId());

        viewModel.loadAliasConfig(getOrganizationId());

        viewModel.loadReport(context, getOrganizationId(), reportType, reportOrderId);
    }

    /**
     * finishedData works as a one-shot signal: after the refresh animation stops it is reset to
     * null, and the null is ignored here, so a stale true is not delivered again.
     */
    private void onRefreshDone(Boolean finished) {
        if (finished == null) return;
        finishRefresh();
        viewModel.getFinishedData().setValue(null);
    }


    private void bindLifecycleOwner() {
        viewModel.getReportData().observe(getViewLifecycleOwner(), this::onReportChanged);

        viewModel.getAttachmentData().observe(getViewLifecycleOwner(), this::onAttachmentChanged);
    }

    private void initViews() {
        RoleUtils.isPatient();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        binding.recyclerView.setAdapter(adapter);

        binding.cloudImageEntry.setOnClickListener(this::onCloudImageClick);
        binding.reportFileEntry.setOnClickListener(this::onOpenReportClick);

        viewModel.getUrlData().observe(getViewLifecycleOwner(), this::onUrlReceived);
    }

    /**
     * A null report, from no arguments or a failed load, marks the content flag and clears
     * attachment and cloud image, which in turn hides the footer through onAttachmentChanged; a
     * non-null report needs nothing here because the view model loads the attachment next.
     */
    public final void onReportChanged(ItemReport report) {
        if (report == null) {
            viewModel.setContentFlag(true);

            viewModel.getAttachmentData().setValue(null);

            viewModel.getCloudImageData().setValue(null);
        }
    }

    /**
     * The footer is hidden when there is no attachment, the user is a patient, the report is
     * missing, an image report has no procedure images, a lab report has no lab items, or the
     * report is neither kind; otherwise it is shown when either copy flag is true. Example: a lab
     * report with 3 items, copyKuake false and kuakeEnabled true shows the footer with the kuake
     * label.
     */
    public final void onAttachmentChanged(ReportAttachment attachment) {
        if (attachment == null) {
            bottomButtonBinding.getRoot().setVisibility(View.GONE);
            // Without an attachment the screen is flagged abnormal and the lab section is turned
            // off.
            viewModel.getAbnormalData().setValue(true);
            viewModel.getHasLabData().setValue(false);
            return;
        }

        viewModel.getAbnormalData().setValue(attachment.isReportMediaAbnormal());
        viewModel.getAbnormalTextData().setValue(attachment.getReportMediaAbnormalText());

        // The list is set before hasLab is computed because that flag reads adapter.getItemCount.
        adapter.setItemsAndRefresh(attachment.getLabResultItemList());
        ItemReport report = viewModel.getReportData().getValue();
        viewModel.getHasLabData().setValue((report != null && report.isReportLab() && adapter.getItemCount() > 0));

        if (RoleUtils.isPatient()) {
            bottomButtonBinding.getRoot().setVisibility(View.GONE);
            return;
        }

        if (report == null) {
            bottomButtonBinding.getRoot().setVisibility(View.GONE);
            return;
        }

        // Boolean.TRUE.equals maps a null flag to false; the configuration load runs alongside the
        // report load, so the button uses whatever flag values have arrived when the attachment
        // lands.
        boolean isCopyKuake = Boolean.TRUE.equals(viewModel.getCopyKuakeData().getValue());
        boolean isKuake = Boolean.TRUE.equals(viewModel.getKuakeEnabledData().getValue());

        // The label depends only on kuakeEnabled; copyKuake affects visibility alone.
        int stringId = isKuake ? R.string.procedure_report_copy_kuake : R.string.procedure_report_copy_enabled;
        bottomButtonBinding.setText(getString(stringId));

        if (report.isReportImg()) {

            if (attachment.isProcedureImgEmpty()) {
                bottomButtonBinding.getRoot().setVisibility(View.GONE);
            } else {
                boolean showBottom = isCopyKuake || isKuake;
                bottomButtonBinding.getRoot().setVisibility(showBottom ? View.VISIBLE : View.GONE);
            }
        } else if (report.isReportLab()) {
            if (CollectionUtils.isEmptyList(attachment.getLabResultItemList())) {
                bottomButtonBinding.getRoot().setVisibility(View.GONE);
            } else {
                boolean showBottom = isCopyKuake || isKuake;
                bottomButtonBinding.getRoot().setVisibility(showBottom ? View.VISIBLE : View.GONE);
            }
        } else {
            bottomButtonBinding.getRoot().setVisibility(View.GONE);
        }
    }

    public final void onErrorChanged(String error) {
        viewModel.setTitle(error);
    }

    /**
     * The URL is cleared after opening so that a later re-delivery to this observer does not open
     * the page a second time.
     */
    public final void onUrlReceived(String url) {
        if (url == null) return;

        WebFragment.startWebWithTitleAndBundle(context, url, getOrganizationBundle(), "");
        viewModel.getUrlData().setValue(null);
    }

    private void onCloudImageClick(View view) {
        ItemCloudImage cloudImage = viewModel.getCloudImageData().getValue();
        if (cloudImage != null) {
            cloudImage.isObservationDataQueryable();
        }
    }

    /**
     * A null or empty text copies nothing and shows nothing; otherwise the text goes to the
     * clipboard, and with kuakeEnabled true an event is tracked and a dialog is shown, else a
     * success toast.
     */
    private void onCopyClick(View view) {
        String text = buildCopyText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        ClipboardUtils.copy(context, text);

        boolean isEnabled = Boolean.TRUE.equals(viewModel.getKuakeEnabledData().getValue());

        if (isEnabled) {
            if (reportType == ItemReport.REPORT_TYPE_CHECK) {
                EventTracker.trackEvent(getOrganizationId(), "502000003", "502000004");
            } else if (reportType == ItemReport.REPORT_TYPE_INSPECTION) {
                EventTracker.trackEvent(getOrganizationId(), "501900005", "501900006");
            }

            // The dialog's only button is the negative one, and its handler onCopyConfirmed starts
            // the URL fetch.
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.warm_prompt))
                    .setContentText(getString(R.string.procedure_report_copy_kuake_dialog_msg))
                    .setNegativeButton(getString(R.string.procedure_report_copy_kuake_dialog_confirm), this::onCopyConfirmed)
                    .show();
        } else {
            ToastUtils.show(context, R.string.copy_success);
        }
    }

    /**
     * Returns null until both report and attachment exist. Image reports add observation and
     * impression lines, each only when non-blank, as label, colon, text and newline; lab reports
     * with items add a heading and then per item its project name and, when present, its result.
     * Example: items X with result 5 and Y without a project name give heading, "X", "5", each
     * followed by a newline. An empty string comes back when nothing matched, and onCopyClick
     * ignores it.
     */
    public final String buildCopyText() {
        ItemReport report = viewModel.getReportData().getValue();
        ReportAttachment attachment = viewModel.getAttachmentData().getValue();
        if (report == null || attachment == null) return null;

        StringBuilder builder = new StringBuilder();

        if (report.isReportImg()) {
            if (attachment.getDisplayedObservationText() != null && !TextUtils.isEmpty(attachment.getDisplayedObservationText().trim())) {
                builder.append(getString(R.string.report_observation));
                builder.append(getString(R.string.chinese_colon));
                builder.append(attachment.getDisplayedObservationText());
                builder.append("\n");
            }

            if (attachment.getReportCheckHint() != null && !TextUtils.isEmpty(attachment.getReportCheckHint().trim())) {
                builder.append(getString(R.string.report_impression));
                builder.append(getString(R.string.chinese_colon));
                builder.append(attachment.getReportCheckHint());
                builder.append("\n");
            }
        }

        if (report.isReportLab() && adapter.getItemCount() > 0) {
            builder.append(getString(R.string.report_detail_inspect_item_result));
            builder.append("\n");

            for (ItemReportInspectItem item : adapter.getItems()) {
                // An item without a project name is skipped whole, including any result it has.
                if (item == null || TextUtils.isEmpty(item.getDisplayReportProject(context))) continue;

                builder.append(item.getDisplayReportProject(context));
                builder.append("\n");

                if (!TextUtils.isEmpty(item.getDisplayItemResult())) {
                    builder.append(item.getDisplayItemResult());
                    builder.append("\n");
                }
            }
        }

        return builder.toString();
    }

    private void onCopyConfirmed(View view) {
        if (reportType == ItemReport.REPORT_TYPE_CHECK) {
            EventTracker.trackEvent(getOrganizationId(), "502000005", "502000006");
        } else if (reportType == ItemReport.REPORT_TYPE_INSPECTION) {
            EventTracker.trackEvent(getOrganizationId(), "501900007", "501900008");
        }

        // The fetched URL arrives through urlData and is opened by onUrlReceived.
        viewModel.fetchUrl();
    }

    /**
     * Does nothing until both the attachment and the report have been loaded. A PDF media type
     * opens the PDF viewer, preferring inline media over the URL; every other type goes to the
     * attachment viewer with both URL and media. A check or inspection analytics event follows
     * either way.
     */
    private void onOpenReportClick(View view) {
        ReportAttachment attachment = viewModel.getAttachmentData().getValue();

        if (attachment != null && viewModel.getReportData().getValue() != null) {
            String mediaType = attachment.getReportMediaType();

            String studyTitle = viewModel.getReportData().getValue().getReportDetailTitle();

            // equalsIgnoreCase makes "PDF" and "pdf" take the same branch.
            if (mediaType.equalsIgnoreCase("pdf")) {
                // 2: inline media content, 1: load from URL
                if (!TextUtils.isEmpty(attachment.getReportMedia())) {
                    ProcedureReportPDFFragment.openProcedureReport(this, reportType, CommonPdfFragment.PdfLoadType.BASE64, null, attachment.getReportMedia(), null, studyTitle, getOrganizationBundle());
                } else {
                    ProcedureReportPDFFragment.openProcedureReport(this, reportType, CommonPdfFragment.PdfLoadType.URL, attachment.getReportURL(), null, null, studyTitle, getOrganizationBundle());
                }
            } else {
                ReportDetailAttachmentFragment.openAttachment(getNavController(), reportType, attachment.getReportURL(), attachment.getReportMedia(), studyTitle, getOrganizationBundle());
            }

            if (reportType == ItemReport.REPORT_TYPE_CHECK) {
                Analytics.onEvent(context, "check_report_detail");
            } else if (reportType == ItemReport.REPORT_TYPE_INSPECTION) {
                Analytics.onEvent(context, "inspection_report_detail");
            }
        }
    }

    /**
     * Packs the arguments under the same keys onCreate reads, adds the organization bundle, and
     * starts the navigation activity at this fragment's destination.
     */
    public static void startDetail(Context context, int reportType, String reportOrderId, String patientId, Bundle orgBundle) {
        Bundle args = new ArgumentsBuilder()
                .putInt("reportType", reportType)
                .putString("reportOrderId", reportOrderId)
                .putString("patientId", patientId)
                .setOrganizationBundle(orgBundle)
                .getArgs();

        NavActivity.start(context, R.navigation.nav_procedure_report_detail, R.id.reportDetailFragment, args);
    }

    public static void bindInspectItem(RecyclerHolder holder) {
        ItemReportInspectItemsBinding binding = (ItemReportInspectItemsBinding) holder.getBinding();
        // Rows 0, 2 and 4 get true and rows 1 and 3 false; the flag is written on the bound item
        // at every bind, so it follows the row's current position.
        binding.getItem().setEvenNumber(holder.getAbsoluteAdapterPosition() % 2 == 0);
    }
}
