/*
 * Binds a navigation organization to its list row, labelled by name and district.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.NavOrganization;

public class ItemNavOrganization extends NavOrganization implements BindingItem {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_navigation_organization;
    }

    @Override
    public int getDataId(int type) {
        return BR.navOrganization;
    }

    public String getDisplayName() {
        // Joins name and district with no separator; string concatenation renders a null part as
        // the text "null".
        return getOrganizationName() + getDistrict();
    }
}
