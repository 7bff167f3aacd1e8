package com.module.common.ui.dialog;

import android.text.Editable;

import colorbinding.SimpleTextWatcher;

/**
 * Keeps the character count under the cancel reason field (the builder's contentType, shown as
 * "n/30") in step with the text.
 */
public class CancelVisitTextWatcher extends SimpleTextWatcher {

    public final CancelVisitDialog dialog;

    public CancelVisitTextWatcher(CancelVisitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.builder.setContentType(s.length());
    }
}
