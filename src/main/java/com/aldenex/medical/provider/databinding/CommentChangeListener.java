/*
 * Copies the comment text into the bound admission request form each time the binding reports that
 * the text changed.
 */
package com.aldenex.medical.provider.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Two-way binding of the admission form's comment field.
 */
public class CommentChangeListener implements InverseBindingListener {

    public final FragmentAddInpatientFormBindingImpl binding;

    public CommentChangeListener(FragmentAddInpatientFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // When no form is bound, the typed text is not stored anywhere.
        if (binding.mAdmissionRequestForm != null) {
            binding.mAdmissionRequestForm.setComment(TextViewBindingAdapter.getTextString(binding.commentEdit));
        }
    }
}
