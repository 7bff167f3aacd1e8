package com.aldenex.medical.provider.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the referral's target date: the shown text goes back into its date value.
 */
public class TargetDateInverseListener implements InverseBindingListener {

    public final FragmentReferralDetailNewBindingImpl binding;

    public TargetDateInverseListener(FragmentReferralDetailNewBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding.mReferral != null && binding.mReferral.getTargetDate() != null) {
            binding.mReferral.getTargetDate().setStringValue(TextViewBindingAdapter.getTextString(binding.targetDateText));
        }
    }
}
