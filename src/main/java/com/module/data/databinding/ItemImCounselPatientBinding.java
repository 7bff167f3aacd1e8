package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemCounselPatient;

/**
 * Views and variables of item_im_counsel_patient.xml that its callers use.
 */
public abstract class ItemImCounselPatientBinding extends ViewDataBinding {
    @Bindable
    protected Object mShowSelect;

    @Bindable
    protected ItemCounselPatient mPatient;

    @Bindable
    protected ItemCounselPatient mItem;

    @Bindable
    protected ItemCounselPatient mCounsel;

    public ItemImCounselPatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShowSelect(Object showSelect);

    public Object getShowSelect() {
        return mShowSelect;
    }

    public abstract void setPatient(ItemCounselPatient patient);

    public ItemCounselPatient getPatient() {
        return mPatient;
    }

    public abstract void setItem(ItemCounselPatient item);

    public ItemCounselPatient getItem() {
        return mItem;
    }

    public abstract void setCounsel(ItemCounselPatient counsel);

    public ItemCounselPatient getCounsel() {
        return mCounsel;
    }
}
