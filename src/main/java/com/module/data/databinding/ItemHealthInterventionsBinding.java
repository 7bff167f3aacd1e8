/*
 * Abstract binding for a patient intervention row, keeping the bound ItemHealthInterventions in
 * mItem behind getItem. The subclass's setItem marks it dirty and schedules the rebind that fills
 * the row.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient_management.ItemHealthInterventions;

/**
 * Views and variables of item_health_interventions.xml that its callers use.
 */
public abstract class ItemHealthInterventionsBinding extends ViewDataBinding {
    @Bindable
    protected ItemHealthInterventions mItem;

    public ItemHealthInterventionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemHealthInterventions item);

    public ItemHealthInterventions getItem() {
        return mItem;
    }
}
