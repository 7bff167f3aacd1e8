/*
 * Makes a positive track record bindable under BR.record, using the same track record layout for
 * every view type.
 */
package com.module.data.model.health_management;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.health_management.PositiveTrackRecord;

import colorbinding.BindingItem;

public class ItemPositiveTrackRecord extends PositiveTrackRecord implements BindingItem {

    @Override
    public int getDataId(int viewType) {
        return BR.record;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_positive_track_record;
    }
}
