/*
 * Declares the transactions variable and four text views for a single-transaction row: date,
 * amount, type and organization. The constructor only stores the views, and binding them to data
 * is left to subclasses.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemTransactions;

public abstract class ItemMonthWithdrawMoneyDetailSingleBinding extends ViewDataBinding {

    /**
     * Read through getTransactions and assigned outside this class.
     */
    public ItemTransactions mTransactions;
    public final AppCompatTextView dateView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView typeView;
    public final AppCompatTextView organizationView;

    /**
     * The caller supplies each view already resolved, while the base constructor receives the
     * binding component, the root and the local field count.
     */
    public ItemMonthWithdrawMoneyDetailSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView dateView, AppCompatTextView amountView, AppCompatTextView typeView, AppCompatTextView organizationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.amountView = amountView;
        this.typeView = typeView;
        this.organizationView = organizationView;
    }

    public ItemTransactions getTransactions() {
        return mTransactions;
    }
}
