/*
 * Declares the image and name views and the goods item for a goods row, so code holding this type
 * can reach them without the concrete binding class.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.special_service.ItemGoods;

public abstract class ItemServicePackageGoodsBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public final TextView nameText;
    /**
     * Read by the concrete binding's executeBindings; only its setGoods marks the row dirty after
     * a change.
     */
    public ItemGoods goods;

    public ItemServicePackageGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView image, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.nameText = nameText;
    }
}
