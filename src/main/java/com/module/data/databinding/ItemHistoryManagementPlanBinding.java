/*
 * Declares the title view and the plan variable of a past management plan row;
 * ItemHistoryManagementPlanBindingImpl supplies setPlan and fills the title.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_center.ItemHealthManagementPlan;

/**
 * A past health management plan: the plan name.
 */
public abstract class ItemHistoryManagementPlanBinding extends ViewDataBinding {
    /**
     * Taken from index 1 of the bindings array, which is mapped from R.id.title_text.
     */
    public final TextView titleText;

    @Bindable
    protected ItemHealthManagementPlan mPlan;

    public ItemHistoryManagementPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setPlan(ItemHealthManagementPlan plan);

    public ItemHealthManagementPlan getPlan() {
        return mPlan;
    }
}
