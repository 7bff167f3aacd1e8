/*
 * Handles one page of blood pressure data for BloodPressureListFragment, turning a date-keyed map
 * into a sorted list of day items and appending it, or appending null when the response has no
 * data.
 */
package com.module.common.ui.health_management.blood.blood_pressure;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_record.ItemDailyBloodPressure;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ListLoadCallback extends NavListFragment.ErrorCallback {

    private final BloodPressureListFragment fragment;

    public ListLoadCallback(BloodPressureListFragment fragment) {
        // ErrorCallback is an inner class of NavListFragment, so its constructor needs the
        // enclosing fragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.onRefreshComplete();
        fragment.updateSwitch(true);
    }

    @Override
    public void onSuccess(HttpResult res) {
        if (res.getData() != null) {
            // the response maps each date to that day's readings
            Map<String, ItemDailyBloodPressure> map = (Map<String, ItemDailyBloodPressure>) res.getData();
            List<ItemDailyBloodPressure> list = new ArrayList<>();
            for (Map.Entry<String, ItemDailyBloodPressure> entry : map.entrySet()) {
                // Each day item takes its map key as its date, then the list is sorted by the
                // items' natural order.
                entry.getValue().setDate(entry.getKey());
                list.add(entry.getValue());
            }
            Collections.sort(list);
            fragment.appendItems(list);
        } else {
            fragment.appendItems(null);
        }
    }
}
