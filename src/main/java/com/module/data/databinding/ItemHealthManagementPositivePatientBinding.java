/*
 * Abstract binding for a positive patient row with two bindable variables: mItem, typed as the
 * PositivePatient entity, and mPatient, typed as the ItemPositivePatient model. Each has a getter
 * here and a setter that the subclass implements. The subclass decides which of the two the row
 * shows.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemPositivePatient;
import com.module.entities.health_management.PositivePatient;

/**
 * Views and variables of item_health_management_positive_patient.xml that its callers use.
 */
public abstract class ItemHealthManagementPositivePatientBinding extends ViewDataBinding {
    @Bindable
    protected PositivePatient mItem;

    @Bindable
    protected ItemPositivePatient mPatient;

    public ItemHealthManagementPositivePatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(PositivePatient item);

    public PositivePatient getItem() {
        return mItem;
    }

    public abstract void setPatient(ItemPositivePatient patient);

    public ItemPositivePatient getPatient() {
        return mPatient;
    }
}
