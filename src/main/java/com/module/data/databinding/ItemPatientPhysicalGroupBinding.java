/*
 * Exposes the RecyclerView of a physical-report group row and holds the ItemPhysicalReport last
 * set. ItemPatientPhysicalGroupBindingImpl implements setItem and shows the group's organization
 * and visit date.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.report.ItemPhysicalReport;

/**
 * Views and variables of item_patient_physical_group.xml that its callers use.
 */
public abstract class ItemPatientPhysicalGroupBinding extends ViewDataBinding {
    /**
     * The Impl locates it by id at mapped index 1 and binds nothing to it.
     */
    public final RecyclerView recyclerView;

    @Bindable
    protected ItemPhysicalReport mItem;

    public ItemPatientPhysicalGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(ItemPhysicalReport item);

    public ItemPhysicalReport getItem() {
        return mItem;
    }
}
