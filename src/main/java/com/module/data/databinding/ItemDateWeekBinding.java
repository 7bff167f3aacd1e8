/*
 * Declares the one RecyclerView and two ItemWeek variables of the week-of-dates row; the
 * implementation class supplies the setters that store each variable and request a rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.medication_notification.ItemWeek;

/**
 * Views and variables of item_date_week.xml that its callers use.
 */
public abstract class ItemDateWeekBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * mWeek and mItemWeekDates share one type but are separate variables, each read back only
     * through its own getter.
     */
    @Bindable
    protected ItemWeek mWeek;

    @Bindable
    protected ItemWeek mItemWeekDates;

    public ItemDateWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setWeek(ItemWeek week);

    public ItemWeek getWeek() {
        return mWeek;
    }

    public abstract void setItemWeekDates(ItemWeek itemWeekDates);

    public ItemWeek getItemWeekDates() {
        return mItemWeekDates;
    }
}
