/*
 * Abstract binding for a ward choice row with one bindable ItemOrganizeUnit; the subclass's
 * setUnit stores it, and getUnit returns the last stored unit, null before the first set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.department.ItemOrganizeUnit;

/**
 * Views and variables of item_admission_request_ward.xml that its callers use.
 */
public abstract class ItemAdmissionRequestWardBinding extends ViewDataBinding {
    @Bindable
    protected ItemOrganizeUnit mUnit;

    public ItemAdmissionRequestWardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUnit(ItemOrganizeUnit unit);

    public ItemOrganizeUnit getUnit() {
        return mUnit;
    }
}
