/*
 * Builds the two tabs of the application result pager: createItems loads the tab titles from a
 * string array resource, and getTitles builds one patient list fragment per tab.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.content.Context;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class FollowupPlanApplyResultPatientListFactory implements TabDataSource {
    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.follow_up_plan_apply_result_titles));
    }

    @Override
    public List getTitles() {
        List fragments = new ArrayList<>();
        // Order matters: index 0 shows the failed list and index 1 the succeeded list, so the
        // title array must follow the same order.
        boolean[] showSuccess = {false, true};
        for (boolean success : showSuccess) {
            FollowupPlanApplyResultPatientListFragment fragment = FollowupPlanApplyResultPatientListFragment.newInstance();
            fragment.setShowSuccessList(success);
            fragments.add(fragment);
        }
        return fragments;
    }
}
