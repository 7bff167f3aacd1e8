/*
 * Declares five text views for a monthly transaction detail row and the ItemTransactions bound to
 * it, which getTransactions returns as last set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemTransactions;

public abstract class ItemMonthDetailBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public ItemTransactions mTransactions;

    public ItemMonthDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView firstText,
        AppCompatTextView secondText,
        AppCompatTextView thirdText,
        AppCompatTextView fourthText,
        AppCompatTextView fifthText) {
        // The five views are taken in the constructor's parameter order, first to fifth, so a
        // subclass must pass them in that order after the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public ItemTransactions getTransactions() {
        return mTransactions;
    }

}
