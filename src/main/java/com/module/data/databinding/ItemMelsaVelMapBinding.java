/*
 * Holds the map row's TextureMapView and the ItemMelsaVelTrack variable read by the implementing
 * binding; no bound expression ever writes to the map view.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.module.data.model.continuous_care.ItemMelsaVelTrack;

public abstract class ItemMelsaVelMapBinding extends ViewDataBinding {

    public ItemMelsaVelTrack mTrack;
    public final TextureMapView mapView;

    public ItemMelsaVelMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextureMapView mapView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }
    public ItemMelsaVelTrack getTrack() {
        return mTrack;
    }
}
