/*
 * Abstract binding for a procedure-order materials row. It holds the views the layout reaches by
 * id and the bindable procedureOrder item; ItemProcedureOrderMaterialsBindingImpl passes in the
 * views and does all the binding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;

public abstract class ItemProcedureOrderMaterialsBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView materialIcon;
    @NonNull
    public final RelativeLayout procedureInfoLayout;
    @NonNull
    public final TextView totalAmountText;
    /**
     * Set through the subclass's setProcedureOrder, which also schedules a rebind. May be null.
     */
    @Bindable
    public ItemProcedureOrder procedureOrder;

    /**
     * The view references are final and are fixed here at construction.
     */
    public ItemProcedureOrderMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ImageView materialIcon, RelativeLayout procedureInfoLayout
        , TextView totalAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.materialIcon = materialIcon;
        this.procedureInfoLayout = procedureInfoLayout;
        this.totalAmountText = totalAmountText;
    }
    @Nullable
    public ItemProcedureOrder getProcedureOrder() {
        return procedureOrder;
    }
}
