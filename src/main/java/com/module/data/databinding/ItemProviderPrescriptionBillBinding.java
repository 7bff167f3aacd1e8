/*
 * Declares the prescription bill row's list, expand button and expand view, plus three bindable
 * ItemMedicationOrderGroup variables, each with an abstract setter and a getter. The getters
 * return the protected fields as they were set; the subclass setters also record dirty bits and
 * request a rebind.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.prescription.ItemMedicationOrderGroup;

/**
 * Views and variables of item_provider_prescription_bill.xml that its callers use.
 */
public abstract class ItemProviderPrescriptionBillBinding extends ViewDataBinding {
    public final RecyclerView medicationList;
    public final TextView expandButton;
    public final TextView expandView;

    @Bindable
    protected ItemMedicationOrderGroup mItem;

    @Bindable
    protected ItemMedicationOrderGroup mGroup;

    /**
     * Typed as a group despite its name; the subclass's setVariable routes a dataId value into
     * both this field and mGroup.
     */
    @Bindable
    protected ItemMedicationOrderGroup mDataId;

    public ItemProviderPrescriptionBillBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView medicationList, TextView expandButton, TextView expandView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medicationList = medicationList;
        this.expandButton = expandButton;
        this.expandView = expandView;
    }

    public abstract void setItem(ItemMedicationOrderGroup item);

    public ItemMedicationOrderGroup getItem() {
        return mItem;
    }

    public abstract void setGroup(ItemMedicationOrderGroup group);

    public ItemMedicationOrderGroup getGroup() {
        return mGroup;
    }

    public abstract void setDataId(ItemMedicationOrderGroup dataId);

    public ItemMedicationOrderGroup getDataId() {
        return mDataId;
    }
}
