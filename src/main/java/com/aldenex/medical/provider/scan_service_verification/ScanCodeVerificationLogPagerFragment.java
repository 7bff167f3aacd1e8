/*
 * Shows the verification logs as a titled tab pager whose tabs come from
 * ScanCodeVerificationLogFactory.
 */
package com.aldenex.medical.provider.scan_service_verification;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.aldenex.medical.provider.R;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class ScanCodeVerificationLogPagerFragment extends NavTitleTabPagerFragment {

    public static void navigateToVerificationLog(NavController navController) {
        // Shared entry from the manual-entry and scan screens; the title goes into the bundle as a
        // string resource id.
        Bundle args = new ArgumentsBuilder().setTitleResId(R.string.service_package_verification_log).getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.scanCodeVerificationLogPagerFragment, args);
    }

    @Override
    public TabDataSource getDataSource() {
        return new ScanCodeVerificationLogFactory();
    }
}
