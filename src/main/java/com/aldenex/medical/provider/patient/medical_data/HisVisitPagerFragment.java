/*
 * Pager screen for hospital visit records. It sets its title in onCreate and gets its tabs from a
 * new HisVisitPagerFactory. navigateHisVisitRecords opens this destination with the patient IDs,
 * under the same keys HisVisitPagerFactory.restoreState reads, plus the session's organization
 * bundle.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import ui.base.TabDataSource;

import api.UserSession;

public class HisVisitPagerFragment extends NavTitleTabPagerFragment {

    @Override
    public TabDataSource getDataSource() {
        // A new factory is created on each call and holds no patient IDs until its restoreState is
        // called.
        return new HisVisitPagerFactory();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.patient_menu_hospital_visit_record));
    }

    /**
     * The organization ID is read from UserSession when this is called and stored as a bundle
     * inside the arguments.
     */
    public static void navigateHisVisitRecords(
            NavController navController, String patientId, String patientResidentId) {
        NavFragment.navigateToWithArgs(
                navController,
                R.id.nav_patient_his_record,
                new ArgumentsBuilder()
                        .putString("patientId", patientId)
                        .putString("patientResidentId", patientResidentId)
                        .setOrganizationBundle(new OrganizationInfo()
                                .setOrganizationId(UserSession.getInstance().getContextOrganizationId())
                                .toBundle()
                        )
                        .getArgs()
        );
    }
}
