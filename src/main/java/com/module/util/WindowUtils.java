/*
 * Wraps Activity window setup. It reads a view's position, switches to edge-to-edge drawing, lets
 * content use the display cutout, and controls status bar colour, icon tone and system bar
 * visibility through WindowInsetsControllerCompat. The helpers that fetch the window or controller
 * return quietly for a null activity, while the cutout and content helpers need a non-null
 * activity.
 */
package com.module.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class WindowUtils {

    public static int screenWidth, screenHeight;
    public static float screenDensity;


    //getLocationInWindow相对窗口的位置，
    //getLocationOnScreen相对屏幕的位置（包括状态栏高度）。
    //x == 1 时返回y坐标，否则返回x坐标。
    public static int getScreenLocation(View view, int x) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x == 1 ? location[1] : location[0];
    }

    /**
     * Uses the same selector as getScreenLocation, but gives the position relative to the window
     * rather than the screen.
     */
    public static int getWindowLocation(View view, int x) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return x == 1 ? location[1] : location[0];
    }

    public static Window getActivityWindow(Activity a) {
        if (a == null) return null;
        return a.getWindow();
    }

    public static WindowInsetsControllerCompat getInsetsController(Activity a) {
        Window w = getActivityWindow(a);
        if (w == null) return null;
        // Bar changes made through this controller apply to this activity's window only.
        return WindowCompat.getInsetsController(w, w.getDecorView());
    }

    public static void setCutoutMode(Activity a, int windowLayoutInDisplayCutoutMode) {
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip the change. The
        // attributes are written back with setAttributes so the window applies them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        Window w = a.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.layoutInDisplayCutoutMode = windowLayoutInDisplayCutoutMode;
        w.setAttributes(lp);
    }

    public static void setShortEdgesCutoutMode(Activity a) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        setCutoutMode(a, android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    }

    //EdgeToEdge.禁用导致框架定义的系统窗口被忽略
    public static void disableDecorFitsSystemWindows(Activity a) {
        Window w = getActivityWindow(a);
        if (w == null) return;
        WindowCompat.setDecorFitsSystemWindows(w, false);
    }

    public static void setContentFitsSystemWindows(Activity a, boolean flag) {
        // Targets the first child of the content frame, which is the root of the layout set with
        // setContentView; before a layout is set the frame has no children and nothing changes.
        ViewGroup cv = a.findViewById(android.R.id.content);
        if (cv.getChildCount() > 0) {
            View v = cv.getChildAt(0);
            if (v != null) v.setFitsSystemWindows(flag);
        }
    }


    public static void setStatusBarLightMode(Activity a, boolean flag) {
        WindowInsetsControllerCompat controllerCompat = getInsetsController(a);
        if (controllerCompat == null) return;
        controllerCompat.setAppearanceLightStatusBars(flag);
    }

    /**
     * type is a WindowInsetsCompat.Type mask such as statusBars() or navigationBars().
     */
    public static void setSystemBarsVisibility(Activity a, int type, boolean show) {
        WindowInsetsControllerCompat controllerCompat = getInsetsController(a);
        if (controllerCompat == null) return;
        if (show) controllerCompat.show(type);
        else controllerCompat.hide(type);
    }

    // Content is drawn edge to edge, behind the system bars.
    public static void applyWindowInsets(Activity a) {
        disableDecorFitsSystemWindows(a);
    }

    // Content may also use the display cutout area (API 28+).
    public static void applyWindowFlags(Activity a) {
        setShortEdgesCutoutMode(a);
    }

    public static void setTransparentStatusBar(Activity a, boolean isLightClr) {
        Window w = getActivityWindow(a);
        if (w == null) return;
        // A transparent colour shows content beneath only when the window draws behind the bars,
        // as after applyWindowInsets. isLightClr true asks for dark status bar icons.
        w.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        setStatusBarLightMode(a, isLightClr);
    }

    /**
     * Status bar opacity over its current colour: 0 transparent, 255 opaque.
     */
    public static void setStatusBarAlpha(Window w, int alpha) {
        // Keeps the current RGB and replaces only the alpha, which must be 0 to 255. After
        // setTransparentStatusBar the colour is 0, so alpha 128 gives half-opaque black.
        w.setStatusBarColor(androidx.core.graphics.ColorUtils.setAlphaComponent(w.getStatusBarColor(), alpha));
    }
}
