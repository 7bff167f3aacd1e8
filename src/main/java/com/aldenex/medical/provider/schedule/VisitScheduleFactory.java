/*
 * Supplies a two-tab pager: getTitles and getFragments return parallel lists. The title at each
 * index labels the fragment at the same index, with the quick-visit schedule first and then the
 * provider schedule.
 */
package com.aldenex.medical.provider.schedule;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VisitScheduleFactory implements FragmentsFactory {
    @Override
    public List<String> getTitles(Context context) {
        return Arrays.asList(
                context.getString(R.string.quick_visit_schedule),
                context.getString(R.string.provider_schedule));
    }

    @Override
    public List<Fragment> getFragments() {
        // A new list holding new fragment instances is built on each call.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FastVisitScheduleFragment());
        fragments.add(new MediaVisitScheduleFragment());
        return fragments;
    }
}
