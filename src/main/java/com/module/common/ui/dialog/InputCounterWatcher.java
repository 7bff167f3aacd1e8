/*
 * Writes the current length of the edited text into the binding's count after every change. It
 * only has an effect once it is added as a watcher to the dialog's input field.
 */
package com.module.common.ui.dialog;

import android.text.Editable;

import com.module.common.ui.databinding.DialogCustomInputBinding;

import colorbinding.SimpleTextWatcher;

/**
 * Shows how many characters the input dialog's field holds.
 */
public class InputCounterWatcher extends SimpleTextWatcher {

    public final InputDialog dialog;
    public final DialogCustomInputBinding binding;

    public InputCounterWatcher(InputDialog dialog, DialogCustomInputBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The length is in UTF-16 units, so an emoji stored as a surrogate pair counts as 2.
        binding.setCount(s.length());
    }
}
