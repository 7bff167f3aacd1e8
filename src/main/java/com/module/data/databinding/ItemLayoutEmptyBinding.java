/*
 * Declares the color, minimum height and message values that a subclass binds around one
 * AppCompatTextView, which the constructor stores, and leaves the height and message setters
 * abstract.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutEmptyBinding extends ViewDataBinding {
    public Integer color;
    public int minHeight;
    public String message;
    public final AppCompatTextView messageView;

    public ItemLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    public abstract void setMinHeight(int MinHeight);
    public abstract void setMessage(String Message);
}
