/*
 * Reports a second click on the same view id within 1000 ms of the last accepted one; the state is
 * static and shared across all views.
 */
package app.common.util;

import android.view.View;

public abstract class ClickFilter {

    public static long lastClickTime;
    public static int lastViewId;

    public static boolean isDoubleClick(View v) {
        int currentViewId = v.getId();
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) < 1000 && currentViewId == lastViewId) {
            return true;
        } else {
            lastClickTime = now;
            lastViewId = currentViewId;
            return false;
        }
    }
}
