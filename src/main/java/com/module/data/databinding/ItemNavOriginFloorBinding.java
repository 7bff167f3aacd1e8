/*
 * Abstract data-binding base for a floor row in the navigation list. It holds the four views a
 * subclass maps from the layout (arrow image, background view, floor RecyclerView and title text)
 * and the floor model they display.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemNavOriginFloorBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView floorRecycler;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Set by the subclass's setFloor; null until a floor is bound.
     */
    public com.module.data.model.organization_group.ItemNavOriginFloor mFloor;

    public ItemNavOriginFloorBinding(Object _bindingComponent, View _root, int _localFieldCount 
        , android.widget.ImageView arrowImage
        , android.view.View backgroundView
        , androidx.recyclerview.widget.RecyclerView floorRecycler
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.backgroundView = backgroundView;
        this.floorRecycler = floorRecycler;
        this.titleText = titleText;
    }
}
