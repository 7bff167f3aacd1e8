/*
 * Supplies the tabs for topic selection. createItems gives the tab labels from a string array, and
 * getTitles builds one list fragment per kind, "all" then "self", each carrying the same search
 * flag, mode, intervention id and plan id. Those four fields come from restoreState, which reads
 * the same bundle keys the list fragment uses; before it runs they hold false, 0 and null.
 */
package com.aldenex.medical.provider.patient_manager.topic;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class NavSelectObmeRoFactory implements TabDataSource {
    public boolean search;
    public int from;
    public String interventionId;
    public String planId;
    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.health_topic_titles));
    }

    @Override
    public List getTitles() {
        String[] kinds = {"all","self"};
        List fragments = new ArrayList();
        for (int i = 0; i < 2; i++) {
            fragments.add(NavSelectObmeRoListFragment.newInstance(kinds[i],search,from,interventionId,planId));
        }
        return fragments;
    }

    @Override
    public void restoreState(Bundle extras) {
        from = extras.getInt("key_from");
        search = extras.getBoolean("key_search");
        interventionId = extras.getString("extra_health_intervention_id");
        planId = extras.getString("plan_id");
    }
}
