/*
 * Wraps the scanner's ScanContract in a Fragment. launchScan stores the callback and starts the
 * scan, and onScanResult reports whether a barcode format was recognised, plus the contents.
 */
package com.module.common.ui.scan;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.ScanContract;

import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;

public class ScanResultFragment extends Fragment {

    public final ActivityResultLauncher<ScanOptions> scanLauncher;

    public ScanHelper.ScanCallback resultCallback;

    public ScanResultFragment() {
        // Registered in the constructor because registration has to happen before the fragment is
        // created.
        this.scanLauncher = registerForActivityResult(new ScanContract(), this::onScanResult);
    }

    public final void onScanResult(ScanIntentResult result) {
        // Without a callback the result is dropped.
        if (resultCallback != null) {
            resultCallback.onScanned(
                result.getFormatName() != null,
                result.getContents()
            );
        }
    }

    public void launchScan(@NonNull ScanOptions options, ScanHelper.ScanCallback callback) {
        // Only the latest callback is kept; a second launch replaces the first.
        resultCallback = callback;
        scanLauncher.launch(options);
    }
}
