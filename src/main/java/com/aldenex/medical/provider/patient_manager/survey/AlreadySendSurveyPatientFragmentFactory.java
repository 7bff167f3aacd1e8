/*
 * Supplies a two-tab pager with its titles and its pages. createItems returns the titles from the
 * feedback_titles string array. getTitles builds one list fragment for each kind, "back" first and
 * then "unBack", and gives each one the base survey id and group id. Those ids have to be set,
 * through restoreState, before getTitles runs, or the fragments are given null ids.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class AlreadySendSurveyPatientFragmentFactory implements TabDataSource {

    public String baseSurveyId;
    public String surveyGroupId;

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.feedback_titles));
    }

    @Override
    public List getTitles() {
        String[] kinds = {"back", "unBack"};
        List list = new ArrayList();
        for (int i = 0; i < kinds.length; i++) {
            list.add(AlreadySendSurveyPatientListFragment.newInstance(kinds[i], baseSurveyId, surveyGroupId));
        }
        return list;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        TabDataSource.super.restoreState(savedInstanceState);
        // When the bundle is null, both ids keep their earlier values. The keys read here are the
        // same keys that launch and newInstance write.
        if (savedInstanceState != null) {
            baseSurveyId = savedInstanceState.getString("extra_group_send_base_survey_id");
            surveyGroupId = savedInstanceState.getString("extra_group_send_survey_group_id");
        }
    }
}
