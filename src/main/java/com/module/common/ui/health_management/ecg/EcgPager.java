package com.module.common.ui.health_management.ecg;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;

import java.util.Collections;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

/**
 * Tele-ECG records of one provider (type 2: telecardiology, type 3: ECG review), opened from the
 * workbench. The page is the start of nav_ecg_my; its list is CloudEcgListFragment.
 */
public class EcgPager extends NavTitleTabPagerFragment {

    public static void navigateTo(NavController nav, String title, int type, String providerId, Bundle organizationBundle) {
        NavFragment.navigateToWithArgs(nav, R.id.nav_ecg_my, new ArgumentsBuilder()
                .setTitle(title)
                .putInt("type", type)
                .putString("providerId", providerId)
                .setOrganizationBundle(organizationBundle)
                .getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        Bundle args = getNavExtras();
        String title = getTitleComponent().getTitleConfig().getTitleText();
        String providerId = args.getString("providerId");
        Bundle organizationBundle = getOrganizationBundle();
        return new TabDataSource() {
            @Override
            public List getTitles() {
                CloudEcgListFragment list = CloudEcgListFragment.newInstance(providerId, organizationBundle);
                // The menu's type (2 diagnose, 3 review) picks the records of that status.
                list.getArguments().putInt("type", args.getInt("type"));
                return Collections.singletonList(list);
            }

            @Override
            public List createItems(Context context) {
                return Collections.singletonList(title);
            }
        };
    }
}
