/*
 * Page callback for ScreenPatientListFragment that sets its view model's select mode back to true
 * when a request starts.
 */
package com.aldenex.medical.provider.patient.report;

import com.module.common.ui.base.nav.NavListFragment;

public class ScreenPatientListReloadCallback extends NavListFragment.PagerRequestCallback {

    public final ScreenPatientListFragment fragment;

    /**
     * fragment.super(page) makes this fragment the enclosing instance of the inherited inner
     * callback.
     */
    public ScreenPatientListReloadCallback(ScreenPatientListFragment fragment, int page) {
        fragment.super(page);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        ScreenPatientListFragment.getViewModel(fragment).setSelectMode(true);
    }
}
