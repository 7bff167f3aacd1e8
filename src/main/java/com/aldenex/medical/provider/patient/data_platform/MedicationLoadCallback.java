package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;

import com.module.common.RecyclerAdapter;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.medication.ItemHisMedication;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Replaces the medication list with the loaded records and shows the empty view when there are
 * none. Loading is hidden whether the request succeeded or not.
 */
public class MedicationLoadCallback extends ApiCallback<List<ItemHisRecord<ItemHisMedication>>> {

    public final DataPlatformMedicationFragment fragment;

    public MedicationLoadCallback(DataPlatformMedicationFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemHisRecord<ItemHisMedication>>> response) {
        RecyclerAdapter adapter = DataPlatformMedicationFragment.accessAdapter(fragment);
        adapter.setItemsAndRefresh(response.getData());
        DataPlatformMedicationFragment.accessShowEmpty(fragment, adapter.getItemCount() == 0);
    }

    @Override
    public void onComplete() {
        DataPlatformMedicationFragment.accessHideLoading(fragment);
    }
}
