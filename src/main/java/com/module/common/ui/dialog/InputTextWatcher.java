package com.module.common.ui.dialog;

import android.text.Editable;

import colorbinding.SimpleTextWatcher;

/**
 * Clears the input dialog's error text as soon as the user edits the field again.
 */
public class InputTextWatcher extends SimpleTextWatcher {

    public final InputDialog dialog;

    public InputTextWatcher(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dialog.builder.errorText != null) {
            dialog.setInputError(null);
        }
    }
}
