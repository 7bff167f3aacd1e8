/*
 * Selectable, expandable id and name pair shown in item_map under the itemRecordGroup id.
 * Selection and expansion notify bound views; name, id and extras do not. toString returns the
 * name, so code that prints the item shows just the name.
 */
package com.module.data.model.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemMap extends BaseObservable implements SelectableBindingItem {
    private String name;
    private String id;
    private String extras;

    private boolean selected;
    private boolean expand;

    /**
     * extras stays null, and selected and expand stay false, until their setters run.
     */
    public ItemMap(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemRecordGroup;
    }

    public String getExtras() {
        return extras;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_map;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        // Announced so a bound expand arrow or child list updates immediately.
        notifyPropertyChanged(BR.expand);
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        // Not announced; a bound name keeps its old text.
        this.name = name;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public String toString() {
        // Returns null when the name is null.
        return name;
    }
}
