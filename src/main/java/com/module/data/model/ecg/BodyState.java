/*
 * A body-state choice that serves both as a selectable row in a dialog list and as a tag. With
 * view type TYPE_DIALOG_ITEM it binds through BR.bodyState into item_body_state. Every other type
 * uses TagItem's default variable and layout. Only selection notifies observers, and stateName is
 * also the tag text.
 */
package com.module.data.model.ecg;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.SelectableBindingItem;

import com.module.entities.BR;

import app.config.TagItem;

public class BodyState extends BaseObservable implements SelectableBindingItem, TagItem {

    public static final int TYPE_DIALOG_ITEM = 1;
    public static final int TYPE_TAG = 2;

    private String stateName;

    private boolean selected;

    @Override
    public int getDataId(int type) {
        if (TYPE_DIALOG_ITEM == type) {
            return BR.bodyState;
        }
        // Any type other than 1, TYPE_TAG included, falls through to the TagItem defaults.
        return TagItem.super.getDataId(type);
    }

    @Override
    public int getLayoutId(int type) {
        if (TYPE_DIALOG_ITEM == type) {
            return R.layout.item_body_state;
        }
        return TagItem.super.getLayoutId(type);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getStateName() {
        return stateName;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * This setter does not notify, so set the name before binding. tagName reads the same field.
     */
    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String tagName() {
        return this.stateName;
    }
}
