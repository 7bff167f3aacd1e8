/*
 * Loads one day's blood-sugar records into SelectBloodSugarFragment's list from a response map
 * keyed by date, using the fragment's request start date as the key. It then ends the refresh and
 * enables the confirm button only when the list holds items.
 */
package com.module.common.ui.health_management.blood.blood_sugar;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_record.ItemBloodSugarRecord;
import com.module.data.model.health_record.ItemDailyBloodSugar;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

import java.util.List;
import java.util.Map;

public class ListLoadCallback extends NavListFragment.ErrorCallback {
    private final SelectBloodSugarFragment fragment;

    public ListLoadCallback(SelectBloodSugarFragment fragment) {
        // ErrorCallback is an inner class of NavListFragment and needs the fragment as its enclosing instance
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        List<ItemBloodSugarRecord> dataList = null;
        if (result.getData() != null && !((Map) result.getData()).isEmpty()) {
            // A missing key or empty map leaves dataList null, which is still passed to
            // appendItems.
            ItemDailyBloodSugar dailyRecords = ((Map<String, ItemDailyBloodSugar>) result.getData()).get(SelectBloodSugarFragment.getRequest(fragment).getStartDate());
            if (dailyRecords != null) {
                dataList = dailyRecords.getDataList();
            }
        }
        fragment.appendItems(dataList);
    }

    @Override
    public void onStart() {
        fragment.onRefreshComplete();
        // The confirm button is enabled only while the adapter holds at least one record.
        SelectBloodSugarFragment.getBottomButtonViewModel(fragment).setEnabled(!CollectionUtils.isEmptyList(fragment.getListComponent().getAdapter().getItems()));
    }
}
