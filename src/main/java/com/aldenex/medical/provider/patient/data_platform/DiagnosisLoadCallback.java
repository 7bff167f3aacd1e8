package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;

import com.module.common.RecyclerAdapter;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Fills the diagnosis list with the loaded records and shows the empty view when there are none.
 * The refresh indicator stops whether the request succeeded or not.
 */
public class DiagnosisLoadCallback extends ApiCallback<List<ItemHisRecord<ItemHisDiagnosis>>> {

    public final DataPlatformDiagnosisListFragment fragment;

    public DiagnosisLoadCallback(DataPlatformDiagnosisListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemHisRecord<ItemHisDiagnosis>>> response) {
        DataPlatformDiagnosisListFragment.accessSetLoaded(fragment, true);
        RecyclerAdapter adapter = DataPlatformDiagnosisListFragment.accessAdapter(fragment);
        adapter.setItemsAndRefresh(response.getData());
        DataPlatformDiagnosisListFragment.accessShowEmpty(fragment, adapter.getItemCount() == 0);
    }

    @Override
    public void onComplete() {
        DataPlatformDiagnosisListFragment.accessFinishRefresh(fragment);
    }
}
