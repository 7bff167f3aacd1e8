/*
 * Routes a click on a month-summary tile to its detail screen by the tile's type string, which
 * must equal one of the three set in MeFragment.initSummaries. The work happens in onSafeClick,
 * and MeFragment's view model and context are reached through its static accessors.
 */
package com.aldenex.medical.provider.main;

import android.text.TextUtils;
import android.view.View;

import com.module.data.model.provider.ItemProviderSummary;
import com.aldenex.medical.provider.income.IncomePagerFragment;
import com.aldenex.medical.provider.report_count.ReportCountListFragment;
import com.aldenex.medical.provider.visit_count.ProviderVisitCountListFragment;

import analytics.Analytics;

import app.common.util.DebouncedClickListener;

public class SummaryClickListener extends DebouncedClickListener {

    private final MeFragment fragment;
    private final ItemProviderSummary summary;

    public SummaryClickListener(MeFragment fragment, ItemProviderSummary summary) {
        this.fragment = fragment;
        this.summary = summary;
    }

    @Override
    public void onSafeClick(View view) {
        // A null tile, an empty type or an unknown type does nothing.
        if (summary == null || TextUtils.isEmpty(summary.getType())) {
            return;
        }
        String type = summary.getType();
        if ("type_income".equals(type)) {
            // A null referral flag counts as false.
            boolean referralEnabled = Boolean.TRUE.equals(MeFragment.getMeViewModel(fragment).getReferralEnabled().getValue());
            IncomePagerFragment.navigateToIncome(fragment.getNavController(), referralEnabled);
        } else if ("type_visit".equals(type)) {
            ProviderVisitCountListFragment.navigateToList(fragment.getNavController());
        } else if ("type_report".equals(type)) {
            Analytics.onEvent(MeFragment.getContextForReport(fragment), "center_report_summary");
            ReportCountListFragment.navigateToReportCount(fragment.getNavController());
        }
    }
}
