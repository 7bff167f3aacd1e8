package com.aldenex.medical.provider.visit.convenient;

import android.content.Context;

import com.aldenex.medical.provider.R;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.util.ToastUtils;

import api.ApiCallback;
import api.ApiResponse;

/**
 * The review was submitted: a toast confirms it and the page closes. Loading is hidden whether
 * the request succeeded or not.
 */
public class OrderCallback extends ApiCallback<ItemSaleOrderGroup> {

    public final ConvenientVisitOrderReviewFragment fragment;

    public OrderCallback(ConvenientVisitOrderReviewFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemSaleOrderGroup> response) {
        ToastUtils.show(context, fragment.getString(R.string.text_visit_complete));
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
