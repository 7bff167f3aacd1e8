/*
 * Declares the one bindable variable of a small forum-topic image item, an ItemForumTopicImage
 * held in the field image; setImage is left to subclasses, while getImage just returns the field
 * without any rebind.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_forum.ItemForumTopicImage;

/**
 * Views and variables of the layout that ItemForumTopicImgSmallBindingImpl binds.
 */
public abstract class ItemForumTopicImgSmallBinding extends ViewDataBinding {
    @Bindable
    protected ItemForumTopicImage image;

    public ItemForumTopicImgSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImage(ItemForumTopicImage image);

    public ItemForumTopicImage getImage() {
        return image;
    }
}
