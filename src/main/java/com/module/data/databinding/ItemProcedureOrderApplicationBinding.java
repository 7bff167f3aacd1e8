/*
 * Abstract binding base for a procedure order group row. It keeps six views handed in by the
 * subclass constructor and three bindable slots, mItem, mOrderGroup and mModel, all typed
 * ItemProcedureOrderGroup. Each slot has a getter here and an abstract setter, so a caller can
 * bind the group under any of the three variable names and the subclass decides how they are
 * combined.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.procedure.ItemProcedureOrderGroup;

/**
 * Views and variables of item_procedure_order_application.xml that its callers use.
 */
public abstract class ItemProcedureOrderApplicationBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerView;
    public final RecyclerView procedureOrderList;
    public final RecyclerView orderList;
    public final TextView weChatQrCode;
    public final TextView qrCodeButton;

    /**
     * The three slots are independent fields; setting one leaves the others as they were.
     */
    @Bindable
    protected ItemProcedureOrderGroup mItem;

    @Bindable
    protected ItemProcedureOrderGroup mOrderGroup;

    @Bindable
    protected ItemProcedureOrderGroup mModel;

    /**
     * Views are stored in parameter order, so the subclass must pass them in exactly this order.
     */
    public ItemProcedureOrderApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RecyclerView recyclerView, RecyclerView procedureOrderList, RecyclerView orderList, TextView weChatQrCode, TextView qrCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.procedureOrderList = procedureOrderList;
        this.orderList = orderList;
        this.weChatQrCode = weChatQrCode;
        this.qrCodeButton = qrCodeButton;
    }

    public abstract void setItem(ItemProcedureOrderGroup item);

    public ItemProcedureOrderGroup getItem() {
        return mItem;
    }

    public abstract void setOrderGroup(ItemProcedureOrderGroup orderGroup);

    public ItemProcedureOrderGroup getOrderGroup() {
        return mOrderGroup;
    }

    public abstract void setModel(ItemProcedureOrderGroup model);

    public ItemProcedureOrderGroup getModel() {
        return mModel;
    }
}
