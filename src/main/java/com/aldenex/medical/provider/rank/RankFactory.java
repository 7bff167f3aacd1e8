/*
 * Supplies the three ranking tabs in a fixed order: doctor, department, hospital. createItems
 * returns the localized tab labels and getTitles returns a matching RankListFragment for each, so
 * both lists must keep the same order and length.
 */
package com.aldenex.medical.provider.rank;

import android.content.Context;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class RankFactory implements TabDataSource {
    @Override
    public List createItems(Context context) {
        return Arrays.asList(
            context.getString(R.string.doctor_list),
            context.getString(R.string.department_list),
            context.getString(R.string.hospital_list));
    }

    @Override
    public List getTitles() {
        List list = new ArrayList<>();
        list.add(RankListFragment.newInstance("Provider"));
        list.add(RankListFragment.newInstance("Subdepartment"));
        list.add(RankListFragment.newInstance("Hospital"));
        return list;
    }
}
