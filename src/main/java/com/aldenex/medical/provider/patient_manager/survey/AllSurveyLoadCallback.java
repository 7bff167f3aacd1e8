/*
 * Page-load callback for the "all" survey list: it hands the page index to the list base class as
 * its retry code and clears the fragment's selected survey in onStart.
 */
package com.aldenex.medical.provider.patient_manager.survey;

import com.module.common.ui.base.nav.NavListFragment;

public class AllSurveyLoadCallback extends NavListFragment.ListCallback {
    public final SelectSurveyListFragment fragment;

    public AllSurveyLoadCallback(SelectSurveyListFragment fragment, int retryCode) {
        fragment.super(retryCode);

        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        SelectSurveyListFragment.getViewModel(fragment).getSelectedSurvey().setValue(null);
    }
}
