/*
 * Turns one server page of daily blood-oxygen groups into the flat row list of
 * BloodOxygenListFragment, marking where each day starts and ends, and tells the fragment whether
 * more pages may follow.
 */
package com.module.common.ui.health_management.blood.blood_oxygen;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_record.ItemBloodOxygenRecord;
import com.module.entities.base.BasePager;
import com.module.entities.health_record.DailyRecord;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

public class ListPageCallback extends NavListFragment.ErrorCallback {
    public final BloodOxygenListFragment fragment;

    public final int pageIndex;

    public ListPageCallback(BloodOxygenListFragment fragment, int position) {
        // ErrorCallback is an inner class of NavListFragment, so the fragment must be its
        // enclosing instance.
        fragment.super();
        this.fragment = fragment;
        this.pageIndex = position;
    }

    @Override
    public void onStart() {
        // Ends the pull-to-refresh indicator.
        fragment.onRefreshComplete();
    }

    @Override
    public void onSuccess(HttpResult obj) {
        if (obj.getData() == null) {
            // With no data the fragment receives a null list and a supplier that reports no
            // further pages.
            fragment.loadPagedItems((List<ItemBloodOxygenRecord>) null, pageIndex, () -> false);
            return;
        }

        List<DailyRecord> list = ((BasePager) obj.getData()).getEntityList();
        List records = new ArrayList<>();

        if (!CollectionUtils.isEmptyList(list)) {
            records = new ArrayList<>();
            // flatten the days, marking the first and last record of each day
            for (DailyRecord dailyRecord : list) {
                // Days with no records are skipped. A day with a single record gets both the first
                // and the last flag on that one object.
                if (!CollectionUtils.isEmptyList(dailyRecord.getVitalSignList())) {
                    ((ItemBloodOxygenRecord) dailyRecord.getVitalSignList().get(0)).setFirstOfDay(true);
                    ((ItemBloodOxygenRecord) dailyRecord.getVitalSignList().get(dailyRecord.getVitalSignList().size() - 1)).setLastOfDay(true);
                    records.addAll(dailyRecord.getVitalSignList());
                }
            }
        }

        List<DailyRecord> finalList = list;
        // Counts days, not records. With a page size of 20, a page of 20 days allows another page
        // and a page of 12 does not.
        fragment.loadPagedItems(records, pageIndex, () -> hasFullPage(finalList));
    }

    private boolean hasFullPage(List<DailyRecord> list) {
        return list != null && list.size() >= fragment.getPageSize();
    }
}
