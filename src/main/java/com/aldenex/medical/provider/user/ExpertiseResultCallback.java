package com.aldenex.medical.provider.user;

import android.view.View;

import com.module.data.model.ItemExpertise;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Shows the expertises found for the keyword, or the empty view when there are none. The loading
 * dialog closes whether the request succeeded or not.
 */
public class ExpertiseResultCallback implements ApiCallback2<List<ItemExpertise>> {

    public final ExpertiseSearchActivity activity;

    public ExpertiseResultCallback(ExpertiseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemExpertise>> response) {
        activity.expertiseAdapter.setItemsAndRefresh(response.getData());
        activity.binding.searchResult.setVisibility(View.VISIBLE);
        activity.showEmpty(activity.expertiseAdapter.getItemCount() == 0);
    }

    @Override
    public void onComplete() {
        activity.hideLoading();
    }
}
