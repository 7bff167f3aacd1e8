package com.aldenex.medical.provider.follow_up;

import com.module.common.ui.dialog.FilterPopupWindow;
import com.module.data.model.ItemFilter;

/**
 * Applies the chosen follow-up type to the filter bar and the request, then reloads the list.
 */
public class ProviderFilterSelectListener implements FilterPopupWindow.OnItemSelectListener {

    public final FollowUpListFragment fragment;

    public ProviderFilterSelectListener(FollowUpListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelect(ItemFilter filter) {
        fragment.binding.setProviderFilter(filter);
        fragment.requestBody.setVisitType(filter.getFilter());
        fragment.refreshLayout.autoRefresh();
    }
}
