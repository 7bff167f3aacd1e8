/*
 * Supplies the tabs of a plan application history detail screen: titles come from a string array,
 * and getTitles builds one list fragment per status kind. Each fragment gets the planId and
 * planGroupId current at that moment, so the ids must be set directly or through restoreState
 * before getTitles runs, or the fragments get nulls.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class FollowupPlanApplyHistoryDetailFactory implements TabDataSource {

    public String planId;

    public String planGroupId;

    /**
     * This order sets the tab order and must line up with the title array. Each kind picks which
     * part of the loaded data its tab shows.
     */
    public final String[] statusKinds = {
            "kind_progress",
            "kind_complete",
            "kind_invalid",
    };

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.follow_up_plan_detail_titles));
    }

    @Override
    public List<Fragment> getTitles() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (String kind : statusKinds) {
            FollowupPlanApplyHistoryDetailListFragment fragment =
                    FollowupPlanApplyHistoryDetailListFragment.newInstance();
            fragment.setParams(kind, planId, planGroupId);
            fragmentList.add(fragment);
        }
        return fragmentList;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        TabDataSource.super.restoreState(savedInstanceState);
        // A null bundle keeps the current ids.
        if (savedInstanceState != null) {
            planId = savedInstanceState.getString("extra_followup_plan_id");
            planGroupId = savedInstanceState.getString("extra_followup_plan_group_id");
        }
    }

}
