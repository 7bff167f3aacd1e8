/*
 * An entrance category that groups ItemEntrance children and adds an observable selected flag.
 * Every view type binds through BR.entranceType. Three view types choose category layouts, and all
 * others use item_entrance_type.
 */
package com.module.data.model.entrance;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.entrance.EntranceType;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

public class ItemEntranceType extends EntranceType<ItemEntrance> implements BindingItem, DiffItemCallback {
    public static final int TYPE_MY_HEALTH = 1;
    public static final int TYPE_PROVIDER = 2;

    public static final int TYPE_PERSONAL_HEALTH = 3;

    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notifyPropertyChanged comes from EntranceType, so bound views see selection changes at
        // once.
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public int getDataId(int type) {
        return BR.entranceType;
    }

    @Override
    public int getLayoutId(int type) {
        if (TYPE_MY_HEALTH == type) {
            return R.layout.item_my_health_category;
        } else if (TYPE_PROVIDER == type) {
            return R.layout.item_provider_category_list;
        } else if (TYPE_PERSONAL_HEALTH == type) {
            return R.layout.item_personal_health_category_list;
        }
        // Any type other than 1 to 3, for example 0, falls back to item_entrance_type rather than
        // 0.
        return R.layout.item_entrance_type;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }
}
