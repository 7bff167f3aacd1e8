/*
 * Lists survey types for one patient and sends a tapped type to one of three places. onCreate
 * takes the patient id from the arguments, each page change requests the base survey list, and
 * each row's click handler reads its type from the row binding. A survey-created result ends the
 * load-more state.
 */
package com.module.common.ui.health_question;

import app.bundle.OrganizationInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemHealthQuestionTypeBinding;
import com.module.data.model.health_management.ItemQuestionType;

import api.PatientApi;

import colorbinding.HolderBinder;

/**
 * 健康问卷列表页面
 */
public class HealthQuestionListFragment extends NavListFragment<ItemQuestionType> {

    /**
     * Taken from extra_patient_id in onCreate; it stays null when there are no arguments and is
     * then passed on as null.
     */
    public String patientId;

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }

    private void bindItem(RecyclerHolder holder) {
        ItemHealthQuestionTypeBinding binding = (ItemHealthQuestionTypeBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onTypeClicked(binding, v));
    }

    @Override
    public void onPageChanged(int currentPage) {
        super.onPageChanged(currentPage);
        // currentPage is not part of the request, so every page change asks for the same list.
        PatientApi.getInstance().listBaseHealthSurveys(new ListCallback());
    }

    public final void onTypeClicked(ItemHealthQuestionTypeBinding binding, View v) {
        // 健康问卷基本信息封装在了type当中返回
        ItemQuestionType type = binding.getQuestionType();
        // CMC is checked first, so a type that is both CMC and LHQ never reaches the introduction.
        // In this branch the value returned by getDestination is not used and no navigation call
        // follows.
        if (type.isCMC()) {
            CmcNavigator.getDestination();
        } else if (type.isLHQ() && type.isHealthSurveyIntroductionMustRead()) {
            HealthQuestionIntroductionFragment.openIntroduction(getNavController(),
                    patientId,
                    type.getHealthSurveyGroupTitle(),
                    type.getHealthSurveyGroupId(),
                    type.getBaseHealthSurveyCode(),
                    type.getHealthSurveyIntroduction(),
                    null,
                    getOrganizationBundle());
        } else {
            // The organization bundle is rebuilt here: the group id comes from this fragment's
            // arguments and the organization id from the tapped type. The introduction branch
            // instead passes getOrganizationBundle() through unchanged.
            HealthQuestionDetailFragment.navigateToDetail(getNavController(),
                    patientId,
                    type.getBaseHealthSurveyTitle(),
                    type.getBaseHealthSurveyId(),
                    type.getHealthSurveyGroupId(),
                    type.getBaseHealthSurveyCode(),
                    true,
                    null,
                    new OrganizationInfo().setOrganizationGroupId(OrganizationInfo.getOrganizationGroupId(getArguments())).setOrganizationId(type.getOrganizationId()).toBundle());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
        }
        getParentFragmentManager().setFragmentResultListener("request_key_create_health_survey_success", this, (requestKey, result) -> this.handleSurveyCreated(requestKey, result));
    }

    private void handleSurveyCreated(String requestKey, Bundle result) {
        if ("request_key_create_health_survey_success".equals(requestKey)) {
            finishLoadMore();
        }
    }
}
