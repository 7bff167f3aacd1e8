package com.module.data.model.follow_up;

import lib.common.adapter.BaseItem;
import lib.common.binding.BR2;

import com.module.data.R;
import com.module.entities.FollowUpProvider;

/**
 * One layout for every view type, bound as BR2.provider.
 */
public class ItemFollowUpProvider extends FollowUpProvider implements BaseItem {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_follow_up_provider;
    }

    @Override
    public int getDataId(int viewType) {
        return BR2.provider;
    }
}
