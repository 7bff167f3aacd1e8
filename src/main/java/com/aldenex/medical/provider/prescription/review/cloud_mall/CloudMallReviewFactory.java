/*
 * Supplies the tab titles and matching list fragments for the review history pager, one
 * CloudMallReviewListFragment per review state.
 */
package com.aldenex.medical.provider.prescription.review.cloud_mall;

import android.content.Context;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudMallReviewFactory implements FragmentsFactory {

    @Override
    public List getTitles(Context context) {
        // Titles come from a string array resource and are paired with the fragments by position,
        // so the array needs one entry per state created in getFragments.
        return Arrays.asList(context.getResources().getStringArray(R.array.provider_convenient_history_review_titles));
    }

    @Override
    public List getFragments() {
        List fragments = new ArrayList<>();
        //每个审核状态对应一个标签页
        String[] medicationStates = new String[]{"4", "6"};
        for (String state : medicationStates) {
            CloudMallReviewListFragment fragment = new CloudMallReviewListFragment();
            fragment.setReviewType(state);
            fragments.add(fragment);
        }
        return fragments;
    }
}
