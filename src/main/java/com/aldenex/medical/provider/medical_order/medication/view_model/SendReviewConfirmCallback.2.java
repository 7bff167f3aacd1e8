package com.aldenex.medical.provider.medical_order.medication.view_model;

import callback.ActionCallback;

public class SendReviewConfirmCallback extends ActionCallback {

  public final SendReviewCallback callback;

  public SendReviewConfirmCallback(SendReviewCallback callback) {
    this.callback = callback;
  }
  @Override
  public void onConfirm(boolean needRefresh, String secretCode, String secretValue) {
    SendReviewCallback.setSucceeded(this.callback, true);
    callback.owner.getSendSuccess().setValue(true);
  }
}
