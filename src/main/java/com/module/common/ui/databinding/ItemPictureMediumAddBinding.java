/*
 * Exposes the two delete controls of a medium picture cell, a TextView and an ImageView, for
 * callers to use directly, and keeps two ItemPicture variables, picture and item. Both setters are
 * abstract. The getters return the stored fields, which stay null until set. The constructor only
 * stores views the subclass has already looked up.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.model.ItemPicture;

/**
 * Views and variables of item_picture_medium_add.xml that its callers use.
 */
public abstract class ItemPictureMediumAddBinding extends ViewDataBinding {
    public final TextView delete;
    public final ImageView ivDelete;

    @Bindable
    protected ItemPicture mPicture;

    @Bindable
    protected ItemPicture mItem;

    public ItemPictureMediumAddBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView delete, ImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.ivDelete = ivDelete;
    }

    public abstract void setPicture(ItemPicture picture);

    public ItemPicture getPicture() {
        return mPicture;
    }

    public abstract void setItem(ItemPicture item);

    public ItemPicture getItem() {
        return mItem;
    }
}
