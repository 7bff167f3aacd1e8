/*
 * Declares two patient variables, patient and item. Their setters are abstract and implemented by
 * the generated subclass, and their getters return the stored fields; no views are exposed to
 * callers.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.ItemPatient;

/**
 * Views and variables of item_select_search_patient.xml that its callers use.
 */
public abstract class ItemSelectSearchPatientBinding extends ViewDataBinding {
    @Bindable
    protected ItemPatient mPatient;

    @Bindable
    protected ItemPatient mItem;

    /**
     * _localFieldCount comes from the subclass, which passes 0.
     */
    public ItemSelectSearchPatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPatient(ItemPatient patient);

    public ItemPatient getPatient() {
        return mPatient;
    }

    public abstract void setItem(ItemPatient item);

    public ItemPatient getItem() {
        return mItem;
    }
}
