// Stand-in for PictureSelector's PermissionChecker (fork not served): whether media permissions are
// granted.
package com.luck.picture.lib.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.config.SelectMimeType;

public final class PermissionChecker {
    public static boolean checkSelfPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Read access to the media of that type (Android 13+: READ_MEDIA_*, before: READ_EXTERNAL_STORAGE). */
    public static boolean isCheckReadStorage(int mimeType, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return checkSelfPermission(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
        switch (mimeType) {
            case SelectMimeType.TYPE_IMAGE:
                return checkSelfPermission(context, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
            case SelectMimeType.TYPE_VIDEO:
                return checkSelfPermission(context, new String[]{Manifest.permission.READ_MEDIA_VIDEO});
            case SelectMimeType.TYPE_AUDIO:
                return checkSelfPermission(context, new String[]{Manifest.permission.READ_MEDIA_AUDIO});
            default:
                return checkSelfPermission(context, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
        }
    }

    /** Android 14+: the user allowed access to selected photos and videos only. */
    public static boolean isCheckReadMediaVisualUserSelected(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && checkSelfPermission(context, new String[]{Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED});
    }
}
