/*
 * A list callback that, before the normal list handling, records which returned service persons
 * are already selected into the owning ManagementServiceFragment. This gives the fragment its
 * baseline for change detection and its starting selection count.
 */
package com.aldenex.medical.provider.continuous_care;

import android.content.Context;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.continuous_care.ItemManagerService;

import app.net.HttpResult;

import java.util.List;

public class ServiceListCallback extends NavListFragment.ListRequestCallback {
    private final ManagementServiceFragment fragment;

    public ServiceListCallback(ManagementServiceFragment fragment, Context context) {
        // ListRequestCallback is an inner class of NavListFragment, so the fragment is passed as
        // its enclosing instance.
        fragment.super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HttpResult result) {
        List<ItemManagerService> services = (List<ItemManagerService>) result.getData();
        if (services != null) {
            for (ItemManagerService service : services) {
                if (service.isSelected()) {
                    ManagementServiceFragment.getSelectedProviderIds(fragment).add(service.getProviderId());
                    ManagementServiceFragment.incrementSelectedCount(fragment);
                }
            }
        }
        super.onSuccess(result);
    }
}
