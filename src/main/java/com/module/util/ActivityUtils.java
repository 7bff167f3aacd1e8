package com.module.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Questions about this app's own activities.
 */
public abstract class ActivityUtils {

    /**
     * Whether one of this app's tasks has an activity of that class at its bottom or top.
     */
    public static boolean isActivityRunning(Context context, Class<?> activityClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String name = activityClass.getName();
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if ((info.baseActivity != null && name.equals(info.baseActivity.getClassName()))
                    || (info.topActivity != null && name.equals(info.topActivity.getClassName()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The activity a view's context belongs to, or null when it has none.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
