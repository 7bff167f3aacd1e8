/*
 * Binds an Information record as BR.expertise in the search expertise row, using that one layout
 * for every view type.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.base.Information;

public class ItemExpertise extends Information implements BindingItem {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_expertise;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.expertise;
    }
}
