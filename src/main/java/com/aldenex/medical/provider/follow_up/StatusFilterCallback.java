package com.aldenex.medical.provider.follow_up;

import com.module.data.model.ItemFilter;
import com.module.entities.base.Information;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Turns the loaded follow-up statuses into filter options, starts on the first one and opens the
 * status popup. Loading is hidden whether the request succeeded or not.
 */
public class StatusFilterCallback implements ApiCallback2<List<Information>> {

    public final FollowUpListFragment fragment;

    public StatusFilterCallback(FollowUpListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<Information>> response) {
        if (response.getData() == null || response.getData().isEmpty()) {
            return;
        }
        for (Information status : response.getData()) {
            fragment.statusFilters.add(new ItemFilter(status.getNameCN(), status.getXID(), false, false));
        }
        if (fragment.binding.getStatusFilter() == null) {
            fragment.binding.setStatusFilter(fragment.statusFilters.get(0));
        }
        fragment.showStatusPopup();
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
    }
}
