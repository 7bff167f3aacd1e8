package com.aldenex.medical.provider.follow_up;

import com.module.common.ui.dialog.FilterPopupWindow;
import com.module.data.model.ItemFilter;

/**
 * Applies the chosen status to the filter bar and the request, then reloads the list.
 */
public class StatusFilterSelectListener implements FilterPopupWindow.OnItemSelectListener {

    public final FollowUpListFragment fragment;

    public StatusFilterSelectListener(FollowUpListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelect(ItemFilter filter) {
        fragment.binding.setStatusFilter(filter);
        fragment.requestBody.setStatus(filter.getFilter());
        fragment.refreshLayout.autoRefresh();
    }
}
