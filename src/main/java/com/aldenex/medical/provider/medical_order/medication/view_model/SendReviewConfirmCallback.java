/*
 * Receives the outcome of the signing step that SendReviewCallback starts for type 2, stores it in
 * that callback's sendReviewed flag and publishes it to the view model's reviewResult.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import callback.ActionCallback;

public class SendReviewConfirmCallback extends ActionCallback {
    public final SendReviewCallback outter;
    public SendReviewConfirmCallback(SendReviewCallback outter){
        this.outter = outter;
    }

    @Override
    public void onResult(boolean success, String e, String errorCode) {
        outter.sendReviewed = success;
        outter.viewModel.getReviewResult().setValue(success);
    }
}
