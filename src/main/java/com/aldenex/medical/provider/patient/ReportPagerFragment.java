/*
 * Shows the patient report screen as two tabs under a titled pager, with one ReportListFragment
 * per report type. openReportPager passes the type and patient id as arguments. The tab source,
 * however, takes its patient id from the bundle handed to restoreState.
 */
package com.aldenex.medical.provider.patient;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class ReportPagerFragment extends NavTitleTabPagerFragment {

    /**
     * 指标检查和影像检验
     */
    public static void openReportPager(NavController controller, int reportType, String reportPageId) {

        // The reportPatientId key written here is the one restoreState reads.
        NavFragment.navigateToWithArgs(controller, R.id.reportPagerFragment, new ArgumentsBuilder()
                .putInt("extra_pager_index", reportType)
                .putString("reportPatientId", reportPageId)
                .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.patient_menu_procedure_report));
    }

    @Override
    public TabDataSource getDataSource() {
        return new TabDataSource() {

            public String reportPatientId;

            @Override
            public List getTitles() {
                // Types 3 and 4 give two list fragments in this order, which must line up with the
                // check and inspection titles returned by createItems.
                int[] types = {3, 4};
                List<ReportListFragment> titles = new ArrayList<>();
                for (int type : types) {
                    ReportListFragment baseReportListFragment = new ReportListFragment();
                    baseReportListFragment.setReportType(type);
                    // reportPatientId stays null until restoreState receives a non-null bundle,
                    // and a list given null logs and loads nothing.
                    baseReportListFragment.setPatientXid(reportPatientId);
                    titles.add(baseReportListFragment);
                }
                return titles;
            }

            @Override
            public List createItems(Context context) {
                return Arrays.asList(context.getString(com.module.common.ui.R.string.report_check_title), context.getString(com.module.common.ui.R.string.report_inspection_title));
            }

            @Override
            public void restoreState(Bundle savedInstanceState) {
                if (savedInstanceState != null) {
                    this.reportPatientId = savedInstanceState.getString("reportPatientId");
                }
            }
        };
    }
}
