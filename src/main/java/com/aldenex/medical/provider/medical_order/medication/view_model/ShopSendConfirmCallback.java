package com.aldenex.medical.provider.medical_order.medication.view_model;

import callback.ActionCallback;

public class ShopSendConfirmCallback extends ActionCallback {

  public final ShopSendCallback callback;

  public ShopSendConfirmCallback(ShopSendCallback callback) {
    this.callback = callback;
  }

  /**
   * The signing's outcome: a success is recorded and published as true, because for type 2 the send
   * callback never sets succeeded itself; a failed signing shows its message.
   */
  @Override
  public void onResult(boolean success, String code, String message) {
    if (!success) {
      callback.showMessage(message);
      return;
    }
    ShopSendCallback.setSucceeded(this.callback, true);
    callback.owner.getSendSuccess().setValue(true);
  }
}
