/*
 * Declares the circle image and name text view of a message type item, plus the ItemMessageType
 * bound to it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.message.ItemMessageType;

public abstract class ItemMessageTypeBinding extends ViewDataBinding {
    public final CustomCircleImage image;
    public final TextView nameView;
    public ItemMessageType mType;

    public ItemMessageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomCircleImage image,
        TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameView = nameView;
    }

    /**
     * Returns the type last set on the binding, or null before any has been set.
     */
    public ItemMessageType getType() {
        return mType;
    }

}
