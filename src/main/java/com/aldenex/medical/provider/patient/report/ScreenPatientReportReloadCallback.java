/*
 * List callback for ScreenPatientReportListFragment that makes its filter view clickable again
 * when a request starts.
 */
package com.aldenex.medical.provider.patient.report;

import com.module.common.ui.base.nav.NavListFragment;

public class ScreenPatientReportReloadCallback extends NavListFragment.ListCallback {

    public final ScreenPatientReportListFragment fragment;

    /**
     * fragment.super() makes this fragment the enclosing instance of the inherited inner callback.
     */
    public ScreenPatientReportReloadCallback(ScreenPatientReportListFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        ScreenPatientReportListFragment.updateFilterClickable(fragment, true);
    }
}
