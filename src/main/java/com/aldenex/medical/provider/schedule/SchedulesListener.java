package com.aldenex.medical.provider.schedule;

import com.module.data.model.schedule.ItemSchedule;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

/**
 * Shows the loaded schedule dates; the pull-to-refresh stops whether the request succeeded or not.
 */
public class SchedulesListener implements ApiCallback2<List<ItemSchedule>> {

    public final MyScheduleFragment fragment;

    public SchedulesListener(MyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemSchedule>> response) {
        fragment.adapter.setItemsAndRefresh(response.getData());
    }

    @Override
    public void onComplete() {
        fragment.refreshLayout.finishRefresh();
    }
}
