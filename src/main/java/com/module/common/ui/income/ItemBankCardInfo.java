package com.module.common.ui.income;

import adapters.SelectableItem;

import androidx.databinding.BaseObservable;

import binding.BR2;

import com.module.common.ui.R$layout;

/**
 * Row model for a bank card entry. It always binds to the item_bank_card_info layout under
 * BR2.item, whatever the position.
 */
public class ItemBankCardInfo extends BaseObservable implements SelectableItem {

    public String title;
    public String subtitle;

    public ItemBankCardInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getDataId(int position) {
        return BR2.item;
    }

    @Override
    public int getLayoutId(int position) {
        return R$layout.item_bank_card_info;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }
}
