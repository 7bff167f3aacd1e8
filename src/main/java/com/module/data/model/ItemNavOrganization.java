package com.module.data.model;

import base.common.adapter.BaseItem;
import base.common.binding.BR2;

import com.module.data.R;
import com.module.entities.NavOrganization;

public class ItemNavOrganization extends NavOrganization implements BaseItem {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_navigation_organization;
    }

    @Override
    public int getDataId(int type) {
        return BR2.navOrganization;
    }

    public String getDisplayName() {
        // Name and district are joined directly, with no separator.
        return getOrganizationName() + getDistrict();
    }
}
