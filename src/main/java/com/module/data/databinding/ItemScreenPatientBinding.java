/*
 * Declares the four bindable variables of the screening patient row, with getters that return the
 * stored fields and abstract setters. item and patient share the ItemScreenPatient type, while
 * screenTypeFlag and selected are typed Object and so accept any value.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemScreenPatient;

/**
 * Views and variables of item_screen_patient.xml that its callers use.
 */
public abstract class ItemScreenPatientBinding extends ViewDataBinding {
    @Bindable
    protected ItemScreenPatient mItem;

    @Bindable
    protected Object mScreenTypeFlag;

    @Bindable
    protected Object mSelected;

    /**
     * The implementation reads the row's displayed text from this variable.
     */
    @Bindable
    protected ItemScreenPatient mPatient;

    public ItemScreenPatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemScreenPatient item);

    public ItemScreenPatient getItem() {
        return mItem;
    }

    public abstract void setScreenTypeFlag(Object screenTypeFlag);

    public Object getScreenTypeFlag() {
        return mScreenTypeFlag;
    }

    public abstract void setSelected(Object selected);

    public Object getSelected() {
        return mSelected;
    }

    public abstract void setPatient(ItemScreenPatient patient);

    public ItemScreenPatient getPatient() {
        return mPatient;
    }
}
