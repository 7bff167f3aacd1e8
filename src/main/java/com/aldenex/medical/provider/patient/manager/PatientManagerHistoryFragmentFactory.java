/*
 * Builds the tabs of the patient history pager. createItems returns the tab titles and getTitles
 * returns the matching fragments. Both choose their content from the same "follow_up_list"
 * preference flag. When the flag is on, the first title array is paired with five fragments led by
 * the follow-up list; otherwise the second array is paired with four. The patient and user IDs are
 * restored from the saved state bundle.
 */
package com.aldenex.medical.provider.patient.manager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class PatientManagerHistoryFragmentFactory implements TabDataSource {
    public String patientId;
    public String userId;

    @Override
    public List<String> createItems(Context context) {
        // The flag is read again in getTitles. Both reads must agree so that the titles and
        // fragments line up one to one.
        boolean followUpFeatureJudgment = SharedPreferencesUtil.getInstance().getBoolean("follow_up_list");
        if (followUpFeatureJudgment) {
            return Arrays.asList(context.getResources().getStringArray(R.array.patient_manager_titles_1));
        }
        return Arrays.asList(context.getResources().getStringArray(R.array.patient_manager_titles_2));
    }

    @Override
    public List<Fragment> getTitles() {
        List<Fragment> plans = new ArrayList<>();
        boolean followUpFeatureJudgment = SharedPreferencesUtil.getInstance().getBoolean("follow_up_list");
        if (followUpFeatureJudgment) {
            plans.add(PatientManagerHistoryFollowUpListFragment.newInstance(patientId));
        }
        // The tab order is the follow-up list (only when the flag is on), then topics, messages,
        // surveys and plans. The title arrays must follow this order.
        Fragment obmeRo = PatientManagerHistoryObmeRoListFragment.newInstance(patientId);
        Fragment message = PatientManagerHistoryMessageListFragment.newInstance(patientId);
        // The survey tab alone is keyed by user ID; the other tabs use the patient ID.
        Fragment survey = PatientManagerHistorySurveyListFragment.newInstance(userId);
        Fragment followUpPlan = PatientManagerHistoryFollowUpPlanListFragment.newInstance(patientId);
        plans.add(obmeRo);
        plans.add(message);
        plans.add(survey);
        plans.add(followUpPlan);
        return plans;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        TabDataSource.super.restoreState(savedInstanceState);
        // With no saved state, both IDs keep their current values, which may be null.
        if (savedInstanceState == null) return;
        // These keys are the same ones navigateToHistory puts into the pager's arguments.
        patientId = savedInstanceState.getString("extra_patient_id");
        userId = savedInstanceState.getString("extra_user_id");
    }
}
