/*
 * Declares the two bindable variables of an intervention date header: mFirst, whether the row is
 * the first one, and mItem, the ItemHealthInterventionPlan whose start date it shows. Subclasses
 * implement both setters, and the getters only read the fields.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_health_intervention_date.xml that its callers use.
 */
public abstract class ItemHealthInterventionDateBinding extends ViewDataBinding {
    @Bindable
    protected boolean mFirst;

    public ItemHealthInterventionDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFirst(boolean first);

    public boolean getFirst() {
        return mFirst;
    }

    @Bindable
    protected com.module.data.model.health_center.ItemHealthInterventionPlan mItem;

    public abstract void setItem(com.module.data.model.health_center.ItemHealthInterventionPlan item);

    public com.module.data.model.health_center.ItemHealthInterventionPlan getItem() {
        return mItem;
    }
}
