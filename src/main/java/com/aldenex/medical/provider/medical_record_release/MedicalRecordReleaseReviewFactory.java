/*
 * Supplies the review pager's tabs. Despite its name, getTitles returns the list fragments for
 * statuses "1" and "2", in that order, and createItems returns the tab labels from the
 * medical_record_release_review_titles string array.
 */
package com.aldenex.medical.provider.medical_record_release;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class MedicalRecordReleaseReviewFactory implements TabDataSource {
    @Override
    public List<Fragment> getTitles() {
        List<Fragment> fragments = new ArrayList<>();
        // This order sets the tab order: per the list fragment's loading code, "1" loads the
        // unreviewed list and "2" the reviewed history.
        String[] statuses = new String[]{ "1", "2" };
        for (int i = 0; i < statuses.length; i++) {
            fragments.add(MedicalRecordReleaseReviewListFragment.newInstance(statuses[i]));
        }
        return fragments;
    }

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.medical_record_release_review_titles));
    }
}
