package permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions and runs onGranted once all of them are granted; a denial does
 * nothing.
 */
public class PermissionRequester {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public void request(Fragment fragment, Runnable onGranted, String... permissions) {
        request(fragment.requireActivity(), onGranted, permissions);
    }

    public void request(ComponentActivity activity, Runnable onGranted, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.run();
            return;
        }
        // Registered without a lifecycle owner so it can be asked after the screen started;
        // unregistered when the answer arrives.
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = activity.getActivityResultRegistry().register(
                "PermissionRequester#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        onGranted.run();
                    }
                });
        holder[0] = launcher;
        launcher.launch(permissions);
    }
}
