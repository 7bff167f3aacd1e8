/*
 * Supplies the content for the report-interpretation pager. createItems returns the title strings
 * from a resource array, and getTitles returns one list fragment per visit status, in the order 5
 * then 4.
 */
package com.aldenex.medical.provider.visit.report_interpretation;

import android.content.Context;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class ReportInterpretationFactory implements TabDataSource {

    @Override
    public List createItems(Context context) {
        // The title array must list its entries in the same order as getTitles, one per tab.
        return Arrays.asList(context.getResources().getStringArray(R.array.report_interpretation_pager_title));
    }

    @Override
    public List getTitles() {
        List fragments = new ArrayList<>();
        int[] statusArray = new int[]{5, 4};
        for (int status : statusArray) {
            final ReportInterpretationListFragment aiVisitFragment = new ReportInterpretationListFragment();
            // This must run before the fragment's onCreate, which copies visitStatusId into its
            // request.
            aiVisitFragment.setVisitStatusId(status);
            fragments.add(aiVisitFragment);
        }
        return fragments;
    }
}
