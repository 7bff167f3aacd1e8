package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.data.model.health_record.ItemBaseRecordTrend;
import androidx.databinding.Bindable;

/**
 * Base for the trend container layout. The constructor fixes the view references and makes them
 * final. Only trend changes afterwards, and subclasses set it through setTrend.
 */
public abstract class ItemRecordPatientTrendContainerLayoutBinding extends ViewDataBinding {
    @Bindable
    protected ItemBaseRecordTrend item;


    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ViewPager2 pager;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView labelView;
    public ItemBaseRecordTrend trend;

    public ItemRecordPatientTrendContainerLayoutBinding(Object _bindingComponent, View view, int localFieldCount, ImageView firstIcon, ImageView secondIcon,
                                                       ViewPager2 pager, TextView titleView, TextView valueView, TextView unitView, TextView labelView) {
        super(_bindingComponent, view, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.pager = pager;
        this.titleView = titleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.labelView = labelView;
    }

    public abstract void setTrend(ItemBaseRecordTrend trend);

    public abstract void setItem(ItemBaseRecordTrend Item);

}
