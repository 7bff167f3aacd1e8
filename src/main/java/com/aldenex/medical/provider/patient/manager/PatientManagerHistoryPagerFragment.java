/*
 * Hosts the patient history tabs. navigateToHistory opens this destination with a title and both
 * IDs in the arguments. getDataSource returns a new tab factory, whose IDs are filled through its
 * restoreState.
 */
package com.aldenex.medical.provider.patient.manager;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class PatientManagerHistoryPagerFragment extends NavTitleTabPagerFragment {
    public static void navigateToHistory(NavController controller, String patientId, String userId) {
        // Both IDs are stored under the keys the tab factory reads back in restoreState.
        NavFragment.navigateToWithArgs(controller, R.id.nav_patient_manager_history, new ArgumentsBuilder()
                .setTitleResId(R.string.patient_manager_history_record)
                .putString("extra_patient_id", patientId)
                .putString("extra_user_id", userId)
                .getArgs());
    }

    @Override
    public TabDataSource getDataSource() {
        // A new factory is made on each call. Its IDs stay null until restoreState runs on it.
        return new PatientManagerHistoryFragmentFactory();
    }
}
