/*
 * Declares the binding of a subsequent check-in row: it exposes the status TextView handed in by
 * the subclass and keeps the bound item, which a subclass sets through setItem and getItem
 * returns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemSubsequentCheckInBindingImpl binds.
 */
public abstract class ItemSubsequentCheckInBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it always refers to the same view.
     */
    public final android.widget.TextView statusText;

    @Bindable
    protected com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn mItem;

    public ItemSubsequentCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }

    public abstract void setItem(com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn item);

    public com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn getItem() {
        return mItem;
    }
}
