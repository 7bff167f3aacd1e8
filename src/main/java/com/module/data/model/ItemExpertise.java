package com.module.data.model;

import core.adapter.item.BaseItem;
import core.adapter.binding.BR2;

import com.module.data.R;
import com.module.entities.Information;

public class ItemExpertise extends Information implements BaseItem {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_expertise;
    }

    @Override
    public int getDataId(int viewType) {
        return BR2.expertise;
    }
}
