package com.aldenex.medical.provider.followup_management;

import android.content.Context;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

/**
 * Tabs of the followup management pager: one patient list per plan status (1 plan to make,
 * 2 in followup, 3 ended). createItems gives the tab names, getTitles the list fragments.
 */
public class FollowupManagementFactory implements TabDataSource {

    private static final String[] STATUSES = {"1", "2", "3"};

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getString(R.string.followup_management_plan_wait_make),
                context.getString(R.string.followup_management_plan_in_followup),
                context.getString(R.string.followup_management_plan_end));
    }

    @Override
    public List getTitles() {
        List<FollowupManagementPatientListFragment> result = new ArrayList<>();
        for (String status : STATUSES) {
            result.add(FollowupManagementPatientListFragment.newInstance(status));
        }
        return result;
    }
}
