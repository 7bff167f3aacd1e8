/*
 * Exposes the divider view of a physical-report child row and holds the ItemPhysicalReport last
 * set. ItemPatientPhysicalChildBindingImpl implements setItem and fills the row's texts from it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemPhysicalReport;

/**
 * Views and variables of item_patient_physical_child.xml that its callers use.
 */
public abstract class ItemPatientPhysicalChildBinding extends ViewDataBinding {
    /**
     * Found by its id rather than by a binding tag, at index 1 of the Impl's mapped views.
     */
    public final View divider;

    @Bindable
    protected ItemPhysicalReport mItem;

    public ItemPatientPhysicalChildBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setItem(ItemPhysicalReport item);

    public ItemPhysicalReport getItem() {
        return mItem;
    }
}
