/*
 * Holds the included search-bar binding, the tab strip and the ViewPager2 of a pager layout, for a
 * subclass to fill.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;

public abstract class FragmentReportInterpretationViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final StdLayoutCommonSearchBinding searchLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The three references are stored as passed; the subclass decides which mapped slot each one
     * comes from.
     */
    public FragmentReportInterpretationViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StdLayoutCommonSearchBinding searchLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
