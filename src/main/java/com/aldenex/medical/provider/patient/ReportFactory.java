/*
 * Builds the two report tabs for one patient: a ReportListFragment for each report type, with
 * titles returned in the same order.
 */
package com.aldenex.medical.provider.patient;

import android.content.Context;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportFactory implements FragmentsFactory {

    public String patientXid;

    /**
     * 默认显示检查、检验
     */
    public ReportFactory(String xid) {
        this.patientXid = xid;
    }

    @Override
    public List getFragments() {
        // Types pair with titles by position: 3 goes with the check title and 4 with the
        // inspection title, so the two lists must stay in the same order.
        int startType[] = {3, 4};
        List<ReportListFragment> fragments = new ArrayList();
        for (int i = 0; i < startType.length; i++) {
            int type = startType[i];
            ReportListFragment reportListFragment1 = new ReportListFragment();
            reportListFragment1.setReportType(type);
            reportListFragment1.setPatientXid(patientXid);
            fragments.add(reportListFragment1);
        }
        return fragments;
    }

    @Override
    public List<String> getTitles(Context context) {
        return Arrays.asList(new String[]{context.getString(R.string.report_check_title),
                context.getString(R.string.report_inspection_title)});
    }

}
