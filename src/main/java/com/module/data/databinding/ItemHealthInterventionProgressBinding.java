/*
 * Declares the two bindable variables of an intervention progress row: mLast, marking the final
 * row, and mItem, the plan shown. Subclasses implement setLast and setItem; getLast and getItem
 * return the fields as last stored, without starting any rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_center.ItemHealthInterventionPlan;

/**
 * Views and variables of item_health_intervention_progress.xml that its callers use.
 */
public abstract class ItemHealthInterventionProgressBinding extends ViewDataBinding {
    @Bindable
    protected boolean mLast;

    @Bindable
    protected ItemHealthInterventionPlan mItem;

    public ItemHealthInterventionProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLast(boolean last);

    public boolean getLast() {
        return mLast;
    }

    public abstract void setItem(ItemHealthInterventionPlan item);

    public ItemHealthInterventionPlan getItem() {
        return mItem;
    }
}
