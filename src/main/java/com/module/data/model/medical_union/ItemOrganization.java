/*
 * Wraps an Organization as a list item for a data-binding adapter. The row layout is chosen from
 * the type the caller passes, while the item always binds under the same variable id.
 */
package com.module.data.model.medical_union;

import colorbinding.BindingItem;

import com.module.data.R;
import com.module.entities.organization_group.Organization;

import com.module.entities.BR;

public class ItemOrganization extends Organization implements BindingItem {

    public static final int TYPE_HOME_MEDICAL_UNION = 1;
    public static final int TYPE_MEDICAL_UNION_ORGANIZATION_LIST = 2;

    @Override
    public int getDataId(int type) {
        return BR.organization;
    }

    @Override
    public int getLayoutId(int type) {
        // Any type other than the two constants yields 0 rather than a layout resource.
        switch (type) {
            case TYPE_HOME_MEDICAL_UNION:
                return R.layout.item_main_medical_union;
            case TYPE_MEDICAL_UNION_ORGANIZATION_LIST:
                return R.layout.item_organization;
            default:
                return 0;
        }
    }
}
