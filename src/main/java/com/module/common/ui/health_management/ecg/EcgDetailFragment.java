/*
 * Shows one ECG record, named by the "ecg_id" argument, and routes the user's actions (accept,
 * refuse with a reason, pass, commit a diagnosis) to EcgDetailVM. onCreate creates the view model,
 * starts observing its detail and asks it to load. createContentView, which runs later, binds that
 * same view model into the layout and wires the buttons. The detail LiveData drives the list of
 * physical signs. Preview and patient info read the current detail value and only log when it has
 * not arrived yet. startDetail opens the screen in a new NavActivity, while navigateToDetail
 * navigates to it by URI inside an existing NavController.
 */
package com.module.common.ui.health_management.ecg;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.config.RoleUtils;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentEcgDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.patient.medical_data.MedicalDataBasicInfoFragment;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.util.PhotoViewFragment;
import com.module.customview.std.ItemPic;
import com.module.data.model.ecg.BodyState;
import com.module.data.model.ecg.EcgDetail;
import com.module.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EcgDetailFragment extends NavTitleFragment {

    /**
     * Inflated in createContentView; it is null during onCreate.
     */
    private FragmentEcgDetailBinding binding;
    private EcgDetailVM viewModel;
    /**
     * Created in bindViews, so a new adapter exists for each view that is built.
     */
    private RecyclerAdapter<BodyState> signAdapter;

    private void initViewModel() {
        Bundle args = getArguments();
        // If there are no arguments the visit id is null; confirmDiagnosis guards against an empty
        // id.
        String ecgNo = args != null ? args.getString("ecg_id") : null;
        setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleText(mContext.getString(R.string.ecg_apply))
                .setTitleTextColor(R.color.white)
                .setBackgroundRes(R.color.transparent)
                .setBackIconRes(R.drawable.common_ui_title_back_white)
                .build());

        viewModel = new ViewModelProvider(this).get(EcgDetailVM.class);
        viewModel.setVisitId(ecgNo);
    }


    private void observeViewModel() {
        // The observer uses the fragment as lifecycle owner, so values arrive only while the
        // fragment is started, which is after its view has been built.
        viewModel.getDetail().observe(this, this::showPhysSigns);
    }

    private void loadDetail() {
        viewModel.refresh();
    }

    /**
     * 详情更新后显示体征列表
     */
    public final void showPhysSigns(EcgDetail detail) {
        // A null list shows as empty. The new list replaces any signs shown before it.
        List<String> phySign = detail.getPhysSign();
        List<BodyState> newList = new ArrayList<>();
        if (phySign != null) {
            for (String s : phySign) {
                BodyState bodyState = new BodyState();
                bodyState.setStateName(s);
                newList.add(bodyState);
            }
        }
        signAdapter.copyItemsAndRefresh(newList);
    }

    private void onXPatientInfoClick(View view) {
        openPatientInfo();
    }

    private void onPreviewClick(View view) {
        previewReport();
    }

    private void onPassClick(View view) {
        showPassConfirm();
    }


    private void onDenyClick(View view) {
        showDenyDialog();
    }

    private void onRetryClick(View view) {
        viewModel.accept();
    }

    private void onConfirmClick(View view) {
        confirmDiagnosis();
    }

    private void bindViews() {
        //患者信息
        binding.patientInfoLayout.getRoot().setOnClickListener(this::onXPatientInfoClick);

        //预览报告
        binding.reportPreview.setOnClickListener(this::onPreviewClick);

        //通过
        binding.btnPass.setOnClickListener(this::onPassClick);

        //拒绝
        binding.btnDeny.setOnClickListener(this::onDenyClick);

        binding.btnAccept.setOnClickListener(this::onRetryClick);

        //确认
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        signAdapter = new RecyclerAdapter<>();
        binding.rvSigns.setAdapter(signAdapter);
        binding.rvSigns.setLayoutManager(new FlexboxLayoutManager(mContext));
        // The adapter is new, but the observer does not resend a value it has already delivered,
        // for example when the view is rebuilt. The current detail is therefore pushed in
        // directly.
        EcgDetail current = viewModel.getDetail().getValue();
        if (current != null) {
            showPhysSigns(current);
        }
    }

    public static void startDetail(Context ctx, String ecgNo) {
        Bundle args = new Bundle();
        // Same key that navigateToDetail uses and initViewModel reads.
        args.putString("ecg_id", ecgNo);
        NavActivity.startForResultWithDestinations(
                ctx,
                args,
                null,
                R.navigation.nav_root,
                R.id.nav_ecg_my,
                R.id.ecgDetailFragment);
    }
    public static void navigateToDetail(NavController rootNav, String ecgNo) {
        Bundle args = new Bundle();
        args.putString("ecg_id",ecgNo);
        NavFragment.navigateToUri(rootNav,Uri.parse("nav://ecg/detail"),args);
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_accent)
                .withBgTintAccent(RoleUtils.isPatient())
                .withStatusBarLight(false)
                .build();
    }

    /**
     * 显示拒绝原因对话框
     */
    public final void showDenyDialog() {
        new StdDialogBuilder(mContext)
                .setShowTitle(false)
                .setShowInput(true)
                .setSubtitleText(getString(R.string.ecg_deny_reason))
                .setAutoDismiss(true)
                .setMaxLengthLimit(500)
                .setPositiveButtonBinder(this::onDenyReasonConfirm)
                .show();


    }

    public final void onDenyReasonConfirm(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String hintString = config.getInputTextString();
        // A null or whitespace-only reason shows a toast and leaves the dialog open. A valid
        // reason is passed on untrimmed, and the dialog is dismissed before refuse is called.
        if (hintString == null || TextUtils.isEmpty(hintString.trim())) {
            ToastUtils.show(mContext, R.string.please_input_deny_reason);
            return;
        }
        dialog.dismiss();
        viewModel.refuse(hintString);
    }

    private void confirmDiagnosis() {
        String title = binding.diagnosisInput.getContent();
        String content = binding.diagnosisCommentInput.getContent();
        // Without a visit id the call is only logged and nothing is sent. The diagnosis title is
        // required, while the comment may be empty.
        if (TextUtils.isEmpty(viewModel.getVisitId())) {
            Log.e("EcgDetailFragment", "confirm: no ecg no");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(mContext, R.string.please_input_ecg_diagnose);
            return;
        }
        viewModel.commitDiagnosis(title, content);
    }

    public final void onPassConfirm(View view) {
        viewModel.finish();
    }

    public final void showPassConfirm() {
        // Only the neutral button triggers finish on the view model.
        new StdDialogBuilder(mContext)
                .setContentText(getString(R.string.confrim_ecg_pass))
                .setNeutralClickListener(this::onPassConfirm)
                .show();
    }

    public final void previewReport() {
        EcgDetail detail = viewModel.getDetail().getValue();
        if (detail == null) {
            Log.e("EcgDetailFragment", "accept: detail null");
            return;
        }
        if ("pdf".equalsIgnoreCase(detail.getReportUrlType())) {
            CommonPdfFragment.startCommonPdf(mContext, getString(R.string.ecg_report), CommonPdfFragment.PdfLoadType.URL, detail.getReportUrl());
        } else if ("png".equalsIgnoreCase(detail.getReportUrlType())) {
            PhotoViewFragment.startPreview(mContext, Collections.singletonList(new ItemPic(detail.getReportUrl())), 0);
        } else {
            Log.e("EcgDetailFragment", "previewFile: unknown type" + detail.getReportUrlType());
        }
    }

    public final void openPatientInfo() {
        EcgDetail value = viewModel.getDetail().getValue();
        if (value == null) {
            Log.e("EcgDetailFragment", "accept: detail null");
            return;
        }
        // Uses the patient id from the loaded detail, not from the arguments, so it works only
        // after the detail has arrived.
        MedicalDataBasicInfoFragment.navigateToProblemHistory(getNavController(), value.getPatientId(), 1, true, getExtraArgs());

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the view model must exist before observing, loading and the later
        // binding in createContentView.
        initViewModel();
        observeViewModel();
        loadDetail();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the view lifecycle as owner, LiveData used in the layout's bindings updates the
        // views and stops when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent; the base class receives it through the return
        // value.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecg_detail, null, false);
        // viewModel was already created in onCreate, so the layout binds to the same instance that
        // holds the detail.
        binding.setViewModel(viewModel);
        bindViews();
        return binding.getRoot();
    }
}
