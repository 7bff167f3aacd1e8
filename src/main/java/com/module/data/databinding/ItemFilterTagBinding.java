/*
 * Base type for a tag binding that exposes one TextView and holds a filter and a position for a
 * subclass to bind; setPosition is left abstract.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemFilter;
import androidx.databinding.Bindable;

public abstract class ItemFilterTagBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.base.ItemFilter filter;

    @Bindable
    protected int position;


    @Nullable
    public ItemFilter mFilter;
    public int mPosition;
    // views
    @NonNull
    public final TextView tagView;

    public ItemFilterTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
    }

    public abstract void setPosition(int Position);
    @Nullable
    public ItemFilter getFilter() {
        return mFilter;
    }
}
