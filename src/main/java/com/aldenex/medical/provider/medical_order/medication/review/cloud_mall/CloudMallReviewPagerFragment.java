/*
 * Hosts the review history screen as a tab pager whose title is the history string. Its data
 * source supplies the entries of a string-array resource and two CloudMallReviewListFragment
 * instances built with statusId "4" and "6", so each tab loads its own status.
 */
package com.aldenex.medical.provider.medical_order.medication.review.cloud_mall;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class CloudMallReviewPagerFragment extends NavTitleTabPagerFragment {

    /**
     * Navigates with no arguments; the list fragment calls this when its view is detached.
     */
    public static void navigateToReviewPager(NavController navController) {
        NavFragment.navigateTo(navController, R.id.cloudMallReviewPagerFragment);
    }

    @Override
    public TabDataSource getDataSource() {
        return new TabDataSource() {
            @Override
            public List createItems(Context context) {
                String[] tabTitles = context.getResources().getStringArray(R.
                                array.provider_convenient_history_review_titles);
                return Arrays.asList(tabTitles);
            }

            @Override
            public List getTitles() {
                List titles = new ArrayList<>();
                // The order of these two fragments fixes the tab order: "4" first, then "6".
                titles.add(CloudMallReviewListFragment.newInstance("4"));
                titles.add(CloudMallReviewListFragment.newInstance("6"));
                return titles;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(getString(R.string.provider_convenient_history_title));
    }
}
