/*
 * Supplies the fast-visit pager's tabs: createItems reads the labels from a string array and
 * getTitles builds the matching pages, so the two lists line up by position.
 */
package com.aldenex.medical.provider.visit.fast;

import android.content.Context;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

/**
 * Tabs of the fast-visit pager: one FastNarrativeListFragment per visit status, in the order of
 * VisitPagerFragment's page type ids {6, 7, 8}.
 */
public class FastVisitFactory implements TabDataSource {

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.fast_visit_tab));
    }

    @Override
    public List<FastNarrativeListFragment> getTitles() {
        List<FastNarrativeListFragment> fragments = new ArrayList<>();
        // Each call makes new fragments, one per status, and each is told its status before it is
        // added.
        for (int status : new int[]{6, 7, 8}) {
            FastNarrativeListFragment fragment = new FastNarrativeListFragment();
            fragment.setVisitStatus(status);
            fragments.add(fragment);
        }
        return fragments;
    }
}
