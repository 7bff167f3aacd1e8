/*
 * Supplies the ADR report tabs: a string-array resource gives the tab labels, and each fixed
 * status id yields one list fragment, so labels and pages pair up by index.
 */
package com.aldenex.medical.provider.medical_order.adr;

import android.content.Context;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

/**
 * Fragment创建工厂类
 */
public class ADRReportFragmentsFactory implements TabDataSource {
    /**
     * Each id becomes one page, in this order.
     */
    public final String[] statusIds = new String[] {
            "1",
            "2"
    };

    @Override
    public List createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.adr_report_titles));
    }

    @Override
    public List getTitles() {
        List<ADRReportListFragment> list = new ArrayList<>();
        for (String id : statusIds) {
            list.add(ADRReportListFragment.newInstance(id));
        }
        return list;
    }
}
