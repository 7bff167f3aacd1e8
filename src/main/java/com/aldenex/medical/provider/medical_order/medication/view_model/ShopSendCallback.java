/*
 * Handles the response of both prescription send methods and reports the result through the
 * owner's sendSuccess. For type 2 the response data goes to the signing helper with a
 * ShopSendConfirmCallback, which records success later.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.content.Context;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

import java.util.List;

import signature.ca.SignatureCaHelper;

public class ShopSendCallback extends BaseErrorHandler {


  public final ReCreatePrescriptionViewModel owner;

  public final int type;

  public final Context context;

  public boolean succeeded;

  /**
   * context feeds the error handler, and signContext is kept for the signing call.
   */
  public ShopSendCallback(ReCreatePrescriptionViewModel owner, Context context, int type, Context signContext) {
    super(context);
    this.owner = owner;
    this.type = type;
    this.context = signContext;
  }

  // 供签名确认回调写入发送结果
  public static boolean setSucceeded(ShopSendCallback callback, boolean succeeded) {
    callback.succeeded = succeeded;
    return succeeded;
  }

  @Override
  public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
    this.succeeded = false;
    return super.handleFailure(httpResult, throwable);
  }

  @Override
  public void onSuccess(HttpResult result) {
    // For type 2, succeeded is not set here, so onStart publishes its current value; success is
    // published later by ShopSendConfirmCallback.
    if (type == 2) {
      SignatureCaHelper.getInstance().addSignTransactionsType1(context, new ShopSendConfirmCallback(this), (List) result.getData());
    } else {
      succeeded = true;
    }
  }

  @Override
  public void onStart() {
    owner.hideLoading();
    owner.getSendSuccess().setValue(succeeded);
  }
}
