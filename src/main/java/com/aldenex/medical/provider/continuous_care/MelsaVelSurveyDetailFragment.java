/*
 * Shows a survey, not editable, for a continuous-care entry. navigateToSurveyDetail packs a fixed
 * title, the edit flag, the base survey id, the entry id and the organization bundle into
 * arguments, then navigates from the application form. loadSurvey fetches the survey by its base
 * survey id through MelsaVelManager and hands the result to the inherited surveyLoadCallback.
 * onCreate reads the entry id back into melsaVelId.
 */
package com.aldenex.medical.provider.continuous_care;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.aldenex.medical.provider.R;

import melsavel.api.MelsaVelManager;

public class MelsaVelSurveyDetailFragment extends SurveyDetailFragment {

    public String melsaVelId;

    /**
     * isEdit is stored under key_edit, while isSurveyEditable below returns false for every
     * instance.
     */
    public static void navigateToSurveyDetail(NavController nc, String baseSurveyId, String melsaVelId, boolean isEdit, Bundle organizationBundle) {

        Bundle bundle = new ArgumentsBuilder()
                .setTitle("套餐问卷")
                .putBoolean("key_edit", isEdit)
                .putString("key_base_survey_id", baseSurveyId)
                .putString("continuous_care_id", melsaVelId)
                .setOrganizationBundle(organizationBundle)
                .getArgs();
        // The action starts from the application form, so this navigation works only from that
        // destination.
        NavFragment.navigateToWithArgs(nc, R.id.action_melsaVelApplicationFormFragment_to_melsaVelSurveyDetailFragment, bundle);
    }

    @Override
    public String getSurveyHint() {
        return getString(R.string.submit);
    }

    @Override
    public boolean needsConfirmDialog() {
        // No confirm dialog is asked for before submitting.
        return false;
    }

    @Override
    public boolean isSurveyEditable() {
        return false;
    }

    @Override
    public void loadSurvey() {
        showLoading();
        // The survey is fetched by getBaseSurveyId() and its result goes to the inherited
        // callback.
        MelsaVelManager.getInstance().getSurvey(getBaseSurveyId(), surveyLoadCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, melsaVelId stays null.
        if (getArguments() != null) {
            melsaVelId = getArguments().getString("continuous_care_id");
        }
    }
}
