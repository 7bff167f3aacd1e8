/*
 * Keeps one process-wide Callback in a static field: the app stores it through setCallback, and
 * the feedback list reads it to open the visit behind a tapped feedback.
 */
package com.module.common.ui.user.feedback;

import androidx.navigation.NavController;

public class FeedbackHelper {

    /**
     * What the app does when a feedback's visit is tapped.
     */
    public interface Callback {
        void openVisitDetail(NavController navController, String visitId);
    }

    public static FeedbackHelper instance = new FeedbackHelper();

    public static Callback callback;

    /**
     * Overwrites any earlier callback, so the last registration wins.
     */
    public static void setCallback(Callback callback) {
        FeedbackHelper.callback = callback;
    }

    public static Callback getCallback() {
        return callback;
    }
}
