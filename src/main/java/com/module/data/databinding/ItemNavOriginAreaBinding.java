/*
 * Holds the bound ItemNavOriginArea in mArea and final references to the address, image and name
 * views, which ItemNavOriginAreaBindingImpl passes positionally from its bindings array.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.organization_group.ItemNavOriginArea;

public abstract class ItemNavOriginAreaBinding extends ViewDataBinding {
    public ItemNavOriginArea mArea;
    public final TextView addressView;
    public final ShapeableImageView imageView;
    public final TextView nameView;

    public ItemNavOriginAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressView, ShapeableImageView imageView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressView = addressView;
        this.imageView = imageView;
        this.nameView = nameView;
    }
}
