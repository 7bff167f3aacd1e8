/*
 * Declares the view fields of the survey selection pager layout: a next button, a tab strip and a
 * ViewPager2. The constructor hands the binding component, the root and the observed field count
 * to ViewDataBinding, then stores the three views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSelectSurveyPagerBinding extends ViewDataBinding {
    public final Button nextButton;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentSelectSurveyPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button nextButton, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
