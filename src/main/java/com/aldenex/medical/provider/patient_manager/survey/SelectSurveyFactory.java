/*
 * Builds the survey picker's two tabs. The titles come from the select_survey_titles array. The
 * pages are one SelectSurveyListFragment for each entry of KINDS, and each is given the origin
 * code and the visit id.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class SelectSurveyFactory implements TabDataSource {

    /**
     * The order of this array sets the tab order: "all" comes first, then "self".
     */
    public static final String[] KINDS = new String[]{"all", "self"};

    public int fromKey;
    public String visitId;

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.select_survey_titles));
    }

    @Override
    public List getTitles() {
        List list = new ArrayList();
        for (String kind : KINDS) {
            list.add(SelectSurveyListFragment.newInstance(kind, fromKey, visitId));
        }
        return list;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        TabDataSource.super.restoreState(savedInstanceState);
        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 when "key_from" is missing. A null bundle leaves both fields
            // unchanged.
            fromKey = savedInstanceState.getInt("key_from");
            visitId = savedInstanceState.getString("extra_visit_id");
        }
    }
}
