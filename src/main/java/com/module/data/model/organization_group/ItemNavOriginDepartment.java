/*
 * Wraps one department name as a list row bound under BR.department to item_nav_origin_department;
 * ItemNavOriginFloor creates these from its stored name strings.
 */
package com.module.data.model.organization_group;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemNavOriginDepartment implements BindingItem {

    private String name;

    @Override
    public int getDataId(int viewType) {
        return BR.department;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_nav_origin_department;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
