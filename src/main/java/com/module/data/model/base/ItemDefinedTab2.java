/*
 * Lighter tab model with a title, a selected flag and a count, each notifying bound views when
 * set. It binds into item_custom_tab2 under the same itemTab id that ItemDefinedTab uses.
 */
package com.module.data.model.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemDefinedTab2 extends BaseObservable implements BindingItem {

    private String title;
    private boolean selected;
    /**
     * Starts at 0 and is stored without checks.
     */
    private int count;

    public ItemDefinedTab2(String title) {
        this.title = title;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemTab;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type maps to this one layout.
        return R.layout.item_custom_tab2;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
