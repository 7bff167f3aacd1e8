/*
 * Declares the two image variables of a medium image row, which exposes no child views;
 * ItemImageMediumBindingImpl supplies the setters, and the getters return what was last stored.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemImage;

/**
 * Views and variables of item_image_medium.xml that its callers use.
 */
public abstract class ItemImageMediumBinding extends ViewDataBinding {
    @Bindable
    protected ItemImage mItem;

    /**
     * setImage also stores its value in mItem.
     */
    @Bindable
    protected ItemImage mImage;

    public ItemImageMediumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemImage item);

    public ItemImage getItem() {
        return mItem;
    }

    public abstract void setImage(ItemImage image);

    public ItemImage getImage() {
        return mImage;
    }
}
