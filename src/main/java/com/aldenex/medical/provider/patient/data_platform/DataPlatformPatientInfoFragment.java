/*
 * Shows the session patient and visit with an allergy line. After the view exists, loadPatientInfo
 * binds the patient and visit from UserSession, asks for the patient by XID when one is present,
 * and always requests allergies for patientId; AllergyLoadCallback and PatientByXidCallback get
 * this fragment. bindAllergy writes the allergy text into the binding, and the static accessors
 * give code outside the class the binding and hideLoading.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import api.ApiClient;
import api.ApiResponse;
import com.module.common.ui.R;
import session.UserSession;

import com.module.common.ui.base.ContentFragment;
import com.module.data.model.ItemPatient;
import com.module.data.model.data_platform.ItemHisVisit;
import com.aldenex.medical.provider.databinding.LayoutHisParentInfoBinding;

/**
 * 病人信息Fragment
 */
public class DataPlatformPatientInfoFragment extends ContentFragment {
    public LayoutHisParentInfoBinding binding;
    /**
     * In this class it is read only by loadAllergy; null unless setPatientId ran before the view
     * was created.
     */
    public String patientId;

    // Accessors used by the callbacks in the platform package
    public static LayoutHisParentInfoBinding accessBinding(DataPlatformPatientInfoFragment fragment) {
        return fragment.binding;
    }

    public static void accessHideLoading(DataPlatformPatientInfoFragment fragment) {
        fragment.hideLoading();
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_his_parent_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPatientInfo();
    }

    public final void loadPatientInfo() {
        ItemPatient patient = UserSession.getInstance().getPatient();
        binding.setPatient(patient);
        // The XID lookup is skipped for a null patient or an empty XID; the allergy load below
        // runs either way.
        if (patient != null && !TextUtils.isEmpty(patient.getXID())) {
            loadPatientByXid(patient.getXID());
        }
        ItemHisVisit visit = UserSession.getInstance().getHisVisit();
        // The visit section is hidden when the session has no visit.
        binding.setVisitVisible(visit != null);
        binding.setVisit(visit);
        loadAllergy();
    }

    public final void loadAllergy() {
        // Loading is shown before the request; this method does not hide it.
        showLoading();
        ApiClient.getInstance().getAllergy(patientId, new AllergyLoadCallback(
                DataPlatformPatientInfoFragment.this, context));
    }

    public void bindAllergy(ApiResponse state) {
        String allergy = null;
        if (state != null) {
            // A null response leaves allergy null, and that null is still written to the binding.
            allergy = (String) state.getData();
        }
        binding.setAllergy(allergy);
    }

    public final void loadPatientByXid(String xid) {
        ApiClient.getInstance().getPatientByXid(xid, new PatientByXidCallback(DataPlatformPatientInfoFragment.this));
    }
}
