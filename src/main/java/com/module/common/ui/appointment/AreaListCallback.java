/*
 * Handles the area list response: it publishes the list, preselects the first area, then waits for
 * the view model's area-mode flag before loading that area's units. A failure, an empty list or a
 * null first entry raises the empty state instead.
 */
package com.module.common.ui.appointment;

import android.content.Context;

import com.module.data.model.department.ItemOrganizeArea;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

public class AreaListCallback implements SuccessOnlyCallback {
    public final Context context;
    public final OrganizationsViewModel viewModel;

    public AreaListCallback(OrganizationsViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public boolean handleFailure(HttpResult httpResult, Throwable th) {
        this.viewModel.getAreaList().setValue(null);
        this.viewModel.updateEmptyState(true);
        return false;
    }

    @Override
    public void onSuccess(HttpResult httpResult) {
        List<ItemOrganizeArea> list = (List) httpResult.getData();
        this.viewModel.getAreaList().setValue(list);
        if (list == null || list.size() <= 0) {
            this.viewModel.updateEmptyState(true);
            return;
        }
        ItemOrganizeArea itemOrganizeArea = list.get(0);
        // selectedArea is set before the null check, so its observers can receive null while the
        // empty state is raised.
        this.viewModel.getSelectedArea().setValue(itemOrganizeArea);
        if (itemOrganizeArea == null) {
            this.viewModel.updateEmptyState(true);
            return;
        }
        itemOrganizeArea.setSelected(true);
        // Unit loading waits for areaModeEnabled, which checkAreaMode fills; if it already holds a
        // value, observeForever delivers it at once.
        this.viewModel.getAreaModeEnabled().observeForever(new AreaModeObserver(this, itemOrganizeArea));
    }

    @Override
    public void onStart() {
        this.viewModel.hideLoading();
    }
}
