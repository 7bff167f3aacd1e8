/*
 * Binds a province-level group of organization groups to its selection row. Only
 * TYPE_SELECT_PROVINCE_ORGANIZATION_GROUP has a layout; any other view type returns layout 0 but
 * still names the same binding variable.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.ProvinceOrganizationGroup;

public class ItemProvinceOrganizationGroup extends ProvinceOrganizationGroup<ItemOrganizationGroup> implements BindingItem {

    public static final int TYPE_SELECT_PROVINCE_ORGANIZATION_GROUP = 1;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_SELECT_PROVINCE_ORGANIZATION_GROUP) {
            return R.layout.item_select_province_organization_group;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.provinceOrganizationGroup;
    }
}
