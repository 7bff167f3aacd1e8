/*
 * Holds the nutrition period that one item row shows; the subclass implements setItem, and getItem
 * returns the last value set. The layout's views have no ids, so no view fields are kept here.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemNutritionPeriod;

/**
 * Views and variables of item_nutrition_period.xml that its callers use.
 */
public abstract class ItemNutritionPeriodBinding extends ViewDataBinding {
    @Bindable
    protected ItemNutritionPeriod mItem;

    public ItemNutritionPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemNutritionPeriod item);

    public ItemNutritionPeriod getItem() {
        return mItem;
    }
}
