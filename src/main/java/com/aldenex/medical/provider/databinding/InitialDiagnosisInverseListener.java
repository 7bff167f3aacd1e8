package com.aldenex.medical.provider.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the referral's initial diagnosis field: typed text goes back into the referral.
 */
public class InitialDiagnosisInverseListener implements InverseBindingListener {

    public final FragmentReferralDetailNewBindingImpl binding;

    public InitialDiagnosisInverseListener(FragmentReferralDetailNewBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding.mReferral != null) {
            binding.mReferral.setInitialDiagnosis(TextViewBindingAdapter.getTextString(binding.initialDiagnosisEdit));
        }
    }
}
