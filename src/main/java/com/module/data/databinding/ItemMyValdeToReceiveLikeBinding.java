/*
 * Keeps the avatar and primary text views of a received like row and two HealthBlogLike variables,
 * like and item, each with its own getter and an abstract setter for the subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.health_blog.HealthBlogLike;

/**
 * Views and variables of a received like row (item_my_health_blog_receive_like.xml) that its callers use.
 */
public abstract class ItemMyValdeToReceiveLikeBinding extends ViewDataBinding {
    public final ImageView userAvatar;
    public final TextView primaryView;

    @Bindable
    protected HealthBlogLike mLike;

    /**
     * A separate variable of the same type as mLike, set through setItem and read by getItem.
     */
    @Bindable
    protected HealthBlogLike mItem;

    /**
     * Only the first three arguments go to ViewDataBinding; the two views are stored as given.
     */
    public ItemMyValdeToReceiveLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView userAvatar, TextView primaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAvatar = userAvatar;
        this.primaryView = primaryView;
    }

    public abstract void setLike(HealthBlogLike like);

    public HealthBlogLike getLike() {
        return mLike;
    }

    public abstract void setItem(HealthBlogLike item);

    public HealthBlogLike getItem() {
        return mItem;
    }
}
