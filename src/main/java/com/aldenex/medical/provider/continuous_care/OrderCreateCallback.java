/*
 * Handles the reply to a surcharge order creation started from the search screen. On a successful
 * result it closes the cart popup and opens the order detail screen with the fragment's
 * appointment id and the order id carried as the result data.
 */
package com.aldenex.medical.provider.continuous_care;

import android.content.Context;

import app.core.BaseErrorHandler;

import app.net.HttpResult;

import com.aldenex.medical.provider.R;

public class OrderCreateCallback extends BaseErrorHandler {
    private final SurchargeSearchFragment fragment;

    public OrderCreateCallback(SurchargeSearchFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult data) {
        // When isSuccess is false, nothing here runs and the search screen stays as it is.
        if (data.isSuccess()) {
            // 跳转到订单详情界面
            fragment.getCartPopup().dismiss();
            SurchargeOrderDetailFragment.navigateToDetail(
                    fragment.getAppointmentId(),
                    (String) data.getData(),
                    R.id.action_surchargeSearchFragment_to_surchargeOrderDetailFragment,
                    fragment.getNavController()
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.hideLoading();
    }
}
