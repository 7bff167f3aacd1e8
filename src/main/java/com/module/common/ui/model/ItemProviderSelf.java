/*
 * Binds a provider item to the item_provider_self layout and the itemProviderSelf binding
 * variable, whatever view type is passed in.
 */
package com.module.common.ui.model;

import com.module.common.ui.R;
import com.module.data.model.provider.ItemProvider;

import com.module.entities.BR;

public class ItemProviderSelf extends ItemProvider {

    @Override
    public int getLayoutId(int viewTypeByType) {
        return R.layout.item_provider_self;
    }

    @Override
    public int getDataId(int viewTypeByType) {
        return BR.itemProviderSelf;
    }
}
