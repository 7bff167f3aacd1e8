/*
 * Supplies the verification-log pager with its tabs: titles from a string array resource and pages
 * from a fixed list of three log fragments.
 */
package com.aldenex.medical.provider.scan_service_verification;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseVerificationLogListFragment;
import com.aldenex.medical.provider.special_service.ServicePackageVerificationLogListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class ScanCodeVerificationLogFactory implements TabDataSource {

    @Override
    public List<String> createItems(Context context) {
        return Arrays.asList(context.getResources().getStringArray(R.array.service_package_verification_log_titles));
    }

    @Override
    public List<Fragment> getTitles() {
        // Builds new fragments on each call: service-package logs created with 1 and with 2, then
        // the medical-record release log, in this tab order.
        List<Fragment> delegates = new ArrayList<>();
        delegates.add(ServicePackageVerificationLogListFragment.newInstance(1));
        delegates.add(ServicePackageVerificationLogListFragment.newInstance(2));
        delegates.add(MedicalRecordReleaseVerificationLogListFragment.newInstance());
        return delegates;
    }

}
