/*
 * Shows, and in editable mode edits, the summary of one visit, opened in a SecondActivity with the
 * visit ids as arguments. After the view is created, the visit and its reasons are requested side
 * by side. When the visit request completes, it fills in patient info and time, then checks the
 * edit permission and requests the summary. The title bar's right button opens an editable copy of
 * this page. After a save, the editable page posts message 13004 and finishes, and any read-only
 * page still registered closes itself on that message.
 */
package com.module.common.ui.visit;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentVisitSummaryBinding;
import com.module.data.model.ItemVisit;
import com.module.data.model.visit.ItemVisitSummary;
import com.module.entities.patient.Patient;
import com.module.data.model.visit.Visit;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import config.ResponseParser;
import app.config.RoleUtils;

import com.module.util.KeyboardUtils;
import api.ApiCallback;

public class CommonVisitSummaryFragment extends ContentFragment {

    public FragmentVisitSummaryBinding binding;

    /**
     * 咨询记录ID
     */
    public String visitId;
    /**
     * 就诊类型
     */
    public String visitTypeId;
    /**
     * 当前登录医生ID
     */
    public String loginProviderId;

    /**
     * 是否可编辑
     */
    public boolean editable;

    /**
     * 就诊信息
     */
    public final ItemVisit visitItem = new ItemVisit();

    /**
     * 启动咨询摘要
     *
     * @param context 调用页面的上下文对象
     */
    public static void launch(Context context, String visitId, String visitTypeId) {
        // Uses the default title, no login provider id and read-only mode. TextUtils.equals counts
        // two nulls as equal, so a consultation's edit button then depends on the triage provider
        // id being null as well.
        launchSecondActivity(context, context.getString(R.string.visit_summary_title), visitId, visitTypeId, null, false);
    }

    public static void launchWithIds(Context context, String title, String visitId, String visitTypeId, String loginProviderId) {
        launchSecondActivity(context, title, visitId, visitTypeId, loginProviderId, false);
    }

