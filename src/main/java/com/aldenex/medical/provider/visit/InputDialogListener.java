/*
 * Handles confirmation of the mobile code input dialog by passing both the dialog and its config
 * to onMobileCodeConfirmed.
 */
package com.aldenex.medical.provider.visit;

import android.app.Dialog;

import com.aldenex.medical.provider.visit.convenient.ConvenientVisitOrderDetailEdit2Fragment;
import com.module.common.ui.dialog.InputDialog;

/**
 * Hands the typed mobile code to the fragment.
 */
public class InputDialogListener implements InputDialog.OnConfirmListener {

    public final ConvenientVisitOrderDetailEdit2Fragment fragment;

    public InputDialogListener(ConvenientVisitOrderDetailEdit2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(Dialog dialog, InputDialog.Config config) {
        // Unlike InputCallback, this handler neither checks for empty input nor dismisses the
        // dialog, so the fragment must do both.
        fragment.onMobileCodeConfirmed(dialog, config);
    }
}
