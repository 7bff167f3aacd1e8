/*
 * Receives the signing outcome for a type-2 order send, records it on the SendCallback and
 * publishes it to the view model's orderSuccess.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import callback.ActionCallback;

public class ConfirmCallback extends ActionCallback {

    public final SendCallback sendCallback;

    public ConfirmCallback(SendCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    @Override
    public void onResult(boolean success, String code, String message) {
        sendCallback.sendResult = success;
        sendCallback.viewModel.getOrderSuccess().setValue(success);
    }
}
