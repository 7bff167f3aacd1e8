/*
 * Shows one stored health examination report for a visit in read-only form and lets a patient open
 * it in the editor. onViewCreated sets up the view and starts the load, and onComplete then sets
 * the content, the edit action and the empty view from whether a record is bound. The fragment
 * stays registered on EventBus from onCreate to onDestroy. While it is registered, the editor it
 * opens can post 25000 to make it reload or 25002 to close it after a deletion.
 */
package com.module.common.ui.patient;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentHealthPhysicalExaminationBinding;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;

import reader.PdfOpener;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.RoleUtils;

public class HealthPhysicalExaminationDetailFragment extends ContentFragment {
    private String visitXid;
    private String reportType;
    /**
     * Source tag from the launcher. Only "intervention_im" changes behavior, by showing a
     * deleted-report tip on a 410 failure.
     */
    private String fromSource;
    private String patientId;
    private AddImageRecyclerView imageRecyclerView;
    private FragmentHealthPhysicalExaminationBinding binding;

    public static void launch(Context context, String patientId, String visitXid, String reportType) {
        launchWithFrom(context, patientId, visitXid, reportType, null);
    }

    public static void launchWithFrom(Context context, String patientId, String visitXid, String reportType, String fromSource) {
        TitleConfig titleConfig = SecondActivity.newTitleConfig().setTitle(context.getString(R.string.health_physical_examination_detail_title)).setRightText(context.getString(R.string.edit)).build();
        new SecondActivity.Builder().setFragment(HealthPhysicalExaminationDetailFragment.class)
                .putString("visitXID", visitXid)
                .putString("reportType", reportType)
                .putString("from", fromSource)
                .putString("patientId", patientId)
                .setTitleConfig(titleConfig).start(context);
    }

    @Override
    public void onTitleRightClick(View v) {
        // Opens the editor in mode 2 with this record's visit, patient and report type, so the
        // editor loads and saves the same visit.
        CreateHealthPhysicalExaminationFragment.launchCreate(mContext,
                getString(R.string.health_physical_examination_edit_title),
                2, patientId, visitXid, reportType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitXid = getArguments().getString("visitXID");
            reportType = getArguments().getString("reportType");
            fromSource = getArguments().getString("from");
            patientId = getArguments().getString("patientId");
        }
        // Registration covers the whole lifetime up to onDestroy, so results posted by the editor
        // arrive while this screen sits beneath it.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_physical_examination, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setTypeName(getTypeTitle());
        imageRecyclerView = binding.addImageView;
        imageRecyclerView.setMode(1);
        binding.tvPdf.setOnClickListener(this::onViewPdf);
        loadExamination();
    }

    private void onViewPdf(View v) {
        ItemHealthPhysicalExamination examination = binding.getExamination();
        if (examination != null) {
            // Puts the URL on the PdfOpener singleton before starting the PDF screen with load
            // type 1 and the record's display name.
            PdfOpener.getInstance().setUrl(examination.getPDFReportUrl());
            CommonPdfFragment.start(mContext, examination.getDisplayPDFReportName(), 1);
        }
    }

    private void loadExamination() {
        showLoading();
        ApiClient.getInstance().getHealthPhysicalExamination(visitXid, new ApiCallback2() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable error) {
                // The deleted-report tip is set only for a 410 response when opened from
                // "intervention_im". The default failure handling still runs in every case.
                if (response.getCode() == 410 && "intervention_im".equals(fromSource)) {
                    binding.setEmptyTip(getString(R.string.report_deleted));
                }
                return ApiCallback2.super.onFailure(response, error);
            }

            @Override
            public void onSuccess(@NonNull ApiResponse response) {
                ItemHealthPhysicalExamination examination = (ItemHealthPhysicalExamination) response.getData();
                // The binding is set even when the data is null, so onComplete sees no record and
                // shows the empty state.
                binding.setExamination(examination);
                if (examination != null) {
                    // Copies this screen's reportType onto the loaded record before its pictures
                    // are shown.
                    examination.setDefReportType(reportType);
                    imageRecyclerView.setPictures(examination.getDisplayImageList());
                }

            }

            @Override
            public void onComplete() {
                hideLoadingOnComplete();
                // Reads the record from the binding, not the response, so a failed reload keeps
                // showing the record bound earlier.
                ItemHealthPhysicalExamination examination = binding.getExamination();
                boolean empty = examination == null;
                binding.contentLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (getTitleConfigOrNull() != null) {
                    // Edit is offered only when a record exists and the user is a patient.
                    getTitleConfigForUpdate().setRightVisible(!empty && RoleUtils.isPatient());
                }
                setEmptyState(empty);
            }
        });
    }

    private void hideLoadingOnComplete() {
        hideLoading();
    }

    private TitleConfig getTitleConfigOrNull() {
        return getTitleConfig();
    }

    private TitleConfig getTitleConfigForUpdate() {
        return getTitleConfig();
    }

    public void setEmptyState(boolean empty) {
        showEmptyView(empty);
    }

    private String getTypeTitle() {
        switch (reportType) {
            case "21":
                return getString(R.string.procedure_order_inspection);
            case "20":
                return getString(R.string.procedure_order_examination);
            case "14":
                return getString(R.string.physical_type);
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        int type = msg.what;
        switch (type) {
            case 25000:
                loadExamination();
                break;
            case 25002:
                requireActivity().finish();
                break;
        }
    }
}
