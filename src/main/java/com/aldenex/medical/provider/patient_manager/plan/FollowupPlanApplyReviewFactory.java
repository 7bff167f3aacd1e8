/*
 * Supplies the two tabs of the application review pager: titles from a string array resource, then
 * the pending review list followed by the history list, in that order.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.content.Context;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

/**
 * 随访计划申请审核相关页面
 */
public class FollowupPlanApplyReviewFactory implements TabDataSource {

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.followup_plan_apply_review_titles));
    }

    @Override
    public List getTitles() {
        List fragments = new ArrayList<>();
        // The fragment order must match the order of the title array.
        fragments.add(FollowupPlanApplyReviewListFragment.newInstance());
        fragments.add(FollowupPlanApplyHistoryListFragment.newInstance());
        return fragments;
    }
}
