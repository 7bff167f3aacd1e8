/*
 * Base for a single tag label. It holds the TextView passed in by its subclass and the
 * ItemWechatTag item that the subclass setter assigns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWechatTagBinding extends ViewDataBinding {
    public final android.widget.TextView textView;
    public com.module.data.model.patient.tag.ItemWechatTag item;

    public ItemWechatTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
