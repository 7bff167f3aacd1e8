/*
 * Supplies the tabs of the follow-up plan template pager. createItems reads the tab titles from a
 * string array. getTitles builds one FollowupPlanTemplateListFragment per kind, "self" first and
 * "all" second, and gives each the same selfOnly flag and template type. Titles and fragments are
 * paired by position, so their orders must match.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class FollowUpPlanTemplateFragmentFactory implements TabDataSource {

    public final boolean selfOnly;

    public final int templateType;

    public FollowUpPlanTemplateFragmentFactory(boolean selfOnly, int templateType) {
        this.selfOnly = selfOnly;
        this.templateType = templateType;
    }

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.follow_up_plan_template_titles));
    }

    @Override
    public List<Fragment> getTitles() {
        String[] kindArray = new String[]{"self", "all"};
        List<Fragment> fragmentList = new ArrayList<>();
        for (String kind : kindArray) {
            fragmentList.add(FollowupPlanTemplateListFragment.newInstance(kind, selfOnly, templateType));
        }
        return fragmentList;
    }
}
