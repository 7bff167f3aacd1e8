/*
 * Tabbed visit-note manager screen whose tabs come from VisitNoteManageFragmentFactory.
 * navigateToManager merges the caller's arguments with a title config and a hide-tab-space flag.
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.data.common.AliasConfigModule;
import com.aldenex.medical.provider.R;

import ui.base.TabDataSource;

public class VisitNoteManageFragment extends NavTitleTabPagerFragment {

    @Override
    public TabDataSource getDataSource() {
        // A new factory on each call, so its arguments bundle starts empty until restoreState
        // fills it.
        return new VisitNoteManageFragmentFactory();
    }

    public static void navigateToManager(NavController navController, Bundle arguments) {
        Bundle bundle = new Bundle();
        if (arguments != null) {
            // The caller's arguments are copied first, so the title and tab-space keys written
            // after them win.
            bundle.putAll(arguments);
        }
        bundle.putParcelable("extra_title", new TitleConfig.TitleConfigBuilder()
                .setTitleText(AliasConfigModule.getInstance().getVisitNoteManageTitle())
                .build());
        bundle.putBoolean("extra_hide_tab_space", true);
        NavFragment.navigateToWithArgs(navController, R.id.nav_visit_note_manager, bundle);
    }
}
