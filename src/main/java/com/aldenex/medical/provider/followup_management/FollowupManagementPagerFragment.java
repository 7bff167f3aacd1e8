/*
 * Opens the follow-up management tabbed pager, whose tabs are supplied by
 * FollowupManagementFactory; navigate sets the caller's title on the nav_followup_management
 * destination.
 */
package com.aldenex.medical.provider.followup_management;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

/***
 * 类描述： 康复管理 tab 页
 */
public class FollowupManagementPagerFragment extends NavTitleTabPagerFragment {

    public static void navigate(NavController navController, String title) {
        NavFragment.navigateToWithArgs(navController, R.id.nav_followup_management, new ArgumentsBuilder()
                .setTitle(title)
                .getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        // Returns a new factory on each call, with no state kept in this fragment.
        return new FollowupManagementFactory();
    }
}
