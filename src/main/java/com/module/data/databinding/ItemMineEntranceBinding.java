/*
 * Declares the icon view and unread marker of an entrance item together with the ItemEntrance
 * bound to it; the name text view is held only by the subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntrance;

public abstract class ItemMineEntranceBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final View unreadView;
    public ItemEntrance mEntrance;

    public ItemMineEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView,
        View unreadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.unreadView = unreadView;
    }

}
