/*
 * Abstract binding for a procedure report row, with one divider view and three bindable variables
 * of the same ItemHisProcedure type: procedure, item and itemHisProcedure. Each has an abstract
 * setter the subclass implements and a getter that returns its own field, so the three can hold
 * different procedures at once.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.procedure.ItemHisProcedure;

/**
 * Views and variables of item_his_procedure_report.xml that its callers use.
 */
public abstract class ItemHisProcedureReportBinding extends ViewDataBinding {
    /**
     * Set once from the constructor argument and final afterwards.
     */
    public final View divider;

    @Bindable
    protected ItemHisProcedure mProcedure;

    @Bindable
    protected ItemHisProcedure mItem;

    @Bindable
    protected ItemHisProcedure mItemHisProcedure;

    /**
     * Only the divider is passed in; no other view of the row is held by this base class.
     */
    public ItemHisProcedureReportBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setProcedure(ItemHisProcedure procedure);

    public ItemHisProcedure getProcedure() {
        return mProcedure;
    }

    public abstract void setItem(ItemHisProcedure item);

    public ItemHisProcedure getItem() {
        return mItem;
    }

    public abstract void setItemHisProcedure(ItemHisProcedure itemHisProcedure);

    public ItemHisProcedure getItemHisProcedure() {
        return mItemHisProcedure;
    }
}
