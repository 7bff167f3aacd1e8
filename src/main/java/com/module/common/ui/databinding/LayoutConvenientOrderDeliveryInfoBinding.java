/*
 * Declares a binding with no views of its own and three abstract setters, for group, order and
 * orderGroup; only group has a getter. It holds a bindable group and a bindable mOrderGroup, both
 * ItemMedicationOrderGroup, and a public mOrder field of type ItemSaleOrderGroup that is not
 * marked bindable.
 */
package com.module.common.ui.databinding;

import com.module.data.model.ItemSaleOrderGroup;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemMedicationOrderGroup;

/**
 * Views and variables of the layout that LayoutConvenientOrderDeliveryInfoBindingImpl binds.
 */
public abstract class LayoutConvenientOrderDeliveryInfoBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.prescription.ItemMedicationOrderGroup mOrderGroup;
    @Bindable
    protected ItemMedicationOrderGroup group;

    public LayoutConvenientOrderDeliveryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGroup(ItemMedicationOrderGroup group);

    public ItemMedicationOrderGroup getGroup() {
        return group;
    }

    public ItemSaleOrderGroup mOrder;

    public abstract void setOrder(ItemSaleOrderGroup order);

  public abstract void setOrderGroup(com.module.data.model.prescription.ItemMedicationOrderGroup orderGroup);
}
