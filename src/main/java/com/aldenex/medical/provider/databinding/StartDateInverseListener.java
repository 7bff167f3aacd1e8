package com.aldenex.medical.provider.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the start date field: the shown text becomes the startDate variable.
 */
public class StartDateInverseListener implements InverseBindingListener {

    public final FragmentDateFilterBindingImpl binding;

    public StartDateInverseListener(FragmentDateFilterBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.setStartDate(TextViewBindingAdapter.getTextString(binding.startDateText));
    }
}
