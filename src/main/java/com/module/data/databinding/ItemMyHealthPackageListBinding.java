/*
 * Abstract base binding for a health package list row. It holds the bound ItemHealthPackage and
 * final references to the row's views: a constraint layout with a barrier, an icon, title and
 * subtitle text, four key-value rows, a tag strip, price, original price, discount and count
 * texts, and info and bottom containers. The subclass constructor supplies every view reference in
 * one call.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMyHealthPackageListBinding extends ViewDataBinding {
    /**
     * Nothing here sets this field or observes the item, so it stays null until code outside this
     * class assigns it.
     */
    public com.module.data.model.health_management.set_meal.ItemHealthPackage mHealthPackage;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Typed as plain View, so any view class may serve as the divider.
     */
    public final View divider;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    /**
     * The four KeyValueLayout rows are kept as separate fields, first to fourth, not as a list.
     */
    public final com.module.customview.std.KeyValueLayout firstKeyValue;
    public final com.module.customview.std.KeyValueLayout secondKeyValue;
    public final com.module.customview.std.KeyValueLayout thirdKeyValue;
    public final com.module.customview.std.KeyValueLayout fourthKeyValue;
    public final androidx.appcompat.widget.LinearLayoutCompat tagLayout;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView originalPriceText;
    public final android.widget.TextView discountText;
    public final android.widget.TextView countText;

    /**
     * Arguments are assigned by position, so a caller must pass the views in this exact order;
     * swapping two TextViews would still compile and bind the wrong view.
     */
    public ItemMyHealthPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , View divider
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.module.customview.std.KeyValueLayout firstKeyValue
        , com.module.customview.std.KeyValueLayout secondKeyValue
        , com.module.customview.std.KeyValueLayout thirdKeyValue
        , com.module.customview.std.KeyValueLayout fourthKeyValue
        , androidx.appcompat.widget.LinearLayoutCompat tagLayout
        , android.widget.LinearLayout infoLayout
        , android.widget.RelativeLayout bottomLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.TextView originalPriceText
        , android.widget.TextView discountText
        , android.widget.TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set only here, so the view references never change for the life
        // of the binding.
        this.barrier = barrier;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.iconImage = iconImage;
        this.firstKeyValue = firstKeyValue;
        this.secondKeyValue = secondKeyValue;
        this.thirdKeyValue = thirdKeyValue;
        this.fourthKeyValue = fourthKeyValue;
        this.tagLayout = tagLayout;
        this.infoLayout = infoLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.countText = countText;
    }
}
