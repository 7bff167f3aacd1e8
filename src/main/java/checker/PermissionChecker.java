package checker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import permit.ImDialog;

/**
 * Permission to draw over other apps, which a minimized call's floating window needs; it is
 * granted on the system's overlay settings page.
 */
public class PermissionChecker implements ImDialog.Checker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    @Override
    public boolean isGranted() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    @Override
    public String[] getPermissions() {
        return null;
    }

    @Override
    public Intent getSettingsIntent() {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
    }
}
