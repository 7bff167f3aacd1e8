/*
 * Supplies a tab pager with titles read from a string-array resource and with one
 * SelectObmeRoListFragment per filter value, both in resource and array order, so the first title
 * sits at the same index as the "all" list.
 */
package com.aldenex.medical.provider.patient_manager.topic;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectObmeRoFactory implements FragmentsFactory {

    @Override
    public List<String> getTitles(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.health_topic_titles));
    }

    @Override
    public List<Fragment> getFragments() {
        // Each value goes to a fresh list fragment; this array order is the order of the returned
        // list.
        String[] filterType = new String[]{"all", "self"};
        List<Fragment> fragments = new ArrayList<>();
        for (String type : filterType) {
            SelectObmeRoListFragment fragment = new SelectObmeRoListFragment();
            fragment.setFilterType(type);
            fragments.add(fragment);
        }
        return fragments;
    }
}
