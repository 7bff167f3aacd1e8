/*
 * Presents a navigation organization as a list row bound under BR.organization to one layout for
 * every view type.
 */
package com.module.data.model.organization_group;

import com.module.data.R;
import com.module.entities.NavOrganization;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemNavOrganization extends NavOrganization implements BindingItem {

    public String getDisplayName() {
        // Name and district are joined with no separator, so "A" and "B" show as "AB".
        return getOrganizationName() + getDistrict();
    }

    @Override
    public int getDataId(int viewType) {
        return BR.organization;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_navigation_organization;
    }
}
