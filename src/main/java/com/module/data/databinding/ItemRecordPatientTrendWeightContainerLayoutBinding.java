/*
 * Declares the views of the weight trend container layout and the item they display; a subclass
 * supplies the views from the inflated layout and implements setItem to bind the item's date
 * range, rate and custom filter to the three text views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.data.model.health_record.ItemBaseRecordTrend;

public abstract class ItemRecordPatientTrendWeightContainerLayoutBinding extends ViewDataBinding {

    /**
     * Read on each bind pass after setItem writes it; a null item leaves every LiveData slot
     * registered to null.
     */
    public ItemBaseRecordTrend item;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final AppCompatImageView prevButton;
    @NonNull
    public final RecyclerView rvDateSwitch;
    @NonNull
    public final ViewPager2 trendPager;
    @NonNull
    public final TextView filterText;
    @NonNull
    public final TextView dateRangeText;
    @NonNull
    public final TextView rateText;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the implementation
     * passes 5.
     */
    public ItemRecordPatientTrendWeightContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView nextButton
        , AppCompatImageView prevButton
        , RecyclerView rvDateSwitch
        , ViewPager2 trendPager
        , TextView filterText
        , TextView dateRangeText
        , TextView rateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.rvDateSwitch = rvDateSwitch;
        this.trendPager = trendPager;
        this.filterText = filterText;
        this.dateRangeText = dateRangeText;
        this.rateText = rateText;
    }

    public abstract void setItem(@Nullable ItemBaseRecordTrend Item);

}
