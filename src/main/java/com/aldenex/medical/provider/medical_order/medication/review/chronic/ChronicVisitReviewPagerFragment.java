/*
 * Shows the chronic-visit review screen as a titled tab pager with a search bar as its header. The
 * data source gives three ChronicVisitReviewListFragment pages, built with the arguments "1", "2"
 * and "3", and tab titles read from the chronic_pager_title string array. The header is only a
 * tappable search bar. Tapping anywhere on it navigates to SearchChronicVisitReviewFragment, where
 * the keyword is actually entered.
 */
package com.aldenex.medical.provider.medical_order.medication.review.chronic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;

import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class ChronicVisitReviewPagerFragment extends NavTitleTabPagerFragment {

    /**
     * Entry point for other screens; it needs only a NavController and passes no arguments to the
     * pager.
     */
    public static void navigateToChronicReview(NavController navController){
        NavFragment.navigateTo(navController, R.id.nav_chronic_review);
    }

    @Override
    public TabDataSource getDataSource() {
        return new TabDataSource() {
            @Override
            public List getTitles() {
                // Each call builds fresh page fragments, one per argument, in a fixed order;
                // Arrays.asList returns a fixed-size list backed by the array.
                return Arrays.asList(
                        ChronicVisitReviewListFragment.newInstance("1"),
                        ChronicVisitReviewListFragment.newInstance("2"),
                        ChronicVisitReviewListFragment.newInstance("3"));
            }

            @Override
            public List createItems(Context context) {
                // The titles come straight from resources, so each page's title follows the order
                // of the string array.
                return Arrays.asList(context.getResources().getStringArray(R.array.chronic_pager_title));
            }
        };
    }

    private void openSearch(View view) {
        SearchChronicVisitReviewFragment.navigateToSearch(getNavController());
    }


    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        StdLayoutCommonSearchBinding contentBinding =
                DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);

        // Both side paddings are 14 dp, converted to pixels for the current screen density.
        contentBinding.setPaddingStart(DensityUtil.dp2px(hostContext, 14.0F));
        contentBinding.setPaddingEnd(DensityUtil.dp2px(hostContext, 14.0F));
        contentBinding.setBackground(AppCompatResources.getDrawable(hostContext, R.drawable.std_bg_white));
        contentBinding.setHint(getString(R.string.chronic_visit_provider_search_hint));
        // The header is not an editable field; a click on its root opens the dedicated search
        // screen instead.
        contentBinding.getRoot().setOnClickListener(this::openSearch);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from resources rather than from navigation arguments, so every entry
        // shows the same title.
        getTitleConfig().setTitle(getString(R.string.chronic_visit_title));
    }
}
