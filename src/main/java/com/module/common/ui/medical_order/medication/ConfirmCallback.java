/*
 * Finishes a deferred review: when any confirmation result arrives, it sets the owning
 * ReviewCallback's submitResult to true and posts it to the view model's submitted LiveData.
 */
package com.module.common.ui.medical_order.medication;

import callback.ActionCallback;

public class ConfirmCallback extends ActionCallback {
    public final ReviewCallback review;

    public ConfirmCallback(ReviewCallback callback) {
        this.review = callback;
    }

    @Override
    public void onResult(boolean isLord, String orderId, String userId) {
         review.submitResult = Boolean.TRUE;
         review.viewModel.getSubmitted().setValue(review.submitResult);
    }
}
