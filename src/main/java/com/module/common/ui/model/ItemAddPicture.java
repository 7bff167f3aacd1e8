/*
 * List item model that uses the add picture layout for any type and binds no data variable,
 * returning 0.
 */
package com.module.common.ui.model;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;

import com.module.common.ui.R;

public class ItemAddPicture extends BaseObservable implements BindingItem {
    @Override
    public int getLayoutId(int type) {
        return R.layout.item_add_picture;
    }

    @Override
    public int getDataId(int type) {
        return 0;
    }
}
