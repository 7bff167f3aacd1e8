/*
 * Handles the reply to saving a medication as a common one. It adds the returned medication to the
 * fragment's selectedMedications and then shows a success toast.
 */
package com.aldenex.medical.provider.prescription;

import android.content.Context;

import com.aldenex.medical.provider.R;
import com.module.data.model.ItemBaseMedication;
import com.module.util.ToastUtils;

import api.ApiCallback;
import api.ApiResponse;

/**
 * The medication was saved as a common one: it joins the selection handed back on exit.
 */
public class AddCommonMedicationCallback extends ApiCallback<ItemBaseMedication> {

    public final CommonMedicationSettingSearchFragment fragment;

    public AddCommonMedicationCallback(CommonMedicationSettingSearchFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemBaseMedication> response) {
        // A reply without data adds nothing, so no null enters the selection; the success toast
        // still shows.
        if (response.getData() != null) {
            fragment.selectedMedications.add(response.getData());
        }
        ToastUtils.show(context, fragment.getString(R.string.save_success));
    }
}
