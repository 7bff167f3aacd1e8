/*
 * Holds three ItemProcedureOrder variables for a refund row, data, item and procedureOrder, with
 * no view references. The subclass implements the three setters and decides which variables drive
 * the views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;

/**
 * Views and variables of item_procedure_refund_order.xml that its callers use.
 */
public abstract class ItemProcedureRefundOrderBinding extends ViewDataBinding {
    /**
     * Each getter returns what the matching setter last stored, or null before one is called.
     */
    @Bindable
    protected ItemProcedureOrder mData;

    @Bindable
    protected ItemProcedureOrder mItem;

    @Bindable
    protected ItemProcedureOrder mProcedureOrder;

    /**
     * Takes no views, since this class keeps no view references.
     */
    public ItemProcedureRefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass, which marks a dirty bit and requests a rebind.
     */
    public abstract void setData(ItemProcedureOrder data);

    public ItemProcedureOrder getData() {
        return mData;
    }

    public abstract void setItem(ItemProcedureOrder item);

    public ItemProcedureOrder getItem() {
        return mItem;
    }

    public abstract void setProcedureOrder(ItemProcedureOrder procedureOrder);

    public ItemProcedureOrder getProcedureOrder() {
        return mProcedureOrder;
    }
}
