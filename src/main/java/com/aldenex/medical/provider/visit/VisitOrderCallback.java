package com.aldenex.medical.provider.visit;

import android.content.Context;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.convenient.ConvenientVisitOrderDetailEdit2Fragment;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.util.ToastUtils;

import api.ApiCallback;
import api.ApiResponse;

/**
 * The review was submitted: a toast confirms it and the page closes. Loading is hidden whether
 * the request succeeded or not.
 */
public class VisitOrderCallback extends ApiCallback<ItemSaleOrderGroup> {

    public final ConvenientVisitOrderDetailEdit2Fragment fragment;

    public VisitOrderCallback(ConvenientVisitOrderDetailEdit2Fragment fragment, Context context) {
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
