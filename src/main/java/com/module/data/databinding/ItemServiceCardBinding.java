/*
 * Holds the title TextView of a service card plus two model fields: mService, marked @Bindable for
 * change notification, and a public mItem. The constructor only stores the view.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemService;
import androidx.databinding.Bindable;

public abstract class ItemServiceCardBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.provider.ItemService mService;

    public ItemService mItem;
    public final TextView titleView;
    public ItemServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
