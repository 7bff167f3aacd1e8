package com.module.data.model.health_management;

import com.module.data.R;
import com.module.entities.health_management.WarningDisposition;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemWarningDisposition extends WarningDisposition implements BindingItem {

    @Override
    public int getDataId(int viewType) {
        return BR.disposition;
    }

    /**
     * One layout for every view type; the disposition binds under BR.disposition.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_provider_disposition;
    }
}
