// Stand-in for PictureSelector's SdkVersionUtils (fork not served).
package com.luck.picture.lib.utils;

import android.os.Build;

public final class SdkVersionUtils {
    /** Android 10 or later. */
    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
