package com.module.common.ui.report;

import android.content.Context;
import android.os.Bundle;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;

import app.bundle.ArgumentsBuilder;

/**
 * Opens one non-structured physical-exam report from a list outside the report graph: started in a
 * NavActivity at nav_physical_report_detail, it loads the report and hands over to the media or
 * web screen (PhysicalReportDetailRequestUtil). Coming back from that screen closes this page too.
 */
public class PhysicalReportDetailFragment extends NavTitleFragment {

    private boolean reportOpened;

    public static void start(Context context, String reportId, String reportTypeId, boolean findProviderEnabled, Bundle extras) {
        NavActivity.startForResultWithDestinations(context,
                new ArgumentsBuilder()
                        .putString("physicalReportId", reportId)
                        .putString("physicalReportTypeId", reportTypeId)
                        .putBoolean("findProviderEnabled", findProviderEnabled)
                        .setOrganizationBundle(extras)
                        .getArgs(),
                null, R.navigation.nav_root, R.id.nav_physical_report_detail, R.id.physicalReportDetailFragment);
    }

    public static void open(Context context, String reportId, String reportTypeId, boolean findProviderEnabled, Bundle extras) {
        start(context, reportId, reportTypeId, findProviderEnabled, extras);
    }

    public static void launch(Context context, String reportId, String reportTypeId, boolean findProviderEnabled, Bundle extras) {
        start(context, reportId, reportTypeId, findProviderEnabled, extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.main_tab_medical_report_title));
        Bundle args = requireArguments();
        PhysicalReportDetailRequestUtil.openReportDetail(this, 0, args.getString("physicalReportId"),
                args.getString("physicalReportTypeId"), null, null, null,
                args.getBoolean("findProviderEnabled"), getString(R.string.main_tab_medical_report_title),
                getOrganizationBundle());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopped because the report screen was pushed on top (not because the app went away).
        reportOpened = getNavController().getCurrentDestination() != null
                && getNavController().getCurrentDestination().getId() != R.id.physicalReportDetailFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (reportOpened) {
            popBackOrExit();
        }
    }
}
