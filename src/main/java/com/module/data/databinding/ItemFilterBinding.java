/*
 * Declares a filter item's public views, an AppCompatImageView icon and a title TextView, and its
 * one bindable ItemFilter held in mFilter. getFilter returns the stored value; setFilter is
 * abstract and left to a subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemFilter;

/**
 * Views and variables of the layout that ItemFilterBindingImpl binds.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextView title;

    @Bindable
    protected ItemFilter mFilter;

    /**
     * Only stores the views a subclass found in the layout; the base receives the local field
     * count.
     */
    public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setFilter(ItemFilter filter);

    public ItemFilter getFilter() {
        return mFilter;
    }
}
