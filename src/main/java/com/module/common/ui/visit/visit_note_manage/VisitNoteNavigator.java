/*
 * Holds a single process-wide NavigatorCallback that other code sets through setCallback and reads
 * through getCallback. The callback opens a flow from a context with visit, patient and
 * organization data, or opens a destination on a NavController. It stays null until setCallback
 * runs.
 */
package com.module.common.ui.visit.visit_note_manage;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

public class VisitNoteNavigator {

    public NavigatorCallback callback;

    public static VisitNoteNavigator instance = new VisitNoteNavigator();

    public static VisitNoteNavigator getInstance() {
        return instance;
    }


    public NavigatorCallback getCallback() {
        return callback;
    }

    public void setCallback(NavigatorCallback callback) {
        this.callback = callback;
    }

    public interface NavigatorCallback {

        void openFlow(Context context, String visitId, String patientId, Bundle organization);
        void openDestination(NavController controller);
    }
}
