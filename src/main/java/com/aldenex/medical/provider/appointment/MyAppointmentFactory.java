/*
 * Supplies the appointment pager's tabs: createItems returns the localized labels and getTitles
 * builds one list fragment per entry of statusIds, so label i pairs with fragment i.
 */
package com.aldenex.medical.provider.appointment;

import android.content.Context;

import com.module.common.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class MyAppointmentFactory implements TabDataSource {

    // status ids, in the same order as the tab titles
    public final int[] statusIds = new int[]{4, 5, 3};

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getString(R.string.his_patient_wait), context.getString(R.string.his_patient_visit), context.getString(R.string.all_desc));
    }

    @Override
    public List<ProviderAppointmentListFragment> getTitles() {
        List<ProviderAppointmentListFragment> fragments = new ArrayList<>();
        for (int id : statusIds) {
            // Each call builds new fragments; with {4, 5, 3} the list holds fragments for statuses
            // 4, 5 and 3, in that order.
            fragments.add(ProviderAppointmentListFragment.newInstance(id));
        }
        return fragments;
    }
}
