package com.aldenex.medical.provider.follow_up;

import android.content.Context;

import com.module.data.model.followup.ItemFollowUp;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Refills the follow-up list in place (the adapter holds the same list). The pull-to-refresh
 * stops whether the request succeeded or not.
 */
public class FollowUpListCallback extends ApiCallback<List<ItemFollowUp>> {

    public final FollowUpListFragment fragment;

    public FollowUpListCallback(FollowUpListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemFollowUp>> response) {
        if (response.getData() != null) {
            fragment.followUps.addAll(response.getData());
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {
        fragment.refreshLayout.finishRefresh();
    }
}
