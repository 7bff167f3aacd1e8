package com.aldenex.medical.provider.medical_order.medication.view_model;

import callback.ActionCallback;

public class ShopSendConfirmCallback extends ActionCallback {

  public final ShopSendCallback callback;

  public ShopSendConfirmCallback(ShopSendCallback callback) {
    this.callback = callback;
  }

  /**
   * Records success and publishes true, because for type 2 the send callback never sets succeeded
   * itself.
   */
  @Override
  public void onConfirm(boolean needRefresh, String secretCode, String secretValue) {
    ShopSendCallback.setSucceeded(this.callback, true);
    callback.owner.getSendSuccess().setValue(true);
  }
}
