/*
 * Abstract binding for a record pager layout that holds final references to a container, a tab
 * layout, three visit text views and a view pager, plus two bindable values: an expanded flag and
 * an ItemHisVisit. A subclass passes the views in through the constructor and implements both
 * setters, which store a value and schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.data.model.data_platform.ItemHisVisit;

public abstract class FragmentDataPlatformRecordPagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView inDateText;

    @NonNull
    public final TextView inDepartmentText;

    @NonNull
    public final TextView visitTypeText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass reads this to show or hide container; it defaults to false, so container is
     * hidden after the first bind.
     */
    @Bindable
    public boolean mExpanded;

    @Bindable
    public ItemHisVisit mVisit;

    public FragmentDataPlatformRecordPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, TabLayout tabLayout, TextView inDateText, TextView inDepartmentText
        , TextView visitTypeText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.inDateText = inDateText;
        this.inDepartmentText = inDepartmentText;
        this.visitTypeText = visitTypeText;
        this.viewPager = viewPager;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setVisit(@Nullable ItemHisVisit visit);
}
