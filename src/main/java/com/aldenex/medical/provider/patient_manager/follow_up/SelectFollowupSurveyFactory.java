/*
 * Supplies the two survey selection tabs. createItems returns the tab titles from a string array
 * resource. getTitles, despite its name, returns the tab fragments: an all-surveys fragment and a
 * common-surveys fragment, each built from the same four fields. restoreState fills those fields
 * from a Bundle, so the fragments get whatever values the fields hold when getTitles runs.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class SelectFollowupSurveyFactory implements TabDataSource {

    public String contextEntityId;
    public String patientId;
    public int followupType;
    public String healthInterventionId;

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.select_followup_survey_titles));
    }

    @Override
    public List<Fragment> getTitles() {
        List<Fragment> list = new ArrayList<>();
        list.add(SelectAllFollowupSurveyFragment.newInstance(followupType, contextEntityId, patientId, healthInterventionId));
        list.add(SelectCommonFollowupSurveyFragment.newInstance(followupType, contextEntityId, patientId, healthInterventionId));
        return list;
    }

    @Override
    public void restoreState(Bundle args) {
        // The default restore runs first, then the four fields are read; a null Bundle leaves them
        // unchanged.
        TabDataSource.super.restoreState(args);
        if (args != null) {
            patientId = args.getString("extra_patient_id");
            contextEntityId = args.getString("extra_context_entity_id");
            followupType = args.getInt("extra_followup_type");
            healthInterventionId = args.getString("extra_health_intervention_id");
        }
    }
}
