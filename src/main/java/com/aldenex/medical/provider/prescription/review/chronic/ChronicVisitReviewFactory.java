/*
 * Supplies the chronic-visit review pager. Tab titles come from the chronic_pager_title string
 * array, and one ChronicVisitReviewListFragment is created for each status id "1", "2" and "3",
 * with that id stored under "statusId" in its arguments. Titles and fragments match by position,
 * so the array needs three titles in that same order.
 */
package com.aldenex.medical.provider.prescription.review.chronic;

import android.content.Context;
import android.os.Bundle;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 审核方--审核的tab列表页面之"慢病"
 */
public class ChronicVisitReviewFactory implements FragmentsFactory {
    @Override
    public List getTitles(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.chronic_pager_title));
    }

    @Override
    public List getFragments() {
        List<ChronicVisitReviewListFragment> fragments = new ArrayList<>();
        Bundle args;

        // 慢病--审核的tab列表页面--status 对应上面的tab names
        String[] statusIds = new String[]{"1", "2", "3"};

        for (String id : statusIds) {
            ChronicVisitReviewListFragment fragment = new ChronicVisitReviewListFragment();
            args = new Bundle();
            args.putString("statusId", id);
            fragment.setArguments(args);
            fragments.add(fragment);
        }

        return fragments;
    }
}
