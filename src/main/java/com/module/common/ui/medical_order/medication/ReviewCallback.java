/*
 * Receives the result of a review submission and reports it to the view model's submitted
 * LiveData. Failure stores false. Success stores true, except for consent type 2, which passes a
 * ConfirmCallback to MedicationOrderHub's sign step. That type leaves submitResult unset until the
 * ConfirmCallback sets it and posts true. onStart hides loading and posts submitResult as it
 * stands, which is null if nothing has been stored yet.
 */
package com.module.common.ui.medical_order.medication;

import android.content.Context;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

public class ReviewCallback extends BaseErrorHandler {
    public final int type;
    public final MedicationOrderGroupDetailViewModel viewModel;
    public final Context viewContext;
    public final String orderId;
    public Boolean submitResult = null;

    public ReviewCallback(MedicationOrderGroupDetailViewModel viewModel, Context context, int consentType, Context viewContext, String orderId) {
        super(context);
        this.viewModel = viewModel;
        this.type = consentType;
        this.viewContext = viewContext;
        this.orderId = orderId;
    }

    @Override
    public boolean handleFailure(HttpResult response, Throwable throwable) {
        submitResult = false;
        return super.handleFailure(response, throwable);
    }

    @Override
    public void onSuccess(HttpResult response) {
        // Consent type 2 reports success only after the confirmation callback.
        if (type == 2) {
            MedicationOrderHub.getConfig().addSignTransactionsType1Array(viewContext, new ConfirmCallback(this), orderId);
        } else {
            submitResult = true;
        }
    }

    @Override
    public void onStart() {
        viewModel.hideLoading();
        viewModel.getSubmitted().setValue(submitResult);
    }

}
