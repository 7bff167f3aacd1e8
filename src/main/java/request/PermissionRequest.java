/*
 * Implements ImDialog.Checker for the right to install packages. isGranted checks whether the app
 * has it, getPermissions names no runtime permission, and getSettingsIntent points to the page
 * where the user grants it.
 */
package request;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import permit.ImDialog;

/**
 * Permission to install packages (APK updates): Android 8+ asks for it on the
 * "install unknown apps" settings page.
 */
public class PermissionRequest implements ImDialog.Checker {
    public final Context context;

    public PermissionRequest(Context context) {
        this.context = context;
    }

    @Override
    public boolean isGranted() {
        // Below Android 8 there is no per-app install right, so it counts as granted. From Android
        // 8 the package manager decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || context.getPackageManager().canRequestPackageInstalls();
    }

    @Override
    public String[] getPermissions() {
        return null;
    }

    @Override
    public Intent getSettingsIntent() {
        // The package: URI opens the page for this app rather than the list of all apps.
        return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + context.getPackageName()));
    }
}
