/*
 * Hosts the review tabs supplied by MedicalRecordReleaseReviewFactory and handles scanned codes.
 * onViewDetached opens the scanner, and handleScanResult parses the returned string as a JSON
 * QrCode. Only type "BAFYSCANCODE" with a non-empty medicalRecordReleaseId opens the detail
 * screen, in verification mode. Every other outcome shows the invalid QR code toast: empty input,
 * null parse result, another type, a missing id or malformed JSON.
 */
package com.aldenex.medical.provider.medical_record_release;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.entities.base.QrCode;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.scan_service_verification.ScanServiceVerificationFragment;

import app.bundle.ArgumentsBuilder;

import ui.base.TabDataSource;

public class MedicalRecordReleaseReviewPagerFragment extends NavTitleTabPagerFragment {
    @Override
    public TabDataSource getDataSource() {
        return new MedicalRecordReleaseReviewFactory();
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // The scanner's result string is delivered to handleScanResult.
        ScanServiceVerificationFragment.navigateToScanService(this, this::handleScanResult);
    }

    private void handleScanResult(String qrCode) {
        if (TextUtils.isEmpty(qrCode)) {
            ToastUtils.show(context, getString(R.string.invalid_qr_code));
            return;
        }
        try {
            Gson gson = new Gson();
            // Malformed JSON throws JsonSyntaxException, which the catch below turns into the same
            // invalid-code toast.
            QrCode result = gson.fromJson(qrCode, QrCode.class);
            if (result == null) {
                ToastUtils.show(context, getString(R.string.invalid_qr_code));
                return;
            }
            if (TextUtils.equals(result.getType(), "BAFYSCANCODE")) {
                String id = result.getDataValueToString("medicalRecordReleaseId");
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.show(context, getString(R.string.invalid_qr_code));
                    return;
                }
                // Verification true lets the detail screen hide the refund left text when
                // write-off is available.
                MedicalRecordReleaseReviewDetailFragment.navigateToDetailWithVerification(getNavController(),
                        id, true);
            } else {
                ToastUtils.show(context, getString(R.string.invalid_qr_code));
            }
        } catch (JsonSyntaxException e) {
            ToastUtils.show(context, getString(R.string.invalid_qr_code));
        }
    }

    public static void navigateToReview(NavController navController) {
        // Opens the review graph with a title config whose left text is shown.
        NavFragment.navigateToWithArgs(navController,
                R.id.nav_medical_record_release_review,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleTextSize(R.string.medical_record_release_review)
                                .setLeftTextSize(R.string.service_write_off)
                                .setShowLeftText(true)
                                .build())
                        .getArgs());
    }
}
