/*
 * Shows a patient's discharge records as a list: onCreate copies the "patient_id" argument into
 * patientId, and reloadData later sends that id to ConvenientVisitApi and puts the returned data
 * into the list through setItems.
 */
package com.aldenex.medical.provider.patient;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.core.common.ui.list.ListFragmentSupport;
import com.module.data.api.ConvenientVisitApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.model.ItemManagementRecord;
import colorbinding.HolderBinder;

import java.util.List;

/**
 * 出院病历
 */
public class DischargeRecordListFragment extends CommonDataListFragment<ItemManagementRecord> implements ListFragmentSupport {

    public String patientId;

    @Override
    public HolderBinder getItemListener() {
        return null;
    }

    @Override
    public int getListType() {
        // List type 2 is what sets this list apart from the outpatient and emergency list, which
        // returns 1.
        return 2;
    }

    public final void loadPatientId() {
        Bundle data = getArguments();
        if (data != null) {
            // patientId stays null when the fragment has no arguments, and reloadData still sends
            // that null.
            patientId = data.getString("patient_id");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPatientId();
    }

    @Override
    public void reloadData() {
         // The response data is cast to a raw List before setItems, so the elements are assumed to
         // be ItemManagementRecord without any check.
         ConvenientVisitApi.getInstance().requestPatientRecords("dischargePatient", patientId, 0, 0 , response -> setItems((List) response.getData()));
    }
}
