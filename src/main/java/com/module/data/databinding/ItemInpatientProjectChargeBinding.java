/*
 * Declares the contract for one inpatient expense row. The implementing class hands in the amount
 * and expense-type text views, and the row holds a bindable expense with an abstract setter and a
 * getter that returns the stored field. The view fields are final, so they stay fixed for the
 * binding's life.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.hospital_prepaid.ItemInpatientExpense;

/**
 * Views and variables of the layout that ItemInpatientProjectChargeBindingImpl binds.
 */
public abstract class ItemInpatientProjectChargeBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView expenseTypeText;

    @Bindable
    protected ItemInpatientExpense mExpense;

    public ItemInpatientProjectChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , TextView expenseTypeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.expenseTypeText = expenseTypeText;
    }

    public abstract void setExpense(ItemInpatientExpense expense);

    public ItemInpatientExpense getExpense() {
        return mExpense;
    }
}
