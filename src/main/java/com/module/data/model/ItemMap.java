/*
 * Holds a simple selectable id/name pair rendered with a single list layout. toString returns the
 * name, so widgets that display objects through toString show it. Selection is observable through
 * setSelected.
 */
package com.module.data.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;

public class ItemMap extends BaseObservable implements SelectableBindingItem {
    public String id;
    public String name;

    public ItemMap(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Unlike selection, changes to id and name are not broadcast to bound views.
        this.name = name;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_map;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }

    @Override
    public String toString() {
        // Returns null when the item was built with a null name.
        return name;
    }

    public boolean selected;

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
