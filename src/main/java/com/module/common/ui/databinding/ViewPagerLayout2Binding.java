/*
 * Declares the view references of a layout with a tab row, a ViewPager2, and header, centre,
 * footer and side containers, plus a view-model slot. A concrete subclass passes the views in
 * through the constructor and implements setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.fragment.ViewPagerViewModel;

public abstract class ViewPagerLayout2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout centerLayout;
    @NonNull
    public final FrameLayout footerLayout;
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Space tabTopSpace;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    /**
     * Holds the last model given to setViewModel; the subclass reads it once at the start of each
     * binding pass.
     */
    public ViewPagerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots that the subclass registers. Each view
     * argument is stored as given, so the caller must already have cast it to its layout type.
     */
    public ViewPagerLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout centerLayout, FrameLayout footerLayout, FrameLayout headerLayout
        , ConstraintLayout rootLayout, TabLayout tabLayout, Space tabTopSpace, ViewPager2 viewPager
        , FrameLayout leftContainer, FrameLayout rightContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLayout = centerLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tabTopSpace = tabTopSpace;
        this.viewPager = viewPager;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    public abstract void setViewModel(@Nullable ViewPagerViewModel viewModel);

}
