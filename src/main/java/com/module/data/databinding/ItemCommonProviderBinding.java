/*
 * Holds the fifteen views of a provider card (three flexbox layouts, an avatar, two recycler
 * lists, a container and eight text views) and four binding inputs: loading, selectable, checked
 * and the ItemProvider2. Unlike the other bindings here, it declares no getters or abstract
 * setters; the inputs are public fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.provider.ItemProvider2;

public abstract class ItemCommonProviderBinding extends ViewDataBinding {

    /**
     * The three FlexboxLayout fields are only stored here; nothing in this class adds children to
     * them.
     */
    @NonNull
    public final FlexboxLayout tagsLayout;


    @NonNull
    public final FlexboxLayout specialtyLayout;


    @NonNull
    public final ShapeableImageView avatarView;


    @NonNull
    public final FlexboxLayout labelsLayout;


    /**
     * serviceList and picturesList get no adapter or layout manager in this class.
     */
    @NonNull
    public final RecyclerView serviceList;


    @NonNull
    public final FrameLayout containerLayout;


    @NonNull
    public final RecyclerView picturesList;


    @NonNull
    public final TextView titleView;


    @NonNull
    public final TextView subtitleView;


    @NonNull
    public final TextView hospitalView;


    @NonNull
    public final TextView departmentView;


    @NonNull
    public final TextView titleSuffixView;


    @NonNull
    public final TextView priceView;


    @NonNull
    public final TextView ratingView;


    @NonNull
    public final TextView countView;

    /**
     * The three flags default to false and mProvider to null until something writes them.
     */
    public boolean mLoading;
    public boolean mSelectable;
    public boolean mChecked;
    public ItemProvider2 mProvider;

    /**
     * The subclass must pass the views in exactly this parameter order, since each argument is
     * stored in the field of the same position.
     */
    public ItemCommonProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout tagsLayout, FlexboxLayout specialtyLayout, ShapeableImageView avatarView
        , FlexboxLayout labelsLayout, RecyclerView serviceList, FrameLayout containerLayout
        , RecyclerView picturesList, TextView titleView, TextView subtitleView, TextView hospitalView
        , TextView departmentView, TextView titleSuffixView, TextView priceView, TextView ratingView
        , TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsLayout = tagsLayout;
        this.specialtyLayout = specialtyLayout;
        this.avatarView = avatarView;
        this.labelsLayout = labelsLayout;
        this.serviceList = serviceList;
        this.containerLayout = containerLayout;
        this.picturesList = picturesList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hospitalView = hospitalView;
        this.departmentView = departmentView;
        this.titleSuffixView = titleSuffixView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.countView = countView;
    }

}
