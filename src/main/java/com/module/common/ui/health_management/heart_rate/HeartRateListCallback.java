/*
 * Turns a paged heart-rate response of DailyRecord groups into one flat row list. The first and
 * last reading of each day are marked, then the list is handed to HeartRateFragment.loadPagedItems
 * with a has-more check.
 */
package com.module.common.ui.health_management.heart_rate;

import app.net.HttpResult;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_record.ItemHeartRateRecord;
import com.module.entities.base.BasePager;
import com.module.entities.health_record.DailyRecord;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class HeartRateListCallback extends NavListFragment.ErrorCallback {

    private final HeartRateFragment fragment;
    private final int page;

    public HeartRateListCallback(HeartRateFragment fragment, int page) {
        // The qualified super call supplies the fragment as the enclosing instance that the inner
        // ErrorCallback class requires.
        fragment.super();
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onStart() {
        // The pull-to-refresh indicator is ended in onStart.
        fragment.onRefreshComplete();
    }

    @Override
    public void onSuccess(HttpResult result) {
        // When the data is null, null is loaded for this page and no further pages are signalled.
        if (result.getData() == null) {
            // Load empty data
            fragment.loadPagedItems((List<ItemHeartRateRecord>) null, page, HeartRateListCallback::alwaysFalse);
            return;
        }

        List<DailyRecord> records = (List<DailyRecord>) ((BasePager) result.getData()).getEntityList();
        // Convert DailyRecord list to ItemHeartRateRecord list
        List<ItemHeartRateRecord> heartRateRecords = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(records)) {
            for (DailyRecord dailyRecord : records) {
                // Days with no readings are skipped. Given readings a, b, c, a is marked first and
                // c last. A day with a single reading is marked both first and last.
                if (!CollectionUtils.isEmptyList(dailyRecord.getVitalSignList())) {
                    ((ItemHeartRateRecord) dailyRecord.getVitalSignList().get(0)).setFirstOfDay(true);
                    ((ItemHeartRateRecord) dailyRecord.getVitalSignList().get(dailyRecord.getVitalSignList().size() - 1)).setLastOfDay(true);
                    heartRateRecords.addAll(dailyRecord.getVitalSignList());
                }
            }
        }
        // Load pager data
        fragment.loadPagedItems(heartRateRecords, page, () -> this.hasFullPage(records));
    }

    /**
     * This counts days, not rows. With a page size of 20, getting 20 days back means more pages
     * are expected, even if those days hold more than 20 readings.
     */
    private boolean hasFullPage(List<DailyRecord> records) {
        return records != null && records.size() >= fragment.getPageSize();
    }

    private static boolean alwaysFalse() {
        return false;
    }
}
