/*
 * Wraps a follow-up provider entity so it can be shown as a bindable list item, and adds no logic
 * of its own.
 */
package com.module.data.model.follow_up;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.FollowUpProvider;

/**
 * One layout for every view type, bound as BR.provider.
 */
public class ItemFollowUpProvider extends FollowUpProvider implements BindingItem {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_follow_up_provider;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.provider;
    }
}
