/*
 * Supplies a fixed pager of three visit-list pages for visit statuses 5, 4 and 3, in that order,
 * with titles from a string array matched to pages by position.
 */
package com.aldenex.medical.provider.visit_count;

import android.content.Context;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProviderVisitCountFragmentFactory implements FragmentsFactory {

    @Override
    public List getTitles(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.provider_visit_count));
    }

    @Override
    public List getFragments() {
        // This order sets the tab order, so the entries in the title array must stay in the same
        // order.
        int[] visitCounts = new int[]{5, 4, 3};
        List fragments = new ArrayList<>();
        for (int i = 0, j = visitCounts.length; i < j; i++) {
            int vc = visitCounts[i];
            // The count is the visit status the page lists (its "kind"), with no year or month filter.
            fragments.add(ProviderVisitListFragment.newInstance(vc, 0, 0));
        }
        return fragments;
    }
}
