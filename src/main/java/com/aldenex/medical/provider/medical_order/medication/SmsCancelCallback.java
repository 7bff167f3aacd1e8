/*
 * Receives the PIN dialog's ready signal and submits the order with a null code, because the PIN
 * path supplies no code.
 */
package com.aldenex.medical.provider.medical_order.medication;

import callback.ActionCallback;

public class SmsCancelCallback extends ActionCallback {
    
    private final SmsDialogCallback parent;
    
    public SmsCancelCallback(SmsDialogCallback parent) {
        this.parent = parent;
    }
    
    @Override
    public void onPinReady() {
        parent.fragment.submitOrder(null);
    }
}
