/*
 * Handles the response to the one-day blood pressure list request sent by
 * SelectBloodPressureFragment, appending that day's records to the fragment's list and updating
 * its confirm button.
 */
package com.module.common.ui.health_management.blood.blood_pressure;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_record.ItemBloodPressureRecord;
import com.module.data.model.health_record.ItemDailyBloodPressure;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

import java.util.List;
import java.util.Map;

public class LoadRecordsCallback extends NavListFragment.ErrorCallback {

    private final SelectBloodPressureFragment fragment;

    public LoadRecordsCallback(SelectBloodPressureFragment fragment) {
        // ErrorCallback is an inner class of NavListFragment, so this qualified super call binds
        // the callback to the given fragment as its enclosing instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.onRefreshComplete();
        // The confirm button is enabled only while the adapter already holds at least one record.
        SelectBloodPressureFragment.getBottomViewModel(fragment).setEnabled(!CollectionUtils.isEmptyList(fragment.getListComponent().getAdapter().getItems()));
    }

    @Override
    public void onSuccess(HttpResult result) {
        List<ItemBloodPressureRecord> records = null;
        if (result.getData() != null && !((Map) result.getData()).isEmpty()) {
            // The data is a map keyed by date, and only the entry for the request's start date is
            // read. When the map is empty or has no entry for that date, null is passed to
            // appendItems.
            ItemDailyBloodPressure item = ((Map<String, ItemDailyBloodPressure>) result.getData()).get(SelectBloodPressureFragment.getRequest(fragment).getStartDate());
            if (item != null) {
                records = item.getDataList();
            }
        }
        fragment.appendItems(records);
    }
}
