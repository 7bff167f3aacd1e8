/*
 * Holds a nested callback interface whose single method signals that payment is unavailable, with
 * accessors typed by it.
 */
package com.module.common.ui.appointment;

import androidx.lifecycle.ViewModel;

public class RegisterDetailPayViewModel extends ViewModel {
    public interface PayCallback {
        void onPaymentUnavailable();
    }

    public PayCallback getPayCallback() {
        return null;
    }

    public void setPayCallback(PayCallback payCallback) {
    }
}
