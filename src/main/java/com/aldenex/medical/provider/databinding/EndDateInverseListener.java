package com.aldenex.medical.provider.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the end date field: the shown text becomes the endDate variable.
 */
public class EndDateInverseListener implements InverseBindingListener {

    public final FragmentDateFilterBindingImpl binding;

    public EndDateInverseListener(FragmentDateFilterBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.setEndDate(TextViewBindingAdapter.getTextString(binding.endDateText));
    }
}
