/*
 * Declares the binding contract for a procedure-order group row: mGroup holds the bound group, and
 * subclasses implement setGroup to rebind it.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTodoPayProcedureBinding extends ViewDataBinding {

    // variables
    public com.module.data.model.procedure.ItemProcedureOrderGroup mGroup;

    public ItemTodoPayProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root,_localFieldCount);
    }

    public abstract void setGroup(com.module.data.model.procedure.ItemProcedureOrderGroup Group);

}
