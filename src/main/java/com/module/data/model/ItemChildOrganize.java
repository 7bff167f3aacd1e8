package com.module.data.model;

import base.ui.adapter.BaseItem;
import base.ui.binding.BR;

import com.module.data.R;
import com.module.entities.Information;

/**
 * 子科室条目
 */
public class ItemChildOrganize extends Information implements BaseItem
{

    /**
     * Uses one binding variable and layout, whatever the view type.
     */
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
