/*
 * Shows the detail of one inspection or test report, with a button that opens its attachment.
 * start passes the report type and order id; onCreate reads them. onCreateView inflates the
 * binding and keeps the action button. onViewCreated sets up the attachment list and button
 * listener, then requests the detail by type, and ReportDetailByTypeCallback gets this fragment.
 * The button reads the report field when clicked and sends a PDF to CommonPdfFragment through
 * PdfCache and any other media to the attachment image screen.
 */
package com.aldenex.medical.provider.patient.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.ui.pdf.PdfCache;
import com.module.data.api.ConvenientVisitApi;
import app.provider.main.ui.patient.report.ReportDetailByTypeCallback;
import app.provider.main.ui.patient.report.ReportDetailCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.data.model.ItemReportInspectItem;
import com.module.entities.report.ReportAttachment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientReportDetailBinding;

/**
 * 检查检验报告详情+附件按钮
 */
public class PatientReportDetailFragment extends SingleFragment {

    /**
     * 0 if the argument is missing, because Bundle.getInt defaults to 0; the guard in
     * requestReportDetailByType only rejects -1.
     */
    public int reportType;
    public String reportOrderId;
    public FragmentPatientReportDetailBinding binding;
    /**
     * The button listener reads this field, so it must be set before the button is clicked.
     */
    public ReportAttachment<ItemReportInspectItem> report;
    public RecyclerAdapter<ItemReportInspectItem> reportAdapter;
    /**
     * Hidden before each typed request, so it stays hidden when the guard skips the request.
     */
    public Button detailButton;

    /**
     * The extra keys here must match the ones onCreate reads.
     */
    public static void start(Context context, int reportType, String reportOrderId) {
        SecondActivity.Builder<PatientReportDetailFragment> builder =
                new SecondActivity.Builder<>();
        builder.setFragment(PatientReportDetailFragment.class);
        builder.setTitle(context.getString(R.string.test_report));
        builder.putExtra("reportType", reportType);
        builder.putExtra("reportOrderId", reportOrderId);
        builder.start(context);
    }

    /**
     * Uses the untyped detail endpoint with its own callback, unlike the typed request that
     * onViewCreated makes.
     */
    public final void requestReportDetail() {
        showLoading();
        ConvenientVisitApi.getInstance().requestReportDetail(reportType, reportOrderId, new ReportDetailCallback(this, context));
    }

    public final void requestReportDetailByType() {
        detailButton.setVisibility(View.GONE);
        // The request is skipped when the type is -1 or the order id is null or empty; it only
        // logs and shows no loading indicator.
        if (reportType == -1 || TextUtils.isEmpty(reportOrderId)) {
            Log.e(TAG, "requestReportDetail error : type is unknown or orderId is null");
            return;
        }
        showLoading();
        ConvenientVisitApi.getInstance().requestReportDetailByType(reportType, reportOrderId, new ReportDetailByTypeCallback(this, context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reportType = getArguments().getInt("reportType");
            reportOrderId = getArguments().getString("reportOrderId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_report_detail, container, false);
        detailButton = binding.actionButton;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecyclerView runs first so the adapter and button listener are in place before any
        // response arrives.
        initRecyclerView();
        requestReportDetailByType();
    }

    public final void initRecyclerView() {
        // The report type is passed to the layout binding as its position value.
        binding.setPosition(reportType);
        RecyclerView attachmentList = binding.attachmentList;
        attachmentList.setLayoutManager(new LinearLayoutManager(context));
        reportAdapter = new RecyclerAdapter<>();
        attachmentList.setAdapter(reportAdapter);
        // report is read when the click happens, not when the listener is set up, so the listener
        // always uses the latest report.
        detailButton.setOnClickListener(view-> {
            // For PDFs, inline media goes into PdfCache as data with mode 3; otherwise the URL
            // goes in with mode 1. The cache must be filled before CommonPdfFragment starts.
            if (report.getReportMediaType().equalsIgnoreCase("pdf")) {
                if (!TextUtils.isEmpty(report.getReportMedia())) {
                    PdfCache.getInstance().setPdfData(report.getReportMedia());
                    CommonPdfFragment.start(context, getString(R.string.report), 3);
                }else {
                    PdfCache.getInstance().setPdfUrl(report.getReportURL());
                    CommonPdfFragment.start(context, getString(R.string.report), 1);
                }
            }else {
                // Any media type other than PDF goes to the image screen, which chooses between
                // the inline data and the URL.
                PatientReportDetailAttachmentFragment.start(context, report.getReportMediaType(), report.getReportURL(),
                        report.getReportMedia());
            }
        });
    }
}
