/*
 * Hands each loaded page of weight records to WeightRecordTrendFragment.onDataLoaded together with
 * its page index, first putting a header row at the front of page 0.
 */
package com.module.common.ui.health_management.weight;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.entities.base.BasePager;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

public class PageLoadCallback extends NavListFragment.RetryErrorCallback {
    private final int page;
    private final WeightRecordTrendFragment fragment;

    public PageLoadCallback(WeightRecordTrendFragment fragment, int requestCode, int page) {
        // RetryErrorCallback is an inner class of NavListFragment, so it has to be constructed on
        // this fragment instance.
        fragment.super(requestCode);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(HttpResult result) {
        // Only a non-empty first page gets the header row; later pages and empty or null results
        // pass through unchanged.
        if (page == 0 && result.getData() != null && !CollectionUtils.isEmptyList(((BasePager<ItemWeightRecord>) result.getData()).getEntityList())) {
            ((BasePager<ItemWeightRecord>) result.getData()).getEntityList().add(0, new ItemWeightRecord(true));
        }

        fragment.onDataLoaded(result, page);
    }

}
