/*
 * Declares the binding contract for one income-type tab. It has two bindable tag slots of the same
 * model type, each with an abstract setter for the implementing class and a getter that returns
 * the stored field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.income.ItemTransactionsFilterTag;

/**
 * Views and variables of item_income_type_tab.xml that its callers use.
 */
public abstract class ItemIncomeTypeTabBinding extends ViewDataBinding {
    @Bindable
    protected ItemTransactionsFilterTag mFilterTag;

    @Bindable
    protected ItemTransactionsFilterTag mTransactionsFilterTag;

    /**
     * _localFieldCount is how many observable objects the subclass may watch; the implementing
     * class passes 1, which covers the filter tag.
     */
    public ItemIncomeTypeTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFilterTag(ItemTransactionsFilterTag filterTag);

    public ItemTransactionsFilterTag getFilterTag() {
        return mFilterTag;
    }

    public abstract void setTransactionsFilterTag(ItemTransactionsFilterTag transactionsFilterTag);

    public ItemTransactionsFilterTag getTransactionsFilterTag() {
        return mTransactionsFilterTag;
    }
}
