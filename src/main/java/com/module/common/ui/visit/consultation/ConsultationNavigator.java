/*
 * Holds one process-wide navigation hook for the consultation screens. Code elsewhere registers a
 * NavigationCallbacks through setListener on the static instance, and callers fetch it with
 * getListener to open screens without depending on the implementing module. getListener returns
 * null until a listener has been set.
 */
package com.module.common.ui.visit.consultation;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * 会诊模块导航
 */
public class ConsultationNavigator {
    public NavigationCallbacks listener;
    public static ConsultationNavigator instance = new ConsultationNavigator();

    public static ConsultationNavigator getInstance() {
        return instance;
    }

    public NavigationCallbacks getListener() {
        return listener;
    }

    public void setListener(NavigationCallbacks listener) {
        this.listener = listener;
    }

    /**
     * Only launchConsultation must be implemented; every other method defaults to doing nothing,
     * so an implementation that skips one turns that call into a no-op.
     */
    public interface NavigationCallbacks {
        void launchConsultation(Context context, String visitId);

        default void openConsultation(Context context, String visitId) {
        }

        default void openConsultationWithBundle(Context context, boolean isEdit, Bundle bundle) {
        }

        default void navigateToConsultation(NavController navController, String orgVisitId, boolean isEdit) {
        }

        default void openConsultationDetail(Context context, String broadcastId) {
        }

        default void openConsultationWithArgs(Context context, String broadcastId, Bundle bundle) {
        }
    }
}
