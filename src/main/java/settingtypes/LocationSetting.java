/*
 * Implements ImDialog.Checker for the location service. isGranted reports whether the service is
 * on, getPermissions names no runtime permission, and the settings intent opens the location page.
 */
package settingtypes;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import permit.ImDialog;

/**
 * The device's location service; when it is off the location settings page is opened.
 */
public class LocationSetting implements ImDialog.Checker {
    public final Context context;

    public LocationSetting(Context context) {
        this.context = context;
    }

    @Override
    public boolean isGranted() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With no location service the check reports off. LocationManagerCompat gives the same
        // check across Android versions.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    @Override
    public String[] getPermissions() {
        return null;
    }

    @Override
    public Intent getSettingsIntent() {
        // Opens the system location settings, not a page of this app.
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }
}
