/*
 * Subclasses the generic survey detail screen so that a survey opened through navigateToSurvey is
 * fetched with the patient-side survey detail request.
 */
package com.module.common.ui.patient;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.survey.SurveyDetailFragment;

public class HealthInterventionSurveyDetailFragment extends SurveyDetailFragment {

    /**
     * Packs the title and the survey id under "key_survey_id" and navigates the given controller
     * to the health intervention destination.
     */
    public static void navigateToSurvey(NavController navController, String surveyId, String title) {
        Bundle args = new ArgumentsBuilder().setTitle(title).putString("key_survey_id", surveyId).getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.nav_common_health_intervention, args);
    }

    @Override
    public void loadSurvey() {
        // A null or empty id returns before showLoading, so no loading state is shown for a
        // request that is never sent.
        if (TextUtils.isEmpty(surveyId)) {
            return;
        }
        showLoading();
        PatientApi.getInstance().getSurveyDetail(surveyId, surveyLoadCallback);
    }
}
