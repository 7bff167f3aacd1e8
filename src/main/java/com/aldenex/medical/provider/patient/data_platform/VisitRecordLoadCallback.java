package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;

import com.module.common.RecyclerAdapter;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemHisRecord;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Fills the medical record list with the loaded records and shows the empty view when there are
 * none. The refresh indicator stops whether the request succeeded or not.
 */
public class VisitRecordLoadCallback extends ApiCallback<List<ItemHisRecord<ItemHisMedicalRecord>>> {

    public final DataPlatformMedicalRecordListFragment fragment;

    public VisitRecordLoadCallback(DataPlatformMedicalRecordListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemHisRecord<ItemHisMedicalRecord>>> response) {
        DataPlatformMedicalRecordListFragment.accessSetLoaded(fragment, true);
        RecyclerAdapter adapter = DataPlatformMedicalRecordListFragment.accessAdapter(fragment);
        adapter.setItemsAndRefresh(response.getData());
        DataPlatformMedicalRecordListFragment.accessShowEmpty(fragment, adapter.getItemCount() == 0);
    }

    @Override
    public void onComplete() {
        DataPlatformMedicalRecordListFragment.accessRefreshLayout(fragment).finishRefresh();
    }
}
