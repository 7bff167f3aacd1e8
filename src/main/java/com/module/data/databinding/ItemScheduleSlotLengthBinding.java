package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.schedule.ItemScheduleSlotLength;

/**
 * One slot length of the slot-length picker; the layout exposes only the item variable.
 */
public abstract class ItemScheduleSlotLengthBinding extends ViewDataBinding {
    public ItemScheduleSlotLength mItem;

    public ItemScheduleSlotLengthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ItemScheduleSlotLength getItem() {
        return mItem;
    }
}
