/*
 * Binds the trailing add cell to item_picture_add, passing itself as BR.pictureAdd for every view
 * type.
 */
package com.module.common.ui.model;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * The trailing "add picture" cell of an upload grid.
 */
public class ItemPictureAdd extends BaseObservable implements BindingItem {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_picture_add;
    }

    @Override
    public int getDataId(int type) {
        return BR.pictureAdd;
    }
}
