/*
 * Holds the row's count TextView and the message group bound to it; a subclass supplies the view
 * and renders the group into it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.message.ItemMessageGroup;

public abstract class ItemAlreadySendMessageBinding extends ViewDataBinding {

    public final TextView countText;
    public ItemMessageGroup mGroup;

    public ItemAlreadySendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
    }
    /**
     * Returns null until a group has been stored.
     */
    public ItemMessageGroup getGroup() {
        return mGroup;
    }

}
