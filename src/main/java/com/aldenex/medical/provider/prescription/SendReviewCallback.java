/*
 * Connects a review-send response to a CreatePrescriptionFragment: success finishes the fragment's
 * activity, and completion hides the fragment's progress.
 */
package com.aldenex.medical.provider.prescription;

import android.app.Activity;
import android.content.Context;

import com.module.data.model.ItemMedicationOrder;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * The prescription was sent for review: the screen closes with RESULT_OK.
 */
public class SendReviewCallback extends ApiCallback<List<ItemMedicationOrder>> {

    public final CreatePrescriptionFragment fragment;

    public SendReviewCallback(CreatePrescriptionFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemMedicationOrder>> response) {
        // The activity is null when the fragment is detached; then nothing is finished.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Hides progress separately from onSuccess, which only finishes the activity.
     */
    @Override
    public void onComplete() {
        fragment.hideProgress();
    }
}
