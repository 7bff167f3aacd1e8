package com.aldenex.medical.provider.prescription;

import android.app.Activity;
import android.content.Context;

import com.module.data.model.ItemMedicationOrder;

import api.ApiCallback;
import api.ApiResponse;
import session.UserSession;

/**
 * The edited order was saved: it is left in UserSession for the prescription page and this page
 * closes with RESULT_OK. Loading is hidden whether the request succeeded or not.
 */
public class MedicationOrderCallback extends ApiCallback<ItemMedicationOrder> {

    public final MedicationOrderEditFragment fragment;

    public MedicationOrderCallback(MedicationOrderEditFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemMedicationOrder> response) {
        UserSession.getInstance().setMedicationOrder(response.getData());
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onComplete() {
        MedicationOrderEditFragment.closeLoading(fragment);
    }
}
