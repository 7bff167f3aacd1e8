/*
 * Holds the title and subtitle text views of one bank card info line and the ItemBankCardInfo they
 * show. setItem is abstract and left to a subclass. getItem returns mItem, which stays null until
 * a subclass stores a value.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.income.ItemBankCardInfo;

/**
 * Views and variable of item_bank_card_info.xml: one line of the bank card confirmation (what, and its value).
 */
public abstract class ItemBankCardInfoBinding extends ViewDataBinding {
    @Bindable
    protected ItemBankCardInfo mItem;

    public final TextView titleText;

    public final TextView subtitleText;

    public ItemBankCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(ItemBankCardInfo item);

    public ItemBankCardInfo getItem() {
        return mItem;
    }
}
