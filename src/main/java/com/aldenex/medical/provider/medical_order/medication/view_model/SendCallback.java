/*
 * Handles the server reply to sending a shop medication order. For sendType 2 the returned list
 * goes to the CA signing helper together with a ConfirmCallback, which records the outcome later.
 * Other types record success as soon as onSuccess runs, and failure records FALSE. onStart hides
 * loading and publishes sendResult to orderSuccess.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.content.Context;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

import java.util.List;

import signature.ca.SignatureCaHelper;

public class SendCallback extends BaseErrorHandler {

    public final CreateShopMedicationViewModel viewModel;
    public final int sendType;
    public final Context appContext;
    /**
     * Null until handleFailure, onSuccess or ConfirmCallback sets it, so an early onStart
     * publishes null.
     */
    public Boolean sendResult;

    public SendCallback(CreateShopMedicationViewModel viewModel, Context context, int sendType, Context appContext) {
        super(context);
        this.viewModel = viewModel;
        this.sendType = sendType;
        this.appContext = appContext;
    }

    @Override
    public boolean handleFailure(HttpResult response, Throwable throwable) {
        sendResult = Boolean.FALSE;
        return super.handleFailure(response, throwable);
    }

    @Override
    public void onSuccess(HttpResult response) {

        // type 2 still has to sign the returned transactions before the order counts as sent
        if (sendType == 2) {
            List data = (List) response.getData();
            SignatureCaHelper.getInstance().addSignTransactionsType1(appContext, new ConfirmCallback(this), data);
        } else {
            sendResult = Boolean.TRUE;
        }
    }

    @Override
    public void onStart() {
        viewModel.hideLoading();
        viewModel.getOrderSuccess().setValue(sendResult);
    }

}
