/*
 * Declares the surcharge cart row's views (plus and minus buttons, count, name, price and the cart
 * container) and the ItemSurcharge variable; the implementing binding supplies the views from the
 * inflated layout and writes them in executeBindings.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.continuous_care.ItemSurcharge;

public abstract class ItemMelsaVelSurchargeCartBinding extends ViewDataBinding {

    public ItemSurcharge mSurcharge;
    public final ImageView plusButton;
    public final ImageView minusButton;
    public final LinearLayout cartLayout;
    public final TextView countText;
    public final TextView itemNameText;
    public final TextView priceText;

    /**
     * Stores the views in parameter order; the implementing binding passes them by bindings slot,
     * so any change to this order must be matched there.
     */
    public ItemMelsaVelSurchargeCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView plusButton
        , ImageView minusButton
        , LinearLayout cartLayout
        , TextView countText
        , TextView itemNameText
        , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.plusButton = plusButton;
        this.minusButton = minusButton;
        this.cartLayout = cartLayout;
        this.countText = countText;
        this.itemNameText = itemNameText;
        this.priceText = priceText;
    }
    public ItemSurcharge getSurcharge() {
        return mSurcharge;
    }
}
