/*
 * A list-row model for a bank card entry that holds a title and a subtitle for data binding. It
 * keeps no selection state.
 */
package com.module.common.ui.income;

import com.module.common.ui.R;
import colorbinding.SelectableBindingItem;

import androidx.databinding.BaseObservable;

import com.module.entities.BR;


/**
 * Row model for a bank card entry. It always binds to the item_bank_card_info layout under
 * BR.item, whatever the position.
 */
public class ItemBankCardInfo extends BaseObservable implements SelectableBindingItem {

    /**
     * These are public and mutable, but changing them notifies no observer, because no setter
     * calls notifyPropertyChanged.
     */
    public String title;
    public String subtitle;

    public ItemBankCardInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getDataId(int position) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_bank_card_info;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Selection is not tracked: this always reports false.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * The selected argument is discarded, so a later isSelected call still returns false.
     */
    @Override
    public void setSelected(boolean selected) {

    }
}
