/*
 * Presents a special-service operate entity as a bound list row, always with the operate variable
 * and one layout whatever the view type.
 */
package com.module.data.model.special_service;

import com.module.data.R;
import com.module.entities.special_service.SpecialServiceOperate;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemSpecialServiceOperate extends SpecialServiceOperate implements BindingItem {
    @Override
    public int getDataId(int viewType) {
        return BR.operate;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_special_service_operate;
    }
}
