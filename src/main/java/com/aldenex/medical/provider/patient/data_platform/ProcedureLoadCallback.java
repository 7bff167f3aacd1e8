package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;

import com.module.common.RecyclerAdapter;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Fills the procedure list with the loaded records and shows the empty view when there are none.
 * The refresh indicator stops whether the request succeeded or not.
 */
public class ProcedureLoadCallback extends ApiCallback<List<ItemHisRecord<ItemHisProcedure>>> {

    public final DataPlatformProcedureListFragment fragment;

    public ProcedureLoadCallback(DataPlatformProcedureListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemHisRecord<ItemHisProcedure>>> response) {
        DataPlatformProcedureListFragment.accessSetLoaded(fragment, true);
        RecyclerAdapter adapter = DataPlatformProcedureListFragment.accessAdapter(fragment);
        adapter.setItemsAndRefresh(response.getData());
        DataPlatformProcedureListFragment.accessShowEmpty(fragment, adapter.getItemCount() == 0);
    }

    @Override
    public void onComplete() {
        DataPlatformProcedureListFragment.accessFinishRefresh(fragment);
    }
}
