/*
 * Declares the abstract binding for a record-trend container. The constructor takes two icons, a
 * ViewPager2 and four text views from a subclass. It also looks up four more plain views by id
 * from the root. Subclasses supply setTrend and setItem, and item is marked @Bindable so it gets
 * its own BR id.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.data.model.health_record.ItemBaseRecordTrend;
import androidx.databinding.Bindable;

public abstract class ItemRecordPatientTrendContainerLayoutBinding extends ViewDataBinding {
  public final android.view.View customFilterView;
  public final android.view.View previousView;
  public final android.view.View nextView;
  public final android.view.View periodView;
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
        // findViewById returns null when the root has no view with that id, so these four fields
        // may be null for a layout without them.
        this.customFilterView = view.findViewById(com.module.data.R.id.custom_filter_view);
        this.previousView = view.findViewById(com.module.data.R.id.previous_view);
        this.nextView = view.findViewById(com.module.data.R.id.next_view);
        this.periodView = view.findViewById(com.module.data.R.id.period_view);
  }

    /**
     * The trend field and the bindable item are separate, and each is set through its own abstract
     * setter.
     */
    public abstract void setTrend(ItemBaseRecordTrend trend);

    public abstract void setItem(ItemBaseRecordTrend Item);

}
