package com.module.common.ui.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the cancel reason field: typed text goes back into the builder's content.
 */
public class CancelVisitTextListener implements InverseBindingListener {

    public final DialogCancelVisitBindingImpl binding;

    public CancelVisitTextListener(DialogCancelVisitBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding.cancelVisitBuilder != null) {
            binding.cancelVisitBuilder.setContent(TextViewBindingAdapter.getTextString(binding.editText));
        }
    }
}
