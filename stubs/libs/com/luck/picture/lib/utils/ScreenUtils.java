// Stand-in for the PictureSelector fork's ScreenUtils (fork not served): the screen size in pixels.
package com.luck.picture.lib.utils;

import android.content.Context;

public final class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
