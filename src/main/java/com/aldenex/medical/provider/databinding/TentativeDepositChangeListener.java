/*
 * Whenever the deposit field changes, parses its text into a long and stores it as the tentative
 * deposit on the admission form's order parameter.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.admission_request.ItemAdmissionRequestForm;

/**
 * Two-way binding of the deposit field: typed digits go back into the form's order parameter.
 */
public class TentativeDepositChangeListener implements InverseBindingListener {

    public final FragmentAddInpatientFormBindingImpl binding;

    public TentativeDepositChangeListener(FragmentAddInpatientFormBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        ItemAdmissionRequestForm form = binding.mAdmissionRequestForm;
        String text = TextViewBindingAdapter.getTextString(binding.inputEdit);
        // isDigitsOnly accepts the empty string, and the next line turns it into 0. Text such as
        // "12a" or "-5" leaves the deposit unchanged, as does a missing form or order parameter.
        if (form != null && form.getOrderParameter() != null && TextUtils.isDigitsOnly(text)) {
            form.getOrderParameter().setTentativeDeposit(TextUtils.isEmpty(text) ? 0 : Long.parseLong(text));
        }
    }
}
