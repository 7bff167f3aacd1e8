/*
 * Supplies the tabs of the prescription review pager: createItems gives the tab titles from one of
 * two string arrays, and getTitles gives one list fragment per tab. The isHistory flag picks both
 * sets. History tabs are review statuses "4" and "5" with no data type; the current tabs are
 * status "3" with data types "0" and "1". checkReview is passed unchanged to every fragment, and
 * both flags stay false until restoreState copies them from a bundle.
 */
package com.aldenex.medical.provider.medical_order.medication.review.medication;

import android.content.Context;
import android.os.Bundle;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

/**
 * 处方审核
 */
public class MedicationPrescriptionReviewFactory implements TabDataSource {
    public boolean checkReview;
    public boolean isHistory;


    @Override
    public List createItems(Context context) {
        return isHistory ?
                Arrays.asList(context.getResources().getStringArray(R.array.provider_convenient_history_review_titles))
                : Arrays.asList(context.getResources().getStringArray(R.array.provider_convenient_review_titles));
    }

    @Override
    public List getTitles() {
        String[] reviewStatus = {"4", "5"};
        String[] drugType = {"0", "1"};
        List fragments = new ArrayList();
        if (isHistory) {
            for (int i = 0; i < reviewStatus.length; i++) {
                fragments.add(MedicationPrescriptionReviewListFragment.newInstance(reviewStatus[i], null, checkReview));
            }
        } else {
            for (int i = 0; i < drugType.length; i++) {
                fragments.add(MedicationPrescriptionReviewListFragment.newInstance("3", drugType[i], checkReview));
            }
        }
        return fragments;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // A null bundle leaves both flags at their current values, which are false unless set
        // earlier.
        if (null != bundle) {
            isHistory = bundle.getBoolean("isHistory");
            checkReview = bundle.getBoolean("checkReview");
        }
    }
}
