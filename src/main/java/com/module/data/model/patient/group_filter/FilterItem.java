/*
 * Holds one selectable option of a patient filter: an id, a display name and an observable
 * selected flag that data binding tracks. The view-type code passed to getLayoutId picks a
 * check-style or a radio-style row layout. Either way the item is bound to the layout variable
 * item.
 */
package com.module.data.model.patient.group_filter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class FilterItem extends BaseObservable implements SelectableBindingItem {
    public static final int TYPE_FILTER_ITEM = 1;
    public static final int TYPE_FILTER_RADIO_STYLE = 2;

    private String itemName;
    private String itemId;

    private boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifying BR.selected makes bound views re-read isSelected, so a checked state set in
        // code shows up without rebinding.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int typeCode) {
        return BR.item;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public int getLayoutId(int viewTypeOption) {
        if (viewTypeOption == TYPE_FILTER_ITEM) {
            return R.layout.item_filter_option;
        } else if (viewTypeOption == TYPE_FILTER_RADIO_STYLE) {
            return R.layout.item_filter_radio;
        }
        // Any code other than 1 or 2 gets 0, which is not a layout resource id.
        return 0;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
