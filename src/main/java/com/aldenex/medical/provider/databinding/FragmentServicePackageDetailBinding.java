/*
 * Declares the views of a service-package detail screen and its ServicePackageViewModel slot. The
 * views are a cover image, a badge, two recycler lists, a price row with a DeleteLineTextView for
 * the original price, and a title. The implementing class passes every view to the constructor,
 * which stores each one once in a final field, and the class must also supply setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.aldenex.medical.provider.special_service.ServicePackageViewModel;

public abstract class FragmentServicePackageDetailBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final RecyclerView serviceList;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final DeleteLineTextView originalPriceText;
    @NonNull
    public final TextView titleText;

    /**
     * This field stores the model for the implementing class to read when it binds; it may be
     * null.
     */
    public ServicePackageViewModel mViewModel;

    public FragmentServicePackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView coverImage
        , ImageView badgeImage
        , RecyclerView detailList
        , RecyclerView serviceList
        , RelativeLayout priceLayout
        , DeleteLineTextView originalPriceText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.detailList = detailList;
        this.serviceList = serviceList;
        this.priceLayout = priceLayout;
        this.originalPriceText = originalPriceText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ServicePackageViewModel viewModel);
}
