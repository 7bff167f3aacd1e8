/*
 * Declares the binding for one day of blood pressure readings. The date text and the records list
 * are exposed as fields, and a single ItemDailyBloodPressure variable has an abstract setter and a
 * getter over its field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_record.ItemDailyBloodPressure;

/**
 * One day of blood pressure records: the date and the day's records.
 */
public abstract class ItemDailyBloodPressureLayoutBinding extends ViewDataBinding {
    public final TextView dateText;
    public final RecyclerView recyclerView;

    @Bindable
    protected ItemDailyBloodPressure mPressure;

    public ItemDailyBloodPressureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.recyclerView = recyclerView;
    }

    public abstract void setPressure(ItemDailyBloodPressure pressure);

    public ItemDailyBloodPressure getPressure() {
        return mPressure;
    }
}
