/*
 * Same tab pager screen as its parent, except the tabs are switched to fixed mode after setup.
 */
package com.module.common.ui.fragment;

import com.google.android.material.tabs.TabLayout;

public class CustomFixTabViewPagerFragment extends CustomTabViewPagerFragment {

    @Override
    public void setupViews() {
        super.setupViews();
        getTabLayout().setTabMode(TabLayout.MODE_FIXED);
    }
}
