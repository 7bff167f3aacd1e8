/*
 * Abstract binding for the income filter dialog row. It holds one bindable transaction filter tag,
 * which getTransactionsFilterTag reads, and leaves setTransactionsFilterTag to
 * ItemBottomSelectIncomeFilterBindingImpl, which stores the tag and schedules a rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.income.ItemTransactionsFilterTag;

/**
 * Views and variables of item_bottom_select_income_filter.xml, the income filter dialog's row.
 */
public abstract class ItemBottomSelectIncomeFilterBinding extends ViewDataBinding {
    @Bindable
    protected ItemTransactionsFilterTag mTransactionsFilterTag;

    public ItemBottomSelectIncomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTransactionsFilterTag(ItemTransactionsFilterTag transactionsFilterTag);

    public ItemTransactionsFilterTag getTransactionsFilterTag() {
        return mTransactionsFilterTag;
    }
}
