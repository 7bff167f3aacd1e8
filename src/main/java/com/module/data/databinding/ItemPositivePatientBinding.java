/*
 * Abstract binding for a positive-result patient row with one bindable ItemPositivePatient and no
 * exposed views. ItemPositivePatientBindingImpl implements setPatient and writes the patient's
 * name, instruction and exam date into three text views it keeps to itself.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemPositivePatient;

/**
 * Views and variables of item_positive_patient.xml that its callers use.
 */
public abstract class ItemPositivePatientBinding extends ViewDataBinding {
    @Bindable
    protected ItemPositivePatient mPatient;

    public ItemPositivePatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPatient(ItemPositivePatient patient);

    public ItemPositivePatient getPatient() {
        return mPatient;
    }
}
