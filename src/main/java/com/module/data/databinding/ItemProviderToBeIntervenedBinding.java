/*
 * Holds one bindable ItemHealthInterventionPlan for a row layout and exposes no views. setItem is
 * abstract, so the subclass marks the value dirty and schedules a rebind; getItem returns the
 * stored reference.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_center.ItemHealthInterventionPlan;

/**
 * Views and variables of item_provider_to_be_intervened.xml that its callers use.
 */
public abstract class ItemProviderToBeIntervenedBinding extends ViewDataBinding {
    @Bindable
    protected ItemHealthInterventionPlan mItem;

    public ItemProviderToBeIntervenedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemHealthInterventionPlan item);

    public ItemHealthInterventionPlan getItem() {
        return mItem;
    }
}
