/*
 * Abstract binding holder for an entrance tile. It keeps the icon, title and unread-count views
 * passed in by its subclass, plus the bindable entrance, whose setter the subclass implements to
 * push the entrance into those views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntrance;

/**
 * One entrance tile: its icon, its name and its unread count.
 */
public abstract class ItemEntranceImProviderBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvContent;

    @Bindable
    protected ItemEntrance mEntrance;

    /**
     * The subclass supplies the three views already cast from its mapped array.
     */
    public ItemEntranceImProviderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    public abstract void setEntrance(ItemEntrance entrance);

    public ItemEntrance getEntrance() {
        return mEntrance;
    }
}
