/*
 * Declares the two bindable variables of a sub-group row: a group node and a last flag. Getters
 * return the stored fields. Setters stay abstract, so the implementing binding sets its own dirty
 * bits and schedules the rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient_manager.ItemGroupNode;

/**
 * Views and variables of item_scan_patient_group_child.xml that its callers use.
 */
public abstract class ItemScanPatientGroupChildBinding extends ViewDataBinding {
    @Bindable
    protected ItemGroupNode mNode;

    @Bindable
    protected boolean mLast;

    public ItemScanPatientGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNode(ItemGroupNode node);

    public ItemGroupNode getNode() {
        return mNode;
    }

    public abstract void setLast(boolean last);

    public boolean getLast() {
        return mLast;
    }
}
