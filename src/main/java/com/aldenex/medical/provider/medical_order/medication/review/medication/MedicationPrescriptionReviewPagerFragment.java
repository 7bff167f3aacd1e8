/*
 * Hosts the tabbed prescription review screen, in current or history mode, with its tabs supplied
 * by MedicationPrescriptionReviewFactory. onCreate reads checkReview and isHistory from the
 * arguments and builds the title bar from them. History mode shows the history title and no left
 * text. Current mode shows the review title, plus a left text that reads as the history title.
 */
package com.aldenex.medical.provider.medical_order.medication.review.medication;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

/**
 * 便捷处方审核
 */
public class MedicationPrescriptionReviewPagerFragment extends NavTitleTabPagerFragment {
    public boolean checkReview;

    @Override
    public TabDataSource getDataSource() {
        // A new factory is returned on each call, and nothing here sets its isHistory or
        // checkReview fields; restoreState is the only shown way to set them.
        return new MedicationPrescriptionReviewFactory();
    }

    @Override
    public void onMoreClick(View view) {
        // Opens the history pager even when this screen is already the history view.
        navigateToPager(getNavController(), checkReview, true);
    }

    /**
     * Navigates by URI rather than by destination id. extra_hide_tab_space is always true, and the
     * flags are stored under the keys that onCreate and the factory's restoreState read.
     */
    public static void navigateToPager(NavController navController, boolean checkReview, boolean history) {
        NavFragment.navigateToUri(navController,
                Uri.parse("nav://medicationOrderReview/pager"), new ArgumentsBuilder()
                        .putBoolean("checkReview", checkReview)
                        .putBoolean("isHistory", history)
                        .putBoolean("extra_hide_tab_space", true)
                        .getArgs());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isHistory = false;
        if (getArguments() != null) {
            this.checkReview = getArguments().getBoolean("checkReview");
            isHistory = getArguments().getBoolean("isHistory");
        }
        // Example: isHistory false and checkReview true gives the check-review title, with the
        // check-review history string shown as left text.
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleText(isHistory ?
                        checkReview ? context.getString(R.string.prescription_check_review_history) : context.getString(R.string.prescription_review_history)
                        : checkReview ? context.getString(R.string.prescription_check_review_title) : context.getString(R.string.prescription_review_title))
                .setShowLeftText(!isHistory)
                .setLeftText(checkReview ? context.getString(R.string.prescription_check_review_history) : context.getString(R.string.prescription_review_history))
                .build());
    }
}
