/*
 * Abstract base holding the four id-bound views of the received-repost row and the item variable.
 * The Impl subclass supplies setItem and the binding logic, and getItem returns whatever was last
 * set, which is null before any set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_blog.ItemValdeToReposted;

/**
 * Views and variables of item_my_valde_to_receive_reposted.xml that its callers use.
 */
public abstract class ItemMyValdeToReceiveRepostedBinding extends ViewDataBinding {
    public final TextView userButton;
    public final TextView repostButton;
    public final ImageView topicButton;
    public final ImageView parentTopicButton;

    @Bindable
    protected ItemValdeToReposted mItem;

    /**
     * The views arrive already cast from the bindings array that the subclass built.
     */
    public ItemMyValdeToReceiveRepostedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView userButton, TextView repostButton, ImageView topicButton, ImageView parentTopicButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userButton = userButton;
        this.repostButton = repostButton;
        this.topicButton = topicButton;
        this.parentTopicButton = parentTopicButton;
    }

    public abstract void setItem(ItemValdeToReposted item);

    public ItemValdeToReposted getItem() {
        return mItem;
    }
}
