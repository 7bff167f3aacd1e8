/*
 * Lifecycle observer for users who are not providers, started on one of three appointment
 * destinations. It asks the view model scoped to the nav_appointment_common graph to check the
 * organization's agreement. When that check reports true, it opens the notice page with its accept
 * button. Because the view model comes from the graph's back stack entry, the notice fragment
 * receives the same instance and can read the recorded previous destination. setSuppressed must be
 * called before onCreate to skip the check, and onDestroy unregisters the observer.
 */
package com.module.common.ui.appointment;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import api.UserSession;

import app.config.RoleUtils;

import com.module.common.ui.R;

public class AppointmentGraphObserver implements DefaultLifecycleObserver {

    /**
     * Read only in onCreate; setting it later has no effect.
     */
    public boolean suppressed;
    public final NavController navController;

    public final String groupId;

    public final String organizationId;

    public AppointmentGraphObserver(NavController controller, String groupId, String organizationId) {
        this.navController = controller;
        this.groupId = groupId;
        this.organizationId = organizationId;
    }

    /**
     * On true, builds a bundle under the keys openNoticePage reads and opens the notice for the
     * logged-in patient with the accept button shown.
     */
    public final void onNoticeResult(Boolean result) {
        if (result) {
            Bundle bundle = new Bundle();
            bundle.putString("bundleOrganizationGroupId", groupId);
            bundle.putString("bundleOrganizationId", organizationId);
            AppointmentNoticeFragment.openNoticePage(navController, UserSession.getInstance().getLoginPatientId(), true, bundle);
        }
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Log.d("AppointmentGraphObserve", "onCreate: ");
        DefaultLifecycleObserver.super.onCreate(owner);
        if (RoleUtils.isProvider()) return;
        if (suppressed) return;

        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination == null) return;

        int destinationId = currentDestination.getId();
        // The agreement check runs only when the current destination is one of these three
        // screens.
        if (R.id.appointmentOrganizationsFragment == destinationId ||
                R.id.appointmentOrganizeInfoFragment == destinationId ||
                R.id.appointmentSchedulePagerFragment == destinationId) {

            // The nav_appointment_common graph must be on the back stack, since getBackStackEntry
            // throws IllegalArgumentException otherwise.
            NavBackStackEntry backStackEntry = navController.getBackStackEntry(R.id.nav_appointment_common);
            AppointmentCommonGraphVM viewModel = new ViewModelProvider(backStackEntry).get(AppointmentCommonGraphVM.class);
            // The observation is tied to owner's lifecycle, so results arriving after it is
            // destroyed are not delivered.
            viewModel.getResultLiveData().observe(owner, this::onNoticeResult);
            viewModel.checkAgreement(organizationId);
            // Records the destination below the current one so the notice page's popBackAction can
            // return to it.
            NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
            if (previousBackStackEntry != null) {
                viewModel.setPreId(previousBackStackEntry.getDestination().getId());
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Detaches itself so the owner's lifecycle no longer holds this observer.
        owner.getLifecycle().removeObserver(this);
    }
}
