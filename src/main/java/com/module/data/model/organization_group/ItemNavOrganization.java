package com.module.data.model.organization_group;

import com.module.data.R;
import com.module.entities.organization_group.NavOrganization;

import colorbinding.BindingItem;

import bindings.BindingIds;

public class ItemNavOrganization extends NavOrganization implements BindingItem {

    /**
     * Joined with no separator; a null part becomes the text "null" under Java string
     * concatenation. Example: "A" and "B" give "AB".
     */
    public String getDisplayName() {
        return getOrganizationName() + getDistrict();
    }

    @Override
    public int getDataId(int viewType) {
        return BindingIds.ORGANIZATION;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_navigation_organization;
    }
}
