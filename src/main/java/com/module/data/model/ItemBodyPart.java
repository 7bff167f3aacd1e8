/*
 * Adapts a body-part entry for list binding. Every view type uses the item_body_part layout and
 * binds the item as the bodyPart variable.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.guide.BodyParts;

/**
 * 部位条目
 */

public class ItemBodyPart extends BodyParts.BodyPart implements BindingItem
{
    @Override
    public int getDataId(int viewType)
    {
        return BR.bodyPart;
    }

    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_body_part;
    }
}
