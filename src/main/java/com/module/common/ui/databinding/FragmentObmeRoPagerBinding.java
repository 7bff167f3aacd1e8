/*
 * Declares the five views of a tabbed pager layout for callers: an included empty-state binding, a
 * RecyclerView, a RelativeLayout, a TabLayout and a ViewPager2. It has no bindable variables, so
 * it only stores the views that its implementation's constructor hands over.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views and variables of the layout that FragmentObmeRoPagerBindingImpl binds.
 */
public abstract class FragmentObmeRoPagerBinding extends ViewDataBinding {
    /**
     * This field holds the binding of an included layout rather than a View, so its views are
     * reached through it.
     */
    public final LayoutEmptyBinding layoutEmpty;
    public final RecyclerView recyclerTab;
    public final RelativeLayout rlTable;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentObmeRoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyBinding layoutEmpty
        , RecyclerView recyclerTab
        , RelativeLayout rlTable
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        // The local field count goes to ViewDataBinding, which sizes its observable slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.recyclerTab = recyclerTab;
        this.rlTable = rlTable;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
