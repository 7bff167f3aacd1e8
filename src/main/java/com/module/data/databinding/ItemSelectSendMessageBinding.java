/*
 * Exposes the select view of a sent message group row and one bindable message group item. The
 * subclass implements setItem and observes the item for selection changes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.message.ItemMessageGroup;

/**
 * Views and variables of item_select_send_message.xml that its callers use.
 */
public abstract class ItemSelectSendMessageBinding extends ViewDataBinding {
    public final TextView selectView;

    @Bindable
    protected ItemMessageGroup mItem;

    /**
     * selectView is the view the subclass marks as selected from the item.
     */
    public ItemSelectSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
    }

    public abstract void setItem(ItemMessageGroup item);

    public ItemMessageGroup getItem() {
        return mItem;
    }
}
