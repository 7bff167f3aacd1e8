/*
 * Declares the course pager page's views and four bindable variables that style its tab title; the
 * subclass stores each variable and rebinds. The getters only read the fields back, so they return
 * the last value set, not what the views currently display.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.data.model.base.ItemDefinedTab;

/**
 * Views and variables of fragment_health_course_pager.xml that its callers use.
 */
public abstract class FragmentHealthCoursePagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final RecyclerView categoryRecycler;
    public final ViewPager2 viewPager;
    public final LinearLayout contentContainer;
    public final TextView tabText;

    @Bindable
    protected ItemDefinedTab mTab;

    /**
     * Typed Object, so callers may pass any value. The subclass applies it as a pixel size only
     * when it is a Number above zero, and ignores anything else.
     */
    @Bindable
    protected Object mNormalTextSize;

    @Bindable
    protected Object mSelectedTextSize;

    /**
     * Bold applies only to the selected tab's title; an unselected tab stays normal whatever this
     * flag holds.
     */
    @Bindable
    protected boolean mBold;

    public FragmentHealthCoursePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, RecyclerView categoryRecycler, ViewPager2 viewPager, LinearLayout contentContainer, TextView tabText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.categoryRecycler = categoryRecycler;
        this.viewPager = viewPager;
        this.contentContainer = contentContainer;
        this.tabText = tabText;
    }

    public abstract void setTab(ItemDefinedTab tab);

    public ItemDefinedTab getTab() {
        return mTab;
    }

    public abstract void setNormalTextSize(Object normalTextSize);

    public Object getNormalTextSize() {
        return mNormalTextSize;
    }

    public abstract void setSelectedTextSize(Object selectedTextSize);

    public Object getSelectedTextSize() {
        return mSelectedTextSize;
    }

    public abstract void setBold(boolean bold);

    public boolean getBold() {
        return mBold;
    }
}
