/*
 * Supplies the two-tab data source for the visit-record pager. The titles come from a string
 * array, and the tabs are an outpatient and an inpatient HisVisitListFragment for the same
 * patient. restoreState fills the patient IDs that getTitles passes to both fragments, so it has
 * to run first or both receive null.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class HisVisitPagerFactory implements TabDataSource {
    public String patientId;
    public String patientResidentId;

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.his_visit_pager));
    }

    /**
     * Despite its name, this returns the tab fragments and creates new instances on each call.
     */
    @Override
    public List<Fragment> getTitles() {
        List<Fragment> fragments = new ArrayList<>();

        HisVisitListFragment outpatientVisitList = HisVisitListFragment.newInstance(
                "outpatientVisitList", patientId, patientResidentId);
        HisVisitListFragment inHospitalVisitList = HisVisitListFragment.newInstance(
                "inHospitalVisitList", patientId, patientResidentId);

        fragments.add(outpatientVisitList);
        fragments.add(inHospitalVisitList);
        return fragments;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // A null bundle keeps the current IDs.
        if (bundle != null) {
            patientId = bundle.getString("patientId");
            patientResidentId = bundle.getString("patientResidentId");
        }
    }
}
