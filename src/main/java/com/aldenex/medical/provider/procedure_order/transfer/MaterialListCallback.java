/*
 * Renders a loaded transfer procedure order group: the group goes to the binding, and its
 * procedure and material lists go to their two adapters.
 */
package com.aldenex.medical.provider.procedure_order.transfer;

import android.content.Context;

import com.module.data.model.procedure.ItemProcedureOrderGroup;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the transfer order with its projects and materials. Loading and refreshing stop whether
 * the request succeeded or not.
 */
public class MaterialListCallback extends ApiCallback<ItemProcedureOrderGroup> {

    public final TransferProcedureOrderDetailFragment fragment;

    public MaterialListCallback(TransferProcedureOrderDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemProcedureOrderGroup> response) {
        ItemProcedureOrderGroup group = response.getData();
        // A reply without a group leaves the earlier view and lists untouched; onComplete still
        // hides loading and ends the refresh.
        if (group == null) {
            return;
        }
        fragment.binding.setItem(group);
        fragment.projectAdapter.setItemsAndRefresh(group.getProcedureList());
        fragment.materialAdapter.setItemsAndRefresh(group.getMaterialList());
    }

    @Override
    public void onComplete() {
        fragment.hideLoading();
        // finishRefresh is called here without first checking isRefreshing.
        fragment.refreshLayout.finishRefresh();
    }
}
