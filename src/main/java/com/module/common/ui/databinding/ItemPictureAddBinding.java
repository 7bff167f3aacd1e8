/*
 * Carries one ItemPictureAdd for a picture-add cell. A subclass supplies setPictureAdd, and
 * getPictureAdd returns the protected mPicture field, null before anything is stored. No child
 * views are kept, so callers reach them only through the root.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemPictureAddBindingImpl binds.
 */
public abstract class ItemPictureAddBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.model.ItemPictureAdd mPicture;

    public ItemPictureAddBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPictureAdd(com.module.common.ui.model.ItemPictureAdd pictureAdd);

    public com.module.common.ui.model.ItemPictureAdd getPictureAdd() {
        return mPicture;
    }
}
