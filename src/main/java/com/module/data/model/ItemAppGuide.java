/*
 * Binds one welcome-guide page, a Drawable shown through the item_welcome layout as the appGuide
 * variable, for any view type. setClickable notifies BR.clickable so the bound view updates.
 * setRes swaps the drawable without notifying.
 */
package com.module.data.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;

public class ItemAppGuide extends BaseObservable implements BindingItem
{
    public Drawable res;

    public ItemAppGuide(Drawable res)
    {
        this.res = res;
    }

    @Override
    public int getDataId(int viewType)
    {
        return BR.appGuide;
    }

    @Override
    public int getLayoutId(int viewType)
    {
        return R.layout.item_welcome;
    }

    public Drawable getRes()
    {
        return res;
    }

    @Bindable
    public boolean isClickable()
    {
        return clickable;
    }

    public void setClickable(boolean clickable)
    {
        this.clickable = clickable;
        notifyPropertyChanged(BR.clickable);
    }

    public boolean clickable;

    public void setRes(Drawable res)
    {
        this.res = res;
    }
}
