/*
 * Binds an organization group, whose units are ItemOrganizationUnitList entries, to a single
 * selection row; the type argument is ignored.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.OrganizationGroup;

public class ItemOrganizationGroup extends OrganizationGroup<ItemOrganizationUnitList> implements BindingItem {
    @Override
    public int getLayoutId(int type) {
        return R.layout.item_select_organization_group;
    }

    @Override
    public int getDataId(int type) {
        return BR.organizationGroup;
    }
}
