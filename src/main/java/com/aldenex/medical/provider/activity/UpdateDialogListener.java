/*
 * Handles the update dialog's buttons for SplashActivity, reading and writing its download state,
 * download handle and APK path through SplashActivity's static accessors. Cancel stops any running
 * download and, in state 1002, zeroes the size, deletes the partial file and sets state 1001.
 * Confirm either starts a download or, in state 1004, requests a permission and then installs.
 */
package com.aldenex.medical.provider.activity;

import android.app.Dialog;

import permit.ImDialog;
import permit.ImResult;

import request.PermissionRequest;

import java.io.File;

import app.ui.UpdateDialog;

public class UpdateDialogListener implements UpdateDialog.UpdateDialogListener {

    private final SplashActivity activity;

    public UpdateDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (SplashActivity.getDisposable(activity) != null) {
            SplashActivity.getDisposable(activity).dispose();
        }

        // The reset only happens for state 1002; other states keep their file and size.
        if (SplashActivity.getDownloadInfo(activity).getState() == 1002) {
            SplashActivity.getDownloadInfo(activity).setDownloadSize(0);
            File file = new File(SplashActivity.getDownloadInfo(activity).getPath());
            if (file.exists()) {
                file.delete();
            }
            SplashActivity.getDownloadInfo(activity).setState(1001);
        }

        dialog.dismiss();

        // Cancelling a forceful update ends the splash screen instead of continuing startup.
        if (SplashActivity.getUpdate(activity).isForceful()) {
            activity.finish();
        }
    }

    /**
     * Any state other than 1004 starts a fresh download, and its Disposable is stored on the
     * activity so cancel or onDestroy can stop it.
     */
    @Override
    public void onConfirm(Dialog dialog) {
        if (SplashActivity.getDownloadInfo(activity).getState() == 1004) {// install the apk file

            new ImDialog(SplashActivity.getDialogActivity(activity))
                    .request(
                            new PermissionRequest(SplashActivity.getBaseActivity(activity))
                    ).subscribe(
                            this::installDownloadedApk
                    );
        } else {
            // start download
            SplashActivity.setDisposable(activity, SplashActivity.getUpdateChecker(activity).download(SplashActivity.getDownloadInfo(activity)));

        }
    }

    public final void installDownloadedApk(ImResult result) {
        // Install only proceeds once the install permission is granted.
        if (!result.isGranted()) {
            return;
        }

        SplashActivity.getUpdateChecker(activity).installApk(SplashActivity.getInstallContext(activity), SplashActivity.getApkPath(activity));
    }
}
