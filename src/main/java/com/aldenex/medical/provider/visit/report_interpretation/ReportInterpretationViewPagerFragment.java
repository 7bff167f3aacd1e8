/*
 * Hosts the report-interpretation tab pager. A static entry point navigates here with a title in
 * the arguments, and onCreate applies that title. getDataSource supplies
 * ReportInterpretationFactory for the tabs, and a search bar in the header leads to visit search.
 */
package com.aldenex.medical.provider.visit.report_interpretation;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitSearchFragment;

import ui.base.TabDataSource;
import ui.base.TabPageConfig;

public class ReportInterpretationViewPagerFragment extends NavTitleTabPagerFragment implements TabPageConfig {
    /**
     * Navigates by deep link; the title travels under extra_title, the same key onCreate reads
     * back.
     */
    public static void openReportInterpretation(NavController nav, String headTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_title", headTitle);
        NavFragment.navigateToUri(nav, Uri.parse("nav://visit/report_interpretation"), bundle);
    }

    private void openSearch(View view) {
        // The search screen receives the report_interpretation tag.
        VisitSearchFragment.navigateToVisitSearch(getNavController(), "report_interpretation");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was opened without arguments, so entry through
        // openReportInterpretation, which always supplies a bundle, avoids that.
        Bundle bundle = requireArguments();
        String title = bundle.getString("extra_title");
        getTitleConfig().setTitle(title);
    }

    @Override
    public TabDataSource getDataSource() {
        // Returns a new factory on each call, so the tab fragments it builds are new instances.
        return new ReportInterpretationFactory();
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
        super.onInflateHeader(inflater, header);
        // Inflated straight into header because attachToParent is true.
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, header, true);
        binding.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
        binding.setHint(getString(R.string.provider_report_interpretation_search_hint));
        binding.getRoot().setOnClickListener(this::openSearch);
    }
}
