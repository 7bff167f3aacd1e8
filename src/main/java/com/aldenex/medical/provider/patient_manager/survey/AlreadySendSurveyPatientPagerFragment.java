/*
 * Hosts the returned and unreturned patient tabs for one group-sent survey. Each call to
 * getDataSource returns a new AlreadySendSurveyPatientFragmentFactory to supply the tabs.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import android.content.Context;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class AlreadySendSurveyPatientPagerFragment extends NavTitleTabPagerFragment {

    @Override
    public TabDataSource getDataSource() {
        return new AlreadySendSurveyPatientFragmentFactory();
    }

    /**
     * Passes the base survey id and group id as arguments, under the same keys that the factory's
     * restoreState reads. The fragment opens in the group-send navigation graph, with the
     * send-patient-list string as its title.
     */
    public static void launch(Context context, String baseSurveyId, String surveyGroupId) {
        NavActivity.start(context, R.navigation.nav_group_send_survey, R.id.alreadySendSurveyPatientPagerFragment,
                new ArgumentsBuilder().setTitleResId(R.string.send_patient_list)
                        .putString("extra_group_send_base_survey_id", baseSurveyId)
                        .putString("extra_group_send_survey_group_id", surveyGroupId).getArgs());
    }
}
