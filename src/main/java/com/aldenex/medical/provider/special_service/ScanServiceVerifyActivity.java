/*
 * Shows a full-screen barcode scanner under a transparent status and navigation bar, with a title
 * bar whose right-hand text opens the service package verification log. onCreate registers the
 * result launcher, binds the layout, ties the scanner view to a CaptureManager and starts
 * decoding. Every lifecycle callback that follows forwards to that same manager. Tapping the
 * verification text opens manual code entry for a result, and a RESULT_OK from it closes this
 * screen as well.
 */
package com.aldenex.medical.provider.special_service;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.base.TitleConfig;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ActivityServiceVerifyScanBinding;

public class ScanServiceVerifyActivity extends BaseActivity {
    /**
     * Created in onCreate; onResume, onPause, onDestroy and onSaveInstanceState all dereference
     * it, so they rely on onCreate having completed first.
     */
    public CaptureManager captureManager;
    /**
     * Assigned in onCreate and handed to the manual entry screen, so that screen's result comes
     * back through resultCallback.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Kept as a field so the one callback instance is registered, and it routes every returned
     * result to onScanResult.
     */
    public final ActivityResultCallback resultCallback =
            (ActivityResultCallback<ActivityResult>) result -> onScanResult(result);

    /**
     * The layout flags let content draw behind both system bars; applyStatusBarPadding then
     * offsets the content so the title bar is not covered by the status bar.
     */
    @Override
    public void initStatusBar() {
        //状态栏透明和间距处理
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // setStatusBarColor and setNavigationBarColor only take effect while the window draws the
        // system bar backgrounds, so this flag has to be set before the transparent colors.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        getWindow().setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        applyStatusBarPadding();
    }

    /**
     * Left with an empty body, so no status bar style is applied beyond what initStatusBar sets.
     */
    @Override
    public void initStatusBarStyle() {

    }

    /**
     * The right-hand text is shown here but only becomes clickable once onCreate attaches
     * openVerificationLog to titleRight.
     */
    public TitleConfig buildTitleConfig() {
        return new TitleConfig.TitleConfigBuilder()
                .title(getString(R.string.qr_code_verification))
                .rightText(getString(R.string.service_package_verification_log))
                .showRightText(true)
                .titleColor(com.module.common.ui.R.color.common_ui_title_color)
                .background(com.module.common.ui.R.drawable.common_ui_title_bg)
                .backIcon(com.module.common.ui.R.drawable.common_ui_title_back)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered during onCreate so the launcher already exists by the time the verification
        // text can be tapped.
        resultLauncher = registerForResult(resultCallback);
        ActivityServiceVerifyScanBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_service_verify_scan);
        binding.setTitleConfig(buildTitleConfig());

        DecoratedBarcodeView barcodeScannerView = binding.barcodeScanner;
        captureManager = new CaptureManager(this, barcodeScannerView);
        // Reads the scan options from the launching intent and, on recreation, restores the
        // manager's state from savedInstanceState.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();

        binding.verificationText.setOnClickListener(this::startTicketVerification);
        binding.layoutTitle.titleRight.setOnClickListener(this::openVerificationLog);
    }

    public final void openVerificationLog(View view) {
        ServicePackageVerificationLogFactory.startVerificationLog(context);
    }

    private void startTicketVerification(View view) {
        SpecialServiceCodeVerificationFragment.startTicketVerification(context, resultLauncher);
    }

    /**
     * Only RESULT_OK closes the scanner; a cancelled or any other result leaves it open for
     * another attempt.
     */
    public final void onScanResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK)
            finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scanner's camera preview follows the activity's visibility through these forwarded
        // calls.
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Called after super so the manager's own scan state is added to the bundle that
        // initializeFromIntent receives on recreation.
        captureManager.onSaveInstanceState(outState);
    }
}