    public static void launchSecondActivity(Context context, String title, String visitId, String visitTypeId, String loginProviderId, boolean editable) {
        // The right "edit" text starts hidden, and updateEditPermission shows it later. An empty
        // title falls back to the default. The argument keys must match the ones read in onCreate.
        new SecondActivity.Builder()
                .setFragment(CommonVisitSummaryFragment.class)
                .setTitleConfig(SecondActivity.titleBuilder()
                        .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.visit_summary_title) : title)
                        .setRightText(context.getString(R.string.edit))
                        .setShowRight(false)
                        .build())
                .putString("visitId", visitId)
                .putString("visitTypeId", visitTypeId)
                .putString("loginProviderId", loginProviderId)
                .putBoolean("isEditable", editable)
                .start(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_summary, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null or false. Every request then logs and returns,
        // because visitId is empty.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            visitTypeId = getArguments().getString("visitTypeId");
            loginProviderId = getArguments().getString("loginProviderId");
            editable = getArguments().getBoolean("isEditable");
        }
        // Paired with the unregister call in onDestroy. Messages reach onEventMainThread on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first, because the loaders use focusEdit and the editable flag set
        // on the binding.
        initViews();
        loadData();
    }

    @Override
    public void onRightClick(View view) {
        // Opens a new editable copy with the current title. This page stays open until message
        // 13004 closes it after a save.
        launchSecondActivity(context, getTitleBar().getTitle(), visitId, visitTypeId, loginProviderId, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (null == message) return;
        // 不可编辑的页面收到 13004 通知后关闭
        if (message.what == 13004) {
            if (!editable) {
                requireActivity().finish();
            }
        }
    }

    private void loadData() {
        requestVisit();
        requestReasons();
    }

    private void initViews() {
        binding.setEditable(editable);
        if (TextUtils.equals(visitTypeId, "9")) {
            binding.setTimePrefix(getString(R.string.visit_consultation_time_prefix));
        }
        // After the summary loads in editable mode, this field gets the cursor at its end and the
        // keyboard.
        focusEdit = binding.tumorTypeEdit;
        binding.saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View v) {
        saveSummary();
    }

    /**
     * 获取患者信息
     *
     * @return 返回患者信息字符串
     */
    public final String buildPatientInfo() {
        if (visitItem.getVisit() != null && visitItem.getVisit().getDisplayPatientInfo() != null) {
            Patient patient = visitItem.getVisit().getDisplayPatientInfo();
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(patient.getNameCN())) {
                builder.append(patient.getNameCN());
                builder.append("　");
            }
            if (!TextUtils.isEmpty(patient.getDisplayedAge())) {
                builder.append(patient.getDisplayedAge());
                builder.append("　");
            }
            if (patient.getGender() != null) {
                if (!TextUtils.isEmpty(patient.getGender().getNameCN())) {
                    builder.append(patient.getGender().getNameCN());
                }
            }
            return builder.toString();
        }
        return null;
    }

    public EditText focusEdit;

    public final void requestVisit() {
        if (TextUtils.isEmpty(visitId)) {
            Log.e(TAG, "requestVisit: visitId is null");
            return;
        }
        // Hidden again in onComplete.
        showLoading();

        ApiClient.getInstance()
                .getVisit(visitId, new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        visitItem.setVisit((Visit) apiResponse.getData());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        // Uses whatever visit is stored. If none was set, both patient info and
                        // visit time become null.
                        binding.setPatientInfo(buildPatientInfo());
                        // appointmentLength 为 0 的咨询直接使用 createTimestamp
                        binding.setVisitTime(visitItem.getVisit() == null ? null
                                : visitItem.isConsultationVisit() && visitItem.getVisit().getAppointmentLength() == 0
                                ? visitItem.getVisit().getCreateTimestamp()
                                : visitItem.getVisitTimestamp());
                        // Started only here, because updateEditPermission reads the visit type,
                        // triage provider and ongoing state from the loaded visit.
                        subscribeSummary();
                        requestSummary();
                    }
                });
    }

    /**
     * Reasons may arrive before or after the summary. The chief complaint is filled only in
     * editable mode, and only when both the summary field and the edit text are empty. If the
     * summary is not loaded yet, nothing is filled here, and requestSummary later takes the reason
     * from the visit item instead.
     */
    public final void onReasonsLoaded(ApiResponse apiResponse) {
        visitItem.setReasons((List) apiResponse.getData());
        ItemVisitSummary bean = binding.getSummary();
        if (editable && bean != null && TextUtils.isEmpty(bean.getChiefComplaint()) && TextUtils.isEmpty(binding.chiefComplaintEdit.getText())) {
            bean.setChiefComplaint(visitItem.getReason());
            binding.chiefComplaintEdit.setText(bean.getChiefComplaint());
        }
    }

    public final void requestReasons() {
        if (TextUtils.isEmpty(visitId)) {
            Log.e(TAG, "requestVisit: visitId is null");
            return;
        }

        ApiClient.getInstance()
                .getVisitReasons(visitId, (ApiCallback2) apiResponse -> onReasonsLoaded(apiResponse));
    }

    private void subscribeSummary() {
        ApiClient.getInstance()
                .checkPermission("visitSummary", (ApiCallback2) this::updateEditPermission);
    }

    /**
     * Runs for any response and checks success inside, so a failed check keeps the right button
     * hidden.
     */
    public final void updateEditPermission(ApiResponse apiResponse) {
        if (visitItem.isConsultationVisit()) {//咨询
            // The right button shows only for a provider, the page is not already
            // editable and the response succeeded. A consultation also needs the triage provider
            // to equal the login provider. Any other visit must be ongoing.
            getTitleBar().setRightVisible(RoleUtils.isProvider() && !editable && ResponseParser.isSuccess(apiResponse) && TextUtils.equals(visitItem.getTriageProviderId(), loginProviderId));
        } else {//接诊
            getTitleBar().setRightVisible(RoleUtils.isProvider() && !editable && visitItem.isOnGoing() && ResponseParser.isSuccess(apiResponse));
        }
    }

    private void requestSummary() {
        if (TextUtils.isEmpty(visitId)) {
            Log.e(TAG, "requestSummary: visitId is null");
            return;
        }
        // A second loading indicator, hidden in this request's onComplete.
        showLoading();
        ApiClient.getInstance()
                .getVisitSummary(visitId, new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        ItemVisitSummary bean = (ItemVisitSummary) apiResponse.getData();
                        // Fills an empty chief complaint from the already loaded reasons, which
                        // covers the case where the reasons arrived first.
                        if (TextUtils.isEmpty(bean.getChiefComplaint()) && editable) {
                            bean.setChiefComplaint(visitItem.getReason());
                        }
                        binding.setSummary(bean);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        if (editable) {
                            // Posted so it runs after the edit text has been updated. The cursor
                            // goes to the end of any text, then the keyboard opens.
                            focusEdit.post(() -> {
                                if (!TextUtils.isEmpty(focusEdit.getText())) {
                                    focusEdit.setSelection(focusEdit.getText().length());
                                }
                                KeyboardUtils.showKeyboard(focusEdit);
                            });
                        }
                    }
                });
    }

    /**
     * Starts from the loaded summary, or from a new one if none was loaded. All five fields are
     * overwritten with the current edit text contents before saving.
     */
    public final void saveSummary() {
        ItemVisitSummary bean = binding.getSummary();
        if (bean == null) {
            bean = new ItemVisitSummary();
        }
        bean.setSuggestion(binding.suggestionEdit.getText().toString());
        bean.setSuggestionDetail(binding.suggestionDetailEdit.getText().toString());
        bean.setTumorTypeName(binding.tumorTypeEdit.getText().toString());
        bean.setChiefComplaint(binding.chiefComplaintEdit.getText().toString());
        bean.setClinicalStages(binding.clinicalStagesEdit.getText().toString());
        showLoading();
        ApiClient.getInstance()
                .saveVisitSummary(bean, new ApiCallback(context) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        // Message 13004 closes any read-only summary page that is still
                        // registered. This editable page ignores the message itself, so it
                        // finishes explicitly.
                        Message message = Message.obtain();
                        message.what = 13004;
                        EventBus.getDefault().post(message);
                        requireActivity().finish();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }
}
