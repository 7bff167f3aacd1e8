/*
 * Declares the procedure bill row binding: the content view handed in by the subclass constructor,
 * a @Bindable protected procedure order and a public procedure order field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;
import androidx.databinding.Bindable;

public abstract class ItemConvenientProcedureBillBinding extends ViewDataBinding {
    @Bindable
    protected ItemProcedureOrder mOrder;


    public final View contentView;

    public ItemProcedureOrder procedureOrder;

    public ItemConvenientProcedureBillBinding(Object _bindingComponent, View _root, int
        _localFieldCount, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.contentView = contentView;
    }
}
