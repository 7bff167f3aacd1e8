/*
 * Tab pager fragment whose add action opens the care-team list screen through
 * MyCareTeamListFragment.start.
 */
package com.aldenex.medical.provider.care_team;

import android.view.View;

import com.module.common.ui.fragment.CustomTabViewPagerFragment;

public class CareTeamTabViewPagerFragment extends CustomTabViewPagerFragment {

    @Override
    public void onAddClick(View v) {
        MyCareTeamListFragment.start(context);
    }
}
