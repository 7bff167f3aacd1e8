/*
 * Callback for the expertise search that, after the base list callback's onStart, shows the
 * fragment's result tip when its list holds one or more items and hides it otherwise.
 */
package com.aldenex.medical.provider.setting;

import com.module.common.ui.base.nav.NavListFragment;

public class ResultCountCallback extends NavListFragment.ListCallback {
    private final SearchProviderExpertiseFragment fragment;

    public ResultCountCallback(SearchProviderExpertiseFragment fragment) {
        // the base callback is an inner class of NavListFragment
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.setResultTipVisible(fragment.getItemCount2() > 0);
    }
}
