/*
 * Handles the two buttons of the non-cancelable update dialog that SelfFragment.showUpdateDialog
 * builds, reading and writing the fragment's public download fields directly. Cancel disposes any
 * running download; when the state is 1002 it zeroes the downloaded size, deletes the file and
 * sets the state back to 1001, the value showUpdateDialog starts with. Confirm downloads through
 * the shared UpdateChecker, or, once the state is 1004 as set after a validated download, asks
 * permission and installs.
 */
package com.aldenex.medical.provider.fragment;

import android.app.Dialog;

import java.io.File;

import request.PermissionRequest;

import permit.ImDialog;
import permit.ImResult;

import app.ui.UpdateDialog;

public class UpdateDialogListener implements UpdateDialog.Listener {

    private final SelfFragment fragment;

    public UpdateDialogListener(SelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(Dialog dialog) {
        if (fragment.downloadDisposable != null) {
            fragment.downloadDisposable.dispose();
        }
        if (fragment.downloadInfo.getState() == 1002) {
            fragment.downloadInfo.setDownloadSize(0L);
            File file = new File(fragment.downloadInfo.getPath());
            if (file.exists()) {
                file.delete();
            }
            fragment.downloadInfo.setState(1001);
        }
        dialog.dismiss();
        // A forced update leaves no way to stay in the app: cancelling finishes the activity.
        if (fragment.updateInfo.isForceful()) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onConfirm(Dialog dialog) {
        File file = new File(fragment.apkPath);
        // Creates the download directory before anything is written to apkPath.
        file.getParentFile().mkdirs();
        if (fragment.downloadInfo.getState() == 1004) {
            new ImDialog(fragment.hostFragment)
                    .request(new PermissionRequest(fragment.context))
                    .subscribe(this::startDownload);
        } else {
            // Kept on the fragment so onCancel and onDestroyView can dispose it.
            fragment.downloadDisposable = fragment.updateManager.download(fragment.downloadInfo);
        }
    }

    private void startDownload(ImResult permission) {
        // If permission is refused, nothing is installed and the dialog stays open.
        if (permission.isGranted()) {
            fragment.updateManager.installApk(fragment.context, fragment.apkPath);
        }
    }
}
