/*
 * Handles the response to sendReviewByVerifyCode for CreateHisMedicationViewModel. For type 2, the
 * returned list goes to SignatureCaHelper together with a SendReviewConfirmCallback that reports
 * the signing outcome. Any other type counts success as reviewed. onStart hides the view model's
 * loading and publishes sendReviewed to reviewResult.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.content.Context;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

import signature.ca.SignatureCaHelper;

import java.util.List;

public class SendReviewCallback extends BaseErrorHandler {
    public final CreateHisMedicationViewModel viewModel;
    public final int type;
    public boolean sendReviewed;
    public final Context confirmContext;
    public SendReviewCallback(CreateHisMedicationViewModel viewModel, Context context, int type, Context confirmContext) {
        super(context);
        this.viewModel = viewModel;
        this.type = type;
        this.confirmContext = confirmContext;
    }

    @Override
    public boolean handleFailure(HttpResult result, Throwable e) {
        sendReviewed = false;
        return super.handleFailure(result, e);
    }

    @Override
    public void onSuccess(HttpResult result) {
        if(type == 2){
            // sendReviewed is left unchanged here; the signing outcome reaches reviewResult
            // through SendReviewConfirmCallback.
            SignatureCaHelper.getInstance().addSignTransactionsType1(confirmContext, new SendReviewConfirmCallback(this), (List)result.getData());
        }else{
            sendReviewed = true;
        }
    }

    @Override
    public void onStart() {
        viewModel.hideLoading();
        viewModel.getReviewResult().setValue(sendReviewed);
    }
}
