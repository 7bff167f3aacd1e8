package com.aldenex.medical.provider.prescription;

import android.content.Context;
import android.view.View;

import com.module.data.model.ItemBaseMedication;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the provider's favourite medications; the summary line is hidden when there are none.
 * Loading and refreshing stop whether the request succeeded or not.
 */
public class FavouriteMedicationsCallback extends ApiCallback<List<ItemBaseMedication>> {

    public final CreatePrescriptionFragment fragment;

    public FavouriteMedicationsCallback(CreatePrescriptionFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemBaseMedication>> response) {
        fragment.favouriteAdapter.setItemsAndRefresh(response.getData());
        fragment.summaryView.setVisibility(fragment.favouriteAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onComplete() {
        fragment.hideProgress();
        if (fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.finishRefresh();
        }
    }
}
