package com.aldenex.medical.provider.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the referral's description field: typed text goes back into the referral.
 */
public class DescriptionInverseListener implements InverseBindingListener {

    public final FragmentReferralDetailNewBindingImpl binding;

    public DescriptionInverseListener(FragmentReferralDetailNewBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding.mReferral != null) {
            binding.mReferral.setDescription(TextViewBindingAdapter.getTextString(binding.descriptionEdit));
        }
    }
}
