/*
 * Declares a read-record row with two ItemPatientRead variables, item and patientRead. Each is
 * stored by its setter in ItemPatientReadBindingImpl and returned by its getter, and the row shows
 * a name taken from patientRead.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.ItemPatientRead;

/**
 * Views and variables of item_patient_read.xml that its callers use.
 */
public abstract class ItemPatientReadBinding extends ViewDataBinding {
    @Bindable
    protected ItemPatientRead mItem;

    /**
     * Set separately from mItem through setPatientRead, with its own dirty bit.
     */
    @Bindable
    protected ItemPatientRead mPatientRead;

    public ItemPatientReadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemPatientRead item);

    public ItemPatientRead getItem() {
        return mItem;
    }

    public abstract void setPatientRead(ItemPatientRead patientRead);

    public ItemPatientRead getPatientRead() {
        return mPatientRead;
    }
}
