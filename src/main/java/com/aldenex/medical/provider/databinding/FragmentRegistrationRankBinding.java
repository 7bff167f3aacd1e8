/*
 * Holds typed references to the views of a layout with a header bar, an update-time label, three
 * LinearLayout tabs with an indicator and a ViewPager2; the constructor fills them once from
 * whatever the subclass maps.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentRegistrationRankBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final LinearLayout llDepartment;
    @NonNull
    public final LinearLayout llHospital;
    @NonNull
    public final LinearLayout llProvider;
    @NonNull
    public final ViewPager2 rankPager;
    /**
     * A LinearLayout field named root; the binding's top-level view comes from getRoot(), a
     * separate accessor.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final TextView updateTime;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch;
     * the views are stored exactly as given, with no null checks.
     */
    public FragmentRegistrationRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout indicator, LinearLayout llDepartment, LinearLayout llHospital,
         LinearLayout llProvider,  ViewPager2 rankPager,  LinearLayout root,
         RelativeLayout top,  TextView updateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.llDepartment = llDepartment;
        this.llHospital = llHospital;
        this.llProvider = llProvider;
        this.rankPager = rankPager;
        this.root = root;
        this.top = top;
        this.updateTime = updateTime;
    }

}
