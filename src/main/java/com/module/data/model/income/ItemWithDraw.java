/*
 * Holds one withdrawal entry, an amount with the organization it belongs to, for a data-bound
 * list. All three values are plain strings set through setters. None of the setters notify
 * observers, so changing a value after binding does not by itself refresh the view.
 */
package com.module.data.model.income;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * Withdrawal row bound under BR.withDraw, with one layout whatever the view type.
 */
public class ItemWithDraw extends BaseObservable implements BindingItem {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_month_of_withdraw;
    }

    @Override
    public int getDataId(int type) {
        return BR.withDraw;
    }

    /**
     * The amount is kept as text, so no number parsing or formatting happens in this class.
     */
    private String amount;
    private String organizationId;
    private String organizationName;

    public String getAmount() {
        return amount;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
