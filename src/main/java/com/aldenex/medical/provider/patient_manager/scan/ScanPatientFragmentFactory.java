/*
 * Supplies the scan screen's tab titles from a string array, and its two fragments in order:
 * patient groups, then assistant teams. Both fragments get the patientManagerVisible flag restored
 * from arguments, so restoreState must run before getTitles for the flag to reach them. With no
 * arguments the flag stays false.
 */
package com.aldenex.medical.provider.patient_manager.scan;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class ScanPatientFragmentFactory implements TabDataSource {
    public boolean patientManagerVisible;

    @Override
    public List<String> createItems(Context context) {
        String[] tabs = context.getResources().getStringArray(R.array.scan_patient_titles);

        return Arrays.asList(tabs);
    }

    @Override
    public void restoreState(Bundle args) {
        TabDataSource.super.restoreState(args);
        if (args != null) {
            patientManagerVisible = args.getBoolean("extra_patient_manager_visible");
        }
    }

    @Override
    public List<Fragment> getTitles() {
        List<Fragment> fgs = new ArrayList<>();
        ScanPatientGroupFragment scanPatientGroupFragment = ScanPatientGroupFragment.newInstance(patientManagerVisible);
        fgs.add(scanPatientGroupFragment);
        ProviderAssistantTeamListFragment providerAssistantTeamListFragment = ProviderAssistantTeamListFragment.newInstance(
                patientManagerVisible);
        fgs.add(providerAssistantTeamListFragment);

        return fgs;
    }
}
