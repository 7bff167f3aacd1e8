/*
 * An observable indicator item with two flags, selected and a small-size variant, that bound views
 * follow. Every view type binds through BR.indicator. Three view types pick dedicated layouts, and
 * any other type falls back to item_entrance_indicator.
 */
package com.module.data.model.entrance;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

public class ItemEntranceIndicator extends BaseObservable implements BindingItem, DiffItemCallback {

    public static final int TYPE_ENTRANCE_FOLLOWUP = 1;
    public static final int TYPE_ENTRANCE_INDICATOR_MEMBERSHIP_BENEFIT = 2;
    public static final int TYPE_ENTRANCE_INDICATOR_TODO = 3;
    private boolean selected;

    /**
     * The small-size flag notifies BR.smallIndicator, so a layout can switch its size while it is
     * shown.
     */
    private boolean smallIndicator;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isSmallIndicator() {
        return smallIndicator;
    }

    public void setSmallIndicator(boolean smallIndicator) {
        this.smallIndicator = smallIndicator;
        notifyPropertyChanged(BR.smallIndicator);
    }

    @Override
    public int getDataId(int type) {
        return BR.indicator;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_ENTRANCE_FOLLOWUP) {
            return com.module.data.R.layout.item_entrance_followup_indicator;
        } else if (type == TYPE_ENTRANCE_INDICATOR_MEMBERSHIP_BENEFIT) {
            return R.layout.item_entrance_membership_benefit_indicator;
        } else if (type == TYPE_ENTRANCE_INDICATOR_TODO) {
            return R.layout.item_entrance_indicator_todo;
        }
        // Unlike ItemEntrance, an unknown type gets a real layout here rather than 0. For example,
        // type 0 or 4 gives item_entrance_indicator.
        return R.layout.item_entrance_indicator;
    }
}
