package com.module.common.ui.model;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * The trailing "add provider" cell of a care team list.
 */
public class ItemProviderAdd extends BaseObservable implements BindingItem {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_provider_add;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
