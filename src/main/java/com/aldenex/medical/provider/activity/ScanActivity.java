/*
 * Shows a full-screen barcode scanner whose camera preview draws behind transparent status and
 * navigation bars, with a custom title configuration applied to the layout through data binding.
 * Scanning is delegated to a CaptureManager from the ZXing embedded library. Each activity
 * lifecycle callback is forwarded to it, so it can open, pause and release the camera and keep its
 * state across recreation. Tapping the hint text leaves scanning and opens a screen for entering a
 * special-service code by hand.
 */
package com.aldenex.medical.provider.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.journeyapps.barcodescanner.CaptureManager;

import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.base.TitleConfig;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ActivityScanBinding;
import com.aldenex.medical.provider.special_service.SpecialServiceCodeVerificationFragment;

/**
 * 扫一扫页面
 */

public class ScanActivity extends BaseActivity {


    /**
     * Created in onCreate, so the forwarding lifecycle methods below rely on onCreate having run
     * first.
     */
    public CaptureManager lifecycleHelper;


    @Override
    public void initStatusBar() {
        // The layout flags let content extend under the system bars, and the two transparent
        // colors keep the preview visible behind them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    public TitleConfig buildTitleConfig() {
        TitleConfig.Builder builder = new TitleConfig.Builder();
        builder.setTitle(getString(R.string.scan));
        builder.setTitleColor(R.color.white);
        builder.setLeftIcon(R.drawable.ic_return);
        builder.setRightIcon(R.drawable.ic_flashlight);
        return builder.build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_scan);
        binding.setTitleConfig(buildTitleConfig());
        // The manager is bound to the barcode view from the layout, so it must be created after
        // setContentView has inflated that view.
        lifecycleHelper = new CaptureManager(this, binding.barcodeView);
        lifecycleHelper.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts continuous decoding immediately rather than waiting for user input.
        lifecycleHelper.decode();
        binding.hintText.setOnClickListener(v -> SpecialServiceCodeVerificationFragment.start(context));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleHelper.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleHelper.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        lifecycleHelper.onSaveInstanceState(outState);
    }

    // 不使用默认处理
    @Override
    public void initTitleBar() {}

}
