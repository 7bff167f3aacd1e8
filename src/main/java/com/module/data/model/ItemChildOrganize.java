/*
 * Adapts an Information entry for list binding. Every view type uses the item_child layout and
 * binds the item as the childOrganize variable.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.base.Information;

/**
 * 子科室条目
 */
public class ItemChildOrganize extends Information implements BindingItem
{

    @Override
    public int getDataId(int viewType)
    {
        return BR.childOrganize;
    }

    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_child;
    }
}
