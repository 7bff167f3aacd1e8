/*
 * Lists the base surveys of one user. The list is keyed by user ID, not patient ID, and that ID
 * comes from the arguments. Every page change asks PatientApi for the user's surveys through the
 * base class's ListCallback, without a page number or size. Tapping a row starts the survey, but
 * only when it has a base survey ID.
 */
package com.aldenex.medical.provider.patient.manager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.data.databinding.ItemPatientManagerHistorySurveyBinding;
import com.module.data.model.survey.ItemSurvey;

import colorbinding.HolderBinder;

import api.PatientApi;

public class PatientManagerHistorySurveyListFragment extends NavListFragment<ItemSurvey> {
    /**
     * Null when no arguments were given. It is then passed as null to the survey request.
     */
    public String userId;

    public final void onItemClick(ItemPatientManagerHistorySurveyBinding binding, View view) {
        ItemSurvey item = binding.getSurvey();
        // Rows with a null or empty base survey ID ignore the tap. The others open with the survey
        // ID, base ID and base name.
        if (!TextUtils.isEmpty(item.getBaseSurveyID())) {
            SurveyDetailFragment.startSurvey(context,
                    item.getSurveyID(),
                    item.getBaseSurveyID(),
                    item.getBaseSurveyName());
        }
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemPatientManagerHistorySurveyBinding binding = (ItemPatientManagerHistorySurveyBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public static PatientManagerHistorySurveyListFragment newInstance(String userId) {
        PatientManagerHistorySurveyListFragment fragment = new PatientManagerHistorySurveyListFragment();
        Bundle args = new Bundle();
        // This key differs from the other tabs' "extra_patient_id" and must match the read in
        // onCreate.
        args.putString("extra_user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getType() {
        return ItemSurvey.TYPE_PATIENT_MANAGER_HISTORY_SURVEY;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page index is not sent, so each page change makes the same request for the whole
        // list.
        PatientApi.getInstance()
                .listPatientBaseSurveys(userId, new ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("extra_user_id");
        }
    }
}
