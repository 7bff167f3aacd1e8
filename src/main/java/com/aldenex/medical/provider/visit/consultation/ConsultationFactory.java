/*
 * Supplies the data for a set of consultation tabs: createItems reads the labels from the
 * consultation_simple_type string array, and getTitles returns the list fragments that go with
 * them.
 */
package com.aldenex.medical.provider.visit.consultation;

import com.aldenex.medical.provider.R;
import android.content.Context;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class ConsultationFactory implements TabDataSource {

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.consultation_simple_type));
    }

    @Override
    public List<ConsultationListFragment> getTitles() {
        int[] ids = new int[]{1000, 1, 2};
        List<ConsultationListFragment> fragments = new ArrayList<>();
        // Builds one ConsultationListFragment per id, in array order, so the list holds three
        // fragments: for 1000, then 1, then 2.
        for (int i : ids) {
            ConsultationListFragment docAdviceVisitListFragment = ConsultationListFragment.newInstance(i);
            fragments.add(docAdviceVisitListFragment);
        }
        return fragments;
    }
}
