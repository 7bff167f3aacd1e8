/*
 * A list callback for CloudEcgListFragment that disables the fragment's bottom button when a load
 * starts and the adapter holds no rows.
 */
package com.module.common.ui.health_management.ecg;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.ecg.ItemEcg;

class EmptyStateCallback extends NavListFragment<ItemEcg>.ListCallback {
    private final CloudEcgListFragment fragment;

    EmptyStateCallback(CloudEcgListFragment fragment) {
        // ListCallback is an inner class of NavListFragment, so the enclosing list fragment has to
        // be supplied through this qualified super call.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        RecyclerAdapter<ItemEcg> adapter = fragment.getListComponent().getAdapter();
        if (adapter.getItemCount() == 0) {
            CloudEcgListFragment.getBottomViewModel(fragment).setEnabled(false);
        }
    }
}
