/*
 * Declares the binding for one day of blood sugar readings. The rate text and the records list are
 * exposed as fields, and a single ItemDailyBloodSugar variable has an abstract setter and a getter
 * over its field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.health_record.ItemDailyBloodSugar;

/**
 * One day of blood sugar records: the rate within standard and the day's records.
 */
public abstract class ItemDailyBloodSugarBinding extends ViewDataBinding {
    public final TextView rateText;
    public final RecyclerView recyclerView;

    @Bindable
    protected ItemDailyBloodSugar mSugar;

    public ItemDailyBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rateText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateText = rateText;
        this.recyclerView = recyclerView;
    }

    public abstract void setSugar(ItemDailyBloodSugar sugar);

    public ItemDailyBloodSugar getSugar() {
        return mSugar;
    }
}
