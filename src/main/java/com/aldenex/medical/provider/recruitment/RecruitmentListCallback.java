/*
 * Handles a recruitment list page request for its fragment, and on start sets the shared switch
 * view model's checked state back to true after onPageChanged cleared it.
 */
package com.aldenex.medical.provider.recruitment;

import com.module.common.ui.base.nav.NavListFragment;

public class RecruitmentListCallback extends NavListFragment.PagerRequestCallback {
    private final ProviderRecruitmentListFragment fragment;

    public RecruitmentListCallback(ProviderRecruitmentListFragment fragment, int pageIndex) {
        // PagerRequestCallback is an inner class of NavListFragment, so the qualified super call
        // binds this callback to the given fragment.
        fragment.super(pageIndex);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.switchViewModel.setCheckedState(true);
    }
}
