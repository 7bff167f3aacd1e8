/*
 * Shows a report that has no file type as a full-screen web page, with the same find-provider
 * footer as the media view. startWebReport builds the web configuration and report arguments and
 * navigates by deep link. The fragment creates its footer in onCreate, inflates it when the web
 * base class asks for a footer, and forwards onViewCreated to it.
 */
package com.module.common.ui.report;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.web.WebFragment;

public class PhysicalReportDetailWebFragment extends WebFragment {

    public PhysicalReportFooterView footerView;

    public static void startWebReport(NavController controller,
                                      String reportWebUrl,
                                      String physicalReportTypeId,
                                      boolean findProviderEnable,
                                      Bundle options) {
        Bundle args = new Bundle();
        // Full-screen web mode with the report title, passed under "web_config" along with the
        // page URL under "h5_url" for the base web fragment.
        WebConfig webConfig = new WebConfig.Builder()
                .setTitleConfig(NavWebFragment.buildDefaultTitleConfig()
                        .setTitleText(controller.getContext().getString(R.string.main_tab_medical_report_title)).build())
                .setFullScreen(true)
                .setMode(1)
                .build();
        args.putParcelable("web_config", webConfig);
        args.putString("h5_url", reportWebUrl);
        args.putString("physicalReportId", physicalReportTypeId);
        // Always 0 here, so the footer never takes the type 2 path of requestRecommendDepartment
        // for web reports unless options overrides it.
        args.putInt("reportType", 0);
        args.putBoolean("findProviderEnabled", findProviderEnable);
        // Merged last, so keys in options replace the ones set above.
        if (options != null) {
            args.putAll(options);
        }
        Uri deepLinkUri = Uri.parse("nav://physicalReportDetail/web");
        NavFragment.navigateToUri(controller, deepLinkUri, args);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        // footerView is created in onCreate, so this method relies on the base class calling it
        // after onCreate.
        footerView.inflate(inflater, parent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        footerView = new PhysicalReportFooterView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        footerView.onViewCreated(view, savedInstanceState);
    }
}
