package permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Asks once, when the main screen is created, for the permission to post notifications
 * (Android 13+), which messages and call invitations need. Must be constructed in onCreate.
 */
public class PermissionChecker2 {

    public PermissionChecker2(ComponentActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            }).launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
