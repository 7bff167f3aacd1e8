package com.aldenex.medical.provider.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the referral's comment field: typed text goes back into the referral.
 */
public class CommentInverseListener implements InverseBindingListener {

    public final FragmentReferralDetailNewBindingImpl binding;

    public CommentInverseListener(FragmentReferralDetailNewBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        if (binding.mReferral != null) {
            binding.mReferral.setComment(TextViewBindingAdapter.getTextString(binding.commentEdit));
        }
    }
}
