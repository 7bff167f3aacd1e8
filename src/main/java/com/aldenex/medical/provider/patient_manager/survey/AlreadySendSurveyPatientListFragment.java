/*
 * Lists, one page at a time, the patients that a group-sent survey went to, split by kind. Rows
 * for "back" come from listReturnedSurveyPatients, and rows for "unBack" come from
 * listUnreturnedSurveyPatients. newInstance stores the kind, base survey id and group id as
 * arguments. onCreate copies them into fields, which onPageChanged and the click handler then
 * read. Only rows of the "back" kind respond to taps, which open the survey's detail.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.data.databinding.ItemAlreadySendSurveyPatientListBinding;
import com.module.data.model.survey.ItemSurvey;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

public class AlreadySendSurveyPatientListFragment extends NavListFragment<ItemSurvey> {

    public String kind;

    public String baseSurveyId;

    public String surveyGroupId;

    private void bindItemHolder(RecyclerHolder holder) {
        ItemAlreadySendSurveyPatientListBinding b = (ItemAlreadySendSurveyPatientListBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onItemClick(b, view));
    }

    /**
     * The argument keys here must match the keys read back in onCreate. Fragment arguments are
     * kept when the fragment is re-created, so these values survive where fields set directly
     * would not.
     */
    public static AlreadySendSurveyPatientListFragment newInstance(String kind, String baseSurveyId, String surveyGroupId) {
        AlreadySendSurveyPatientListFragment fragment = new AlreadySendSurveyPatientListFragment();
        fragment.setArguments(new ArgumentsBuilder().putString("extra_kind", kind)
                .putString("extra_group_send_base_survey_id", baseSurveyId)
                .putString("extra_group_send_survey_group_id", surveyGroupId).getArgs());
        return fragment;
    }

    /**
     * For the "unBack" kind, or any other kind, a tap is ignored.
     */
    public final void onItemClick(ItemAlreadySendSurveyPatientListBinding b, View view) {
        if ("back".equals(kind)) {
            ItemSurvey survey = b.getSurvey();
            SurveyDetailFragment.startSurvey(context, survey.getSurveyID(), survey.getBaseSurveyID(), survey.getSurveyName());
        }
    }

    @Override
    public void onPageChanged(int index) {
        super.onPageChanged(index);
        // Both requests take a page number that starts at 1, so index 0 asks for page 1. A kind
        // other than these two sends no request at all.
        if ("back".equals(kind)) {
            PatientApi.getInstance().listReturnedSurveyPatients(baseSurveyId, surveyGroupId, index + 1, getPageSize(), new NavListFragment.ListCallback(index));
        } else if ("unBack".equals(kind)) {
            PatientApi.getInstance().listUnreturnedSurveyPatients(baseSurveyId, surveyGroupId, index + 1, getPageSize(), new NavListFragment.ListCallback(index));
        }
    }

    @Override
    public int getType() {
        return ItemSurvey.TYPE_ALREADY_GROUP_SEND_SURVEY_PATIENT_LIST;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItemHolder;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three fields stay null, so onPageChanged matches neither kind and
        // loads nothing.
        if (getArguments() != null) {
            kind = getArguments().getString("extra_kind");
            baseSurveyId = getArguments().getString("extra_group_send_base_survey_id");
            surveyGroupId = getArguments().getString("extra_group_send_survey_group_id");
        }
    }
}
