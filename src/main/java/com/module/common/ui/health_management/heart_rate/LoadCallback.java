/*
 * Handles the reply for one page of heart-rate records and passes it to the fragment's
 * onDataLoaded with that page's zero-based index, and calls onRefreshComplete when the request
 * starts.
 */
package com.module.common.ui.health_management.heart_rate;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.health_record.ItemHeartRateRecord;
import com.module.entities.base.BasePager;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

public class LoadCallback extends NavListFragment.ErrorCallback {
    public final HeartRateTrendFragment fragment;
    public final int pageIndex;

    public LoadCallback(HeartRateTrendFragment fragment, int pageIndex) {
        // ErrorCallback is an inner class of NavListFragment, so its constructor needs this
        // qualified call with the enclosing fragment instance.
        fragment.super();
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(HttpResult result) {
        // 第一页有数据时，在列表开头插入一项
        if (pageIndex == 0) {
            // The list is changed in place before the fragment sees it; a null payload, an empty
            // list or any later page is passed on untouched.
            if (result.getData() != null && !CollectionUtils.isEmptyList(((BasePager) result.getData()).getEntityList())) {
                ((BasePager) result.getData()).getEntityList().add(0, new ItemHeartRateRecord(true));
            }
        }
        fragment.onDataLoaded(result, pageIndex);
    }

    @Override
    public void onStart() {
        fragment.onRefreshComplete();
    }
}
