/*
 * Shows one map marker at coordinates passed as string arguments and zooms the camera to it.
 * createArguments builds the Bundle, onCreate reads it back, and createContentView inflates the
 * map layout and places the marker while the view is being created.
 */
package com.aldenex.medical.provider.continuous_care;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderLocationBinding;

import map.ViewBindingAdapters;

/**
 * 在地图上显示服务提供者的位置
 */
public class ProviderLocationFragment extends NavTitleFragment {
    public String latitude;
    public String longitude;
    public FragmentProviderLocationBinding binding;

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_transparent);
    }

    /**
     * Parameters come in the order longitude, then latitude. The keys must match the ones read in
     * onCreate.
     */
    public static Bundle createArguments(String longitude, String latitude) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_longitude", longitude);
        bundle.putString("extra_latitude", latitude);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.provider_location));
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        longitude = requireArguments().getString("extra_longitude");
        latitude = requireArguments().getString("extra_latitude");
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the base class.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_location, container, false);
        addLocationMarker();
        return binding.getRoot();
    }

    public void addLocationMarker() {
        new ViewBindingAdapters(getLifecycleOwner(), binding.mapView);
        AMap aMap = binding.mapView.getMap();
        try {
            // LatLng takes latitude first. A null string throws NullPointerException and a
            // non-numeric one throws NumberFormatException. Both are caught below, leaving the map
            // with no marker and no camera move.
            LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            aMap.addMarker(new MarkerOptions().position(latLng).snippet("DefaultMarker"));
            // Animates the camera to zoom level 15, centred on the marker.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        } catch (Exception e) {
            Log.e("ProviderLocationFragment", "location error");
        }
    }
}
