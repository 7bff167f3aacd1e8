/*
 * Page-request callback for the health warning list. When each request starts, it picks a header
 * spacing based on whether the list already has items and publishes that value through the
 * fragment's view model.
 */
package com.aldenex.medical.provider.health_management.warning;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.util.DensityUtil;

public class ListLoadCallback extends NavListFragment.PagerRequestCallback {

    private final HealthWarningFragment warningFragment;

    public ListLoadCallback(HealthWarningFragment fragment, int index) {
        // PagerRequestCallback is an inner class of NavListFragment, so its constructor is invoked
        // on the fragment instance.
        fragment.super(index);
        this.warningFragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        HealthWarningViewModel viewModel =
                HealthWarningFragment.getViewModel(warningFragment);
        Integer count;
        // A list with items gets 0, and an empty list gets 8dp converted to pixels, for example
        // 24px at density 3.
        if (warningFragment.getListComponent().getAdapter().getItemCount() > 0) {
            count = 0;
        } else {
            count = DensityUtil.dp2px(HealthWarningFragment.getAppContext(warningFragment), 8.0F);
        }

        viewModel.setCount(count);
    }

}
