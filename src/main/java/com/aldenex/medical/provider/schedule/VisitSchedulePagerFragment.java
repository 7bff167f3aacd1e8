/*
 * Two-tab schedule pager titled "my schedule", with a fast-visit tab and a provider-schedule tab.
 * The right title button opens the special-date list when the second tab is showing; otherwise it
 * opens an empty-data screen with the same title. navigate reaches this screen through a deep-link
 * URI rather than a destination id.
 */
package com.aldenex.medical.provider.schedule;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class VisitSchedulePagerFragment extends NavTitleTabPagerFragment {

    @Override
    public TabDataSource getDataSource() {
        return new TabDataSource() {
            @Override
            public List createItems(Context context) {
                // Despite the method names, this returns the tab titles while getTitles returns
                // the fragments. Both lists must keep the same order: index 0 is fast visit and
                // index 1 is the provider schedule.
                return Arrays.asList(context.getString(R.string.quick_visit_schedule), context.getString(R.string.provider_schedule));
            }

            @Override
            public List getTitles() {
                List fragments = new ArrayList();
                fragments.add(FastVisitScheduleFragment.newInstance());
                fragments.add(MediaVisitScheduleFragment.newInstance());
                return fragments;
            }

        };
    }

    @Override
    public void onRightClick(View view) {
        // Index 1 is the MediaVisitScheduleFragment tab, matching the order in getTitles.
        if (getTabPagerComponent().getViewPager().getCurrentItem() == 1) {
            SpecialScheduleDayFragment.navigate(getNavController());
        } else {
            EmptyDataFragment.startEmptyData(context, getString(R.string.schedule_special_date));
        }
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        getTitleConfig().setTitle(getString(R.string.my_schedule));
        getTitleConfig().setShowBackArrow(true);
        getTitleConfig().setRightText(getString(R.string.schedule_special_date));
    }

    public static void navigate(NavController controller) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://schedule/provider").buildUpon().appendPath("schedulePager").build(), null);
    }
}
