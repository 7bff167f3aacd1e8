/*
 * Wraps a province-level group of ItemOrganizationUnitList children as a list row. It has three
 * layouts and binds under BR.PROVINCE_ORGANIZATION_GROUP for every view type. Selection and
 * expansion are observable: setSelected fires BR.selected and setExpand fires BR.expand for their
 * @Bindable getters, so a bound row can redraw its highlight and show or hide its children.
 */
package com.module.data.model.organization_group;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.organization_group.ProvinceOrganizationGroup;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

public class ItemProvinceOrganizationGroup extends ProvinceOrganizationGroup<ItemOrganizationUnitList> implements SelectableBindingItem {

    public static final int TYPE_SELECT_PROVINCE_ORGANIZATION_GROUP = 1;
    public static final int TYPE_SELECT_PROVINCE_INDEX = 2;
    public static final int TYPE_SELECT_BUSINESS_ORGANIZATION_GROUP = 3;

    private boolean selected;

    private boolean expand;

    /**
     * A plain stored offset with no change notice. Setting it never refreshes a bound view, so
     * readers must call getDistanceY themselves.
     */
    private int distanceY;

    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.PROVINCE_ORGANIZATION_GROUP;
    }

    public int getDistanceY() {
        return distanceY;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_SELECT_PROVINCE_ORGANIZATION_GROUP) {
            return R.layout.item_select_province_organization_group;
        } else if (viewType == TYPE_SELECT_PROVINCE_INDEX) {
            return R.layout.item_select_province_index;
        } else if (viewType == TYPE_SELECT_BUSINESS_ORGANIZATION_GROUP) {
            return R.layout.item_select_business_organization_group;
        }
        // Any other view type returns 0, which is not a layout resource.
        return 0;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    @Bindable
    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setDistanceY(int distanceY) {
        this.distanceY = distanceY;
    }
}
