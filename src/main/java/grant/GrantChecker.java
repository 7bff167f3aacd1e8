/*
 * Checks a runtime permission through the context of the fragment it wraps.
 */
package grant;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Tells whether the fragment's app already holds a runtime permission.
 */
public class GrantChecker {
    public final Fragment fragment;

    public GrantChecker(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
