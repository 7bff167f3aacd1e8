/*
 * Passes one page of blood-oxygen records to BloodOxygenTrendFragment, first adding a header item
 * to a non-empty first page.
 */
package com.module.common.ui.health_management.blood.blood_oxygen;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_record.ItemBloodOxygenRecord;
import com.module.entities.base.BasePager;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

public class TrendPageCallback extends NavListFragment.ErrorCallback {
    public final BloodOxygenTrendFragment fragment;
    public final int pageIndex;

    public TrendPageCallback(BloodOxygenTrendFragment fragment, int position) {
        // The fragment must be the enclosing instance of the inner ErrorCallback class.
        fragment.super();
        this.fragment = fragment;
        this.pageIndex = position;
    }

    @Override
    public void onStart() {
        fragment.onRefreshComplete();
    }

    @Override
    public void onSuccess(HttpResult obj) {
        // the first page gets a leading header item
        if (pageIndex == 0 && obj.getData() != null && !CollectionUtils.isEmptyList(((BasePager) obj.getData()).getEntityList())) {
            ItemBloodOxygenRecord item = new ItemBloodOxygenRecord(true);
            ((BasePager) obj.getData()).getEntityList().add(0, item);
        }

        fragment.onDataLoaded(obj, pageIndex);
    }
}
