/*
 * Models a building row that can be selected and carries its floors as ItemNavOriginFloor items.
 * Selection is the only observable state: setSelected fires BR.selected for the @Bindable
 * isSelected. The floor-name and floor-list setters send no notice, so they should be set before
 * binding.
 */
package com.module.data.model.organization_group;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemNavOriginBuilding extends BaseObservable implements SelectableBindingItem {

    private static final String TAG = "ItemNavOriginBuilding";

    private String suborganizationFloorName;

    /**
     * The list is stored and returned as the same reference, so changes made through
     * getFloorStoreyList act on this building's own floors.
     */
    private List<ItemNavOriginFloor> floorStoreyList;

    private boolean selected;

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.building;
    }

    public List<ItemNavOriginFloor> getFloorStoreyList() {
        return floorStoreyList;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_nav_origin_building;
    }

    public String getSuborganizationFloorName() {
        return suborganizationFloorName;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setFloorStoreyList(List<ItemNavOriginFloor> floorStoreyList) {
        this.floorStoreyList = floorStoreyList;
    }

    public void setSuborganizationFloorName(String suborganizationFloorName) {
        this.suborganizationFloorName = suborganizationFloorName;
    }
}
