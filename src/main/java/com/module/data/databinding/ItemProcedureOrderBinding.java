/*
 * Abstract binding base for a procedure order row. It keeps two divider views passed to the
 * constructor and three independent bindable ItemProcedureOrder slots, mItem, mProcedureOrder and
 * mModel. Each slot has a getter here and an abstract setter for the subclass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;

/**
 * Views and variables of item_procedure_order.xml that its callers use.
 */
public abstract class ItemProcedureOrderBinding extends ViewDataBinding {
    public final View divider;
    public final View dividerView;

    @Bindable
    protected ItemProcedureOrder mItem;

    @Bindable
    protected ItemProcedureOrder mProcedureOrder;

    @Bindable
    protected ItemProcedureOrder mModel;

    /**
     * Views are stored in parameter order, divider then dividerView, so the subclass must pass
     * them in that order.
     */
    public ItemProcedureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dividerView = dividerView;
    }

    public abstract void setItem(ItemProcedureOrder item);

    public ItemProcedureOrder getItem() {
        return mItem;
    }

    public abstract void setProcedureOrder(ItemProcedureOrder procedureOrder);

    public ItemProcedureOrder getProcedureOrder() {
        return mProcedureOrder;
    }

    public abstract void setModel(ItemProcedureOrder model);

    public ItemProcedureOrder getModel() {
        return mModel;
    }
}
