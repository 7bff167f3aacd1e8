/*
 * Holds the location screen's single map view, given to the constructor; this layer adds no
 * variables and no binding logic.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class FragmentProviderLocationBinding extends ViewDataBinding {

    @NonNull
    public final MapView mapView;

    public FragmentProviderLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

}
