/*
 * Answers whether the app holds every permission in PERMISSIONS, for ImDialog's permission flow.
 * getPermissions returns this same array, so a change made to it through that method also changes
 * what isGranted checks.
 */
package access;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import permit.ImDialog;

/**
 * Camera and microphone permissions that audio/video calls need.
 */
public class AccessChecker implements ImDialog.Checker {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public final Context context;

    public AccessChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean isGranted() {
        for (String permission : PERMISSIONS) {
            // Returns false at the first permission not granted, so true means every entry is
            // granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String[] getPermissions() {
        return PERMISSIONS;
    }

    @Override
    public Intent getSettingsIntent() {
        return null;
    }
}
