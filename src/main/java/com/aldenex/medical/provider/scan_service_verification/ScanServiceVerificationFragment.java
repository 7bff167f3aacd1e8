/*
 * Scan screen for service verification that reuses NavScanFragment for scanning and supplies only
 * the titles, an extra header and a click override. The header links to manual code entry, and
 * intercepted clicks open the verification-log pager.
 */
package com.aldenex.medical.provider.scan_service_verification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.scan.NavScanFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutServiceVerficationHeaderBinding;

import scan.ScanNavigation;

public class ScanServiceVerificationFragment extends NavScanFragment {

    public static void navigateToScanService(NavFragment fragment, ScanNavigation.ScanResultListener resultListener) {
        // Scan results go to the caller's listener; this class handles none itself.
        ScanNavigation.startScanForAction(fragment, R.id.nav_scan_service_verification, resultListener);
    }

    @Override
    public String getScanTitle(Context context) {
        return getString(R.string.qr_code_verification);
    }

    @Override
    public void inflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.inflateHeader(inflater, container);
        // Attached to the container after the base header's views; its verification text opens
        // CodeVerificationFragment.
        LayoutServiceVerficationHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_service_verfication_header, container, true);
        binding.verificationText.setOnClickListener(this::onVerifyCodeClick);
    }

    private void onVerifyCodeClick(View v) {
        CodeVerificationFragment.navigateToCodeVerification(getNavController());
    }

    @Override
    public String getAlbumTitle(Context context) {
        return getString(R.string.service_package_verification_log);
    }

    @Override
    public boolean shouldInterceptClick(View v) {
        // Opens the log pager for whatever view was clicked and always reports the click as
        // handled.
        ScanCodeVerificationLogPagerFragment.navigateToVerificationLog(getNavController());
        return true;
    }

}
