package com.aldenex.medical.provider.follow_up;

import com.module.common.ui.dialog.FilterPopupWindow;
import com.module.data.model.ItemFilter;

/**
 * Applies the chosen time range to the filter bar and the request, then reloads the list.
 */
public class TimeFilterSelectListener implements FilterPopupWindow.OnItemSelectListener {

    public final FollowUpListFragment fragment;

    public TimeFilterSelectListener(FollowUpListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelect(ItemFilter filter) {
        fragment.binding.setTimeFilter(filter);
        fragment.requestBody.setTimeType(filter.getFilter());
        fragment.refreshLayout.autoRefresh();
    }
}
