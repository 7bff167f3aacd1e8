/*
 * Declares the public editButton and deleteButton views of a plan row and five bindable variables:
 * three booleans, mReadOnly, mEditable and mIsHistory, and two ItemHealthInterventionPlan fields,
 * mPlan and mItem. Subclasses implement each setter, and each getter returns its field as last
 * written by that setter.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_center.ItemHealthInterventionPlan;

/**
 * Views and variables of item_health_intervention_plan.xml that its callers use.
 */
public abstract class ItemHealthInterventionPlanBinding extends ViewDataBinding {
    public final EditText editButton;
    public final TextView deleteButton;

    @Bindable
    protected boolean mReadOnly;

    @Bindable
    protected boolean mEditable;

    @Bindable
    protected ItemHealthInterventionPlan mPlan;

    @Bindable
    protected boolean mIsHistory;

    @Bindable
    protected ItemHealthInterventionPlan mItem;

    /**
     * editButton is typed EditText and deleteButton TextView; the two view arguments must arrive
     * in this order.
     */
    public ItemHealthInterventionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editButton, TextView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }

    public abstract void setReadOnly(boolean readOnly);

    public boolean getReadOnly() {
        return mReadOnly;
    }

    public abstract void setEditable(boolean editable);

    public boolean getEditable() {
        return mEditable;
    }

    public abstract void setPlan(ItemHealthInterventionPlan plan);

    public ItemHealthInterventionPlan getPlan() {
        return mPlan;
    }

    public abstract void setIsHistory(boolean isHistory);

    public boolean getIsHistory() {
        return mIsHistory;
    }

    public abstract void setItem(ItemHealthInterventionPlan item);

    public ItemHealthInterventionPlan getItem() {
        return mItem;
    }
}
