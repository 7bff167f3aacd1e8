/*
 * Binds a provider organization, typed with ItemChildOrganize children, to the item_organize row
 * layout under the organize variable, whatever the view type.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.provider.ProviderOrganization;

public class ItemOrganize extends ProviderOrganization<ItemChildOrganize> implements BindingItem {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_organize;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.organize;
    }
}
