package com.aldenex.medical.provider.visit.narrative;

import android.content.Context;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.fast.FastNarrativeListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

/**
 * Tabs of the narrative (type 8) visit pager: one list of non-fast narrative visits per status, in
 * the order of VisitPagerFragment's page type ids {1, 2}.
 */
public class NarrativeFactory implements TabDataSource {

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.narrative_visit_tab));
    }

    @Override
    public List<FastNarrativeListFragment> getTitles() {
        List<FastNarrativeListFragment> fragments = new ArrayList<>();
        for (int status : new int[]{1, 2}) {
            FastNarrativeListFragment fragment = new FastNarrativeListFragment();
            fragment.setVisitStatus(status);
            fragment.setFastVisit(false);
            fragments.add(fragment);
        }
        return fragments;
    }
}
