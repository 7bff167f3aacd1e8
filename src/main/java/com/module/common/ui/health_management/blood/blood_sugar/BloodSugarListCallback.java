/*
 * Turns the blood-sugar list response, a map keyed by date string, into a sorted list of daily
 * items and passes it to the owning BloodSugarListFragment through appendItems, with null when the
 * response has no data; onStart ends the fragment's refresh and sets its switch back on.
 */
package com.module.common.ui.health_management.blood.blood_sugar;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_record.ItemDailyBloodSugar;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BloodSugarListCallback extends NavListFragment.ErrorCallback {
    private final BloodSugarListFragment fragment;

    public BloodSugarListCallback(BloodSugarListFragment fragment) {
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (result.getData() != null) {
            List<ItemDailyBloodSugar> data = new ArrayList<>();
            for (Map.Entry<String, ItemDailyBloodSugar> entry :
                    ((Map<String, ItemDailyBloodSugar>) result.getData()).entrySet()) {
                // The date exists only as the map key, so it is copied onto each item before the
                // keys are dropped and the list is sorted by the item type's natural order.
                entry.getValue().setDate(entry.getKey());
                data.add(entry.getValue());
            }
            Collections.sort(data);
            fragment.appendItems(data);
        } else {
            fragment.appendItems(null);
        }
    }

    @Override
    public void onStart() {
        fragment.onRefreshComplete();
        fragment.updateSwitch(true);
    }
}
