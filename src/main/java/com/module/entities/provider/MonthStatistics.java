/*
 * Groups one month's transactions under a month name and makes the group a BindingItem, so it can
 * be shown as an item in a bound list. Three lists share the same ItemTransactions element type:
 * all transactions, wallet incomings and wallet outgoings. The transactions list has only a
 * getter, while the two wallet lists and the month name can be set.
 */
package com.module.entities.provider;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.data.model.provider.ItemTransactions;
import com.module.entities.BR;

import java.util.List;

public class MonthStatistics<T> implements BindingItem {
    private String monthName;
    private List<ItemTransactions> transactions;
    private List<ItemTransactions> walletIncomings;
    private List<ItemTransactions> walletOutgoings;

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public List<ItemTransactions> getTransactions() {
        return transactions;
    }

    public List<ItemTransactions> getWalletIncomings() {
        return walletIncomings;
    }

    public void setWalletIncomings(List<ItemTransactions> walletIncomings) {
        this.walletIncomings = walletIncomings;
    }

    public List<ItemTransactions> getWalletOutgoings() {
        return walletOutgoings;
    }

    public void setWalletOutgoings(List<ItemTransactions> walletOutgoings) {
        this.walletOutgoings = walletOutgoings;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_month;
    }

    @Override
    public int getDataId(int type) {
        return BR.statistics;
    }
}
