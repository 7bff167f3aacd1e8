/*
 * Hosts a tabbed review pager whose pages and titles come from
 * MedicationPrescriptionReviewFactory, opened inside SecondActivity by openReviewPager. The
 * history flag selects the factory mode and the title, and it hides the right title button in
 * history mode. In the pending pager the right button opens the history pager with the same
 * checkReview, which travels as an argument and is read back in onCreate.
 */
package com.aldenex.medical.provider.prescription.review.medication;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.fragment.ViewPagerFragment2;
import com.aldenex.medical.provider.R;

public class MedicationPrescriptionReviewPagerFragment extends CustomTabViewPagerFragment {
    public boolean checkReview;

    /**
     * Title example: checkReview true with history false shows the check review title, and the
     * right button carries the check review history label.
     */
    public static void openReviewPager(Context activity, boolean checkReview, boolean history) {
        ViewPagerFragment2 fragment = new MedicationPrescriptionReviewPagerFragment();
        // The factory is attached before the activity starts; this pager passes it no extra
        // arguments here.
        fragment.setFragmentsFactory(new MedicationPrescriptionReviewFactory(history));
        new SecondActivity.Builder()
                .setFragment(fragment)
                .putBoolean("checkReview", checkReview)
                .putBoolean("extra_hide_tab_space", true)
                .setTitleConfig(SecondActivity.titleBuilder()
                        .setTitle(history ? (checkReview ? activity.getString(R.string.prescription_check_review_history) : activity.getString(R.string.prescription_review_history))
                                : (checkReview ? activity.getString(R.string.prescription_check_review_title) : activity.getString(R.string.prescription_review_title)))
                        .setRightVisible(!history)
                        .setRightText(checkReview ? activity.getString(R.string.prescription_check_review_history) : activity.getString(R.string.prescription_review_history))
                        .build())
                .start(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments checkReview stays false, so the history pager then opens in plain
        // review mode.
        if (getArguments() != null) {
            checkReview = getArguments().getBoolean("checkReview");
        }
    }

    @Override
    public void onRightViewClick(View view) {
        // Always opens the history pager; in that pager the right button was set invisible by
        // openReviewPager.
        openReviewPager(context, checkReview, true);
    }
}
