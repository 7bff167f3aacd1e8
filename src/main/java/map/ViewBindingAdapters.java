/*
 * Registers itself as a lifecycle observer and relays the owner's resume, pause and destroy events
 * to one map view, which it creates itself on construction.
 */
package map;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;

/**
 * Ties a map view to a lifecycle: created, resumed, paused and destroyed with its owner.
 */
public class ViewBindingAdapters implements DefaultLifecycleObserver {

    public final MapView mapView;

    public ViewBindingAdapters(LifecycleOwner owner, MapView mapView) {
        this.mapView = mapView;
        // Runs before the observer is added: adding it to an owner already resumed delivers
        // onResume at once, so the map must exist by then.
        mapView.onCreate(null);
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mapView.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mapView.onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregisters before tearing the map down.
        owner.getLifecycle().removeObserver(this);
        mapView.onDestroy();
    }
}
