/*
 * Holds the appointment date a day row binds; the implementation's setItem stores it in mItem,
 * which getItem returns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.continuous_care.ItemMelsaVelAppointmentDate;

/**
 * Views and variables of item_melsa_vel_date.xml that its callers use.
 */
public abstract class ItemMelsaVelDateBinding extends ViewDataBinding {
    @Bindable
    protected ItemMelsaVelAppointmentDate mItem;

    public ItemMelsaVelDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value in mItem, the only field getItem reads.
     */
    public abstract void setItem(ItemMelsaVelAppointmentDate item);

    public ItemMelsaVelAppointmentDate getItem() {
        return mItem;
    }
}
