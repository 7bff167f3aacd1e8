package com.module.common.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the input dialog's field: typed text goes back into the builder's content.
 */
public class InputTextListener implements InverseBindingListener {

    public final DialogCustomInputBindingImpl binding;

    public InputTextListener(DialogCustomInputBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding.inputBuilder != null) {
            binding.inputBuilder.setContent(TextViewBindingAdapter.getTextString(binding.editText));
        }
    }
}
