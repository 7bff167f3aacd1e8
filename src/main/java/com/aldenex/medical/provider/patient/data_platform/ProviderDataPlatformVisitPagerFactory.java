/*
 * Supplies the two visit tabs of a patient's case pager, an outpatient list and an in-hospital
 * list, both built from the same merged arguments. The titles come from a string array resource
 * and are matched to the fragments by position, so the array order must follow the
 * outpatient-then-in-hospital order of getFragments.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 就诊病例-就诊记录
 */
public class ProviderDataPlatformVisitPagerFactory implements FragmentsFactory {

    public final Bundle arguments = new Bundle();

    @Override
    public List<String> getTitles(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.his_visit_pager));
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // newInstance gives each list its own bundle, with its kind added to a copy of these
        // arguments.
        ProviderDataPlatformVisitListFragment outPatientFragment = ProviderDataPlatformVisitListFragment.newInstance("outpatientVisitList", arguments);
        ProviderDataPlatformVisitListFragment inHospitalFragment = ProviderDataPlatformVisitListFragment.newInstance("inHospitalVisitList", arguments);
        fragments.add(outPatientFragment);
        fragments.add(inHospitalFragment);
        return fragments;
    }

    @Override
    public void setArguments(Bundle bundle) {
        // A null bundle is ignored, and repeated calls merge their entries.
        if (bundle != null) {
            arguments.putAll(bundle);
        }
    }
}
