/*
 * Pages through one patient's survey answer records and opens each record in one of two ways.
 * pageRequest carries the patient id set in onCreate and receives the page size and page number on
 * every page change. Each row has two click targets. The status view starts the survey again,
 * going through the introduction when it must be read. The row itself opens the stored answers
 * with the edit flag false, or, for CMC records, the result screen from the chinese_identification
 * package.
 */
package com.module.common.ui.health_question;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.chinese_identification.IdentificationChineseMedicineResultFragment;
import com.module.data.databinding.ItemHealthQuestionRecordBinding;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.model.health_management.ItemQuestionRecord;

/**
 * 健康问卷答题记录页面
 */
public class HealthQuestionRecordFragment extends NavTitleListFragment<ItemQuestionRecord> {

    public String patientId;
    /**
     * One request object is reused and changed in place for every page, so it keeps the patient id
     * set once in onCreate.
     */
    public final CommonPageRequest pageRequest = new CommonPageRequest();

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            pageRequest.setPatientId(patientId);
        }
        // Registered with this fragment as lifecycle owner, so a survey created elsewhere ends the
        // load-more state only while this page is at least started.
        getParentFragmentManager().setFragmentResultListener("request_key_create_health_survey_success", this, (requestKey, result) -> this.handleSurveyCreated(requestKey, result));
    }

    public final void handleSurveyCreated(String requestKey, Bundle result) {
        if ("request_key_create_health_survey_success".equals(requestKey)) {
            finishLoadMore();
        }
    }

    /**
     * Navigates by deep-link URI rather than by destination id, with the title bar's right button
     * shown.
     */
    public static void navigateToRecords(NavController controller, String patientId, Bundle organizationBundle) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://health/question/record"),
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setShowRightButton(true)
                                .setTitleTextSize(R.string.health_question)
                                .build())
                        .putString("extra_patient_id", patientId)
                        .setOrganizationBundle(organizationBundle)
                        .getArgs());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onPageChanged(int currentPage) {
        super.onPageChanged(currentPage);
        pageRequest.setPageSize(getPageSize());
        // Pages here count from zero and the request counts from one: currentPage 0 sends pageNo
        // 1, and currentPage 2 sends pageNo 3. The callback keeps currentPage, so each response is
        // matched to the page that asked for it.
        pageRequest.setPageNo(currentPage + 1);
        PatientApi.getInstance().listPatientHealthSurveys(pageRequest, new PagerRequestCallback(currentPage));
    }

    private void bindItem(RecyclerHolder holder) {
        final ItemHealthQuestionRecordBinding binding = (ItemHealthQuestionRecordBinding) holder.getBinding();
        // The status view has its own listener, so a tap on it starts a new answer instead of
        // opening the row's record.
        binding.statusView.setOnClickListener(v -> onRecordInfoClick(binding, v));
        holder.itemView.setOnClickListener(v -> onRecordClick(binding, v));
    }

    public final void onRecordInfoClick(ItemHealthQuestionRecordBinding binding, View v) {
        ItemQuestionRecord record = binding.getRecord();
        if (record.isHealthSurveyIntroductionMustRead()) {
            HealthQuestionIntroductionFragment.openIntroduction(getNavController(),
                    patientId, record.getBaseHealthSurveyTitle(), record.getHealthSurveyGroupId(), record.getBaseHealthSurveyCode(), record.getHealthSurveyIntroduction(), null, getOrganizationBundle());
        } else {
            // A null survey id and a true edit flag open an empty survey in the group instead of
            // an existing answer.
            HealthQuestionDetailFragment.navigateToDetail(getNavController(),
                    patientId,
                    record.getBaseHealthSurveyTitle(),
                    null,
                    record.getHealthSurveyGroupId(), record.getBaseHealthSurveyCode(),
                    true, null, getOrganizationBundle());
        }
    }

    public final void onRecordClick(ItemHealthQuestionRecordBinding binding, View v) {
        ItemQuestionRecord record = binding.getRecord();
        // CMC records skip the detail screen and open the result screen keyed by the record's
        // patient survey id.
        if (record.isCMC()) {
            IdentificationChineseMedicineResultFragment.navigateToResultFromSurvey(getNavController(), record.getPatientSurveyId(), getOrganizationBundle());
        } else {
            // Passing the record's patient survey id with the edit flag false opens that stored
            // answer.
            HealthQuestionDetailFragment.navigateToDetail(getNavController(),
                    patientId,
                    record.getBaseHealthSurveyTitle(),
                    record.getPatientSurveyId(),
                    record.getHealthSurveyGroupId(), record.getBaseHealthSurveyCode(),
                    false, null, getOrganizationBundle());
        }
    }
}
