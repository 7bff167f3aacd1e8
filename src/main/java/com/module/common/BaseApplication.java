/*
 * Keeps process-wide activity bookkeeping. onCreate publishes the static instance and registers
 * callbacks that add each created activity to activities, remove it on destroy and record the last
 * resumed one as currentActivity. startedCount tracks activities that are started but not stopped.
 * Each entry in observers is passed to DataBinder.notifyObserver when that count moves from 0 to 1
 * or from 1 to 0.
 */
package com.module.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import binding.DataBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseApplication extends Application {

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public void finishAll() {
        // finish() only asks each activity to close; entries leave the list later, through
        // onActivityDestroyed.
        for (int i = 0; i < this.activities.size(); ++i) {
            Activity activity = (Activity) this.activities.get(i);
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public List getActivities() {
        return this.activities;
    }

    public Activity getCurrentActivity() {
        return this.currentActivity;
    }

    public void onCreate() {
        super.onCreate();
        instance = this;
        this.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    public static BaseApplication instance;

    public int startedCount = 0;

    public Activity currentActivity;
    public final List activities = new ArrayList();
    public final List observers = new ArrayList();

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks
            = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity activity, Bundle bundle) {
            activities.add(activity);
        }

        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
            // Holds the most recently resumed activity; pausing does not reset it.
            currentActivity = activity;
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onActivityStarted(Activity activity) {
            ++startedCount;
            // Only the first start after none were started sends a notification. Moving between
            // two activities starts the new one before stopping the old, so the count stays at 1
            // or more and nothing is sent.
            if (startedCount == 1) {
                Iterator iterator = observers.iterator();
                while (iterator.hasNext()) {
                    DataBinder.notifyObserver(iterator.next());
                }

            }
        }

        public void onActivityStopped(Activity activity) {
            --startedCount;
            // Reaching zero means no activity is started any more, which is the opposite
            // transition.
            if (startedCount == 0) {
                Iterator iterator = observers.iterator();
                while (iterator.hasNext()) {
                    DataBinder.notifyObserver(iterator.next());
                }
            }
        }

    };
}
