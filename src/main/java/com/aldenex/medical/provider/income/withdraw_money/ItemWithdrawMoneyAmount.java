/*
 * Holds one selectable withdrawal-amount option for a data-bound list: its id, its display text,
 * and a selected flag. setSelected notifies bindings of the change, and the layout and binding
 * variable ids are fixed.
 */
package com.aldenex.medical.provider.income.withdraw_money;

import androidx.databinding.BaseObservable;

import com.aldenex.medical.provider.R;

import colorbinding.SelectableBindingItem;

public class ItemWithdrawMoneyAmount extends BaseObservable implements SelectableBindingItem {

    public boolean selected;

    public String amountId;

    public String amountText;

    public ItemWithdrawMoneyAmount(String amountId, String amountText) {
        this.amountId = amountId;
        this.amountText = amountText;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // The notification is what redraws bound views; assigning the field alone would not update
        // them.
        notifyPropertyChanged(1258);
    }


    @Override
    public int getDataId(int layoutId) {
        return 34;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_withdraw_money_amount;
    }

    public String getId() {
        return amountId;
    }

    public String getText() {
        return amountText;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

}
