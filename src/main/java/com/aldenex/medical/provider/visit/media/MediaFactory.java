/*
 * createItems gives the tab labels from a string array and getTitles builds one page per visit
 * type, matched to the labels by position; every call makes new fragments.
 */
package com.aldenex.medical.provider.visit.media;

import android.content.Context;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.media.fragment.MediaVisitListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

/**
 * Tabs of the video/audio (type 6) visit pager: one MediaVisitListFragment per status, in the order
 * of VisitPagerFragment's page type ids {1000, 1, 2}.
 */
public class MediaFactory implements TabDataSource {

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.media_visit_tab));
    }

    @Override
    public List<MediaVisitListFragment> getTitles() {
        List<MediaVisitListFragment> fragments = new ArrayList<>();
        for (int status : new int[]{1000, 1, 2}) {
            MediaVisitListFragment fragment = new MediaVisitListFragment();
            // The id is handed over as text, so the pages receive "1000", "1" and "2" rather than
            // ints.
            fragment.setVisitType(String.valueOf(status));
            fragments.add(fragment);
        }
        return fragments;
    }
}
