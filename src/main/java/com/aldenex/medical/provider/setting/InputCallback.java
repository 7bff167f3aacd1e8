package com.aldenex.medical.provider.setting;

import android.app.Dialog;
import android.text.TextUtils;

import com.module.common.ui.dialog.InputDialog;

/**
 * Creates the signature account with the typed ID number; an empty entry keeps the dialog open.
 */
public class InputCallback implements InputDialog.OnConfirmListener {

    public final SignatureAccountSettingFragment fragment;

    public InputCallback(SignatureAccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(Dialog dialog, InputDialog.Config config) {
        String input = config.getInput();
        if (TextUtils.isEmpty(input)) {
            return;
        }
        dialog.dismiss();
        fragment.createAccount(input);
    }
}
