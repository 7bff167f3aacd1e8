/*
 * Wraps a drawable as a list item that binds into the item_welcome layout under the item id, with
 * an observable clickable flag.
 */
package com.module.data.model.base;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemAppGuide extends BaseObservable implements BindingItem {
    private Drawable res;

    private boolean clickable;

    public ItemAppGuide(Drawable res) {
        this.res = res;
    }

    public Drawable getRes() {
        return res;
    }

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        // Only the clickable flag notifies; setRes swaps the drawable without refreshing bound
        // views.
        notifyPropertyChanged(BR.clickable);
    }

    @Override
    public int getDataId(int viewType) {
        // The same binding id and layout are returned for every view type.
        return BR.item;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_welcome;
    }

    public void setRes(Drawable res) {
        this.res = res;
    }
}
