/*
 * Abstract binding for a layout with a tab strip and a ViewPager2. The constructor passes the root
 * and local field count to ViewDataBinding and keeps both views as final fields, which a generated
 * subclass then binds.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFollowUpPlanApplyHistoryDetailPagerBinding extends ViewDataBinding {
    // views
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentFollowUpPlanApplyHistoryDetailPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
