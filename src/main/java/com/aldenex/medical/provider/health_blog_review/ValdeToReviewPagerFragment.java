/*
 * Builds the arguments for the review pager and opens it in one of two ways: startPager launches a
 * NavActivity on the review graph, while navigateToPager moves an existing NavController to that
 * graph. Both put the same keys, a title chosen by the history flag and a start tab index. The
 * title's left text is shown only on the pending screen. Tapping it goes through onTitleTextClick,
 * which opens the pager again in history mode at tab 0.
 */
package com.aldenex.medical.provider.health_blog_review;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

/**
 * Tabbed screen holding the review lists. ValdeToReviewFactory supplies the tabs.
 */
public class ValdeToReviewPagerFragment extends NavTitleTabPagerFragment {

    /**
     * Used when no NavController is at hand. The destination ids make the new activity start on
     * the review graph at this pager.
     */
    public static void startPager(Context context, int page, boolean history) {
        Bundle args = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitle(context.getString(history ? R.string.health_blog_history_review : R.string.health_blog_review))
                        .setShowLeftText(!history)
                        .setLeftText(context.getString(R.string.history_review))
                        .build())
                .putInt("extra_pager_index", page)
                .putBoolean("extra_health_blog_review_history", history)
                .getArgs();
        NavActivity.startForResultWithDestinations(context, args, null, R.navigation.nav_root, R.id.nav_health_blog_review, R.id.valdeToReviewPagerFragment);
    }

    public static void navigateToPager(NavController controller, int page, boolean history) {
        Bundle args = new ArgumentsBuilder()
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitle(controller.getContext().getString(history ? R.string.health_blog_history_review : R.string.health_blog_review))
                        .setShowLeftText(!history)
                        .setLeftText(controller.getContext().getString(R.string.history_review))
                        .build())
                .putInt("extra_pager_index", page)
                .putBoolean("extra_health_blog_review_history", history)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.nav_health_blog_review, args);
    }

    @Override
    public TabDataSource getDataSource() {
        // Returns a new factory on each call.
        return new ValdeToReviewFactory();
    }

    @Override
    public void onTitleTextClick(View view) {
        super.onTitleTextClick(view);

        // Opens the review history
        navigateToPager(getNavController(), 0, true);
    }
}
