/*
 * Holds a drawable and an observable clickable flag for a welcome list row bound through
 * item_welcome.
 */
package com.module.data.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;

public class ItemWelcome extends BaseObservable implements BindingItem {

    public Drawable res;
    public boolean clickable;//是否可点击

    public ItemWelcome(Drawable res) {
        this.res = res;
    }

    @Override
    public int getDataId(int type) {
        return BR.welcome;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_welcome;
    }

    public Drawable getRes() {
        return res;
    }

    public void setRes(Drawable res) {
        this.res = res;
    }

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        // Only this setter notifies; setRes changes the drawable without telling bound views.
        notifyPropertyChanged(BR.clickable);
    }
}
