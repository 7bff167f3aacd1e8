/*
 * Lists visits of a single kind for one patient, and each row opens that visit's medical-data
 * pager. onCreate reads the kind and both patient IDs from the arguments. onPageChanged asks
 * PatientRepository for patient details by resident ID and kind and hands the results to the base
 * class's ListCallback. A tapped row navigates with its own visit.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.bundle.ArgumentsBuilder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemHisVisitBinding;
import com.module.data.model.data_platform.ItemHisVisit;
import com.aldenex.medical.provider.patient.PatientRepository;

import colorbinding.HolderBinder;

public class HisVisitListFragment extends NavListFragment<ItemHisVisit> {
    /**
     * Sent to the repository as the visit kind; HisVisitPagerFactory supplies either the
     * outpatient or the inpatient key.
     */
    public String visitKind;
    public String patientResidentId;
    public String patientId;

    public static HisVisitListFragment newInstance(String visitKind, String patientId, String patientResidentId) {
        HisVisitListFragment fragment = new HisVisitListFragment();
        Bundle args = new ArgumentsBuilder()
                .putString("kind", visitKind)
                .putString("patientId", patientId)
                .putString("patientResidentId", patientResidentId)
                .getArgs();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitKind = getArguments().getString("kind");
            patientResidentId = getArguments().getString("patientResidentId");
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // With no resident ID, the refresh is ended without a request, so the list stays empty and
        // shows the empty text.
        if (TextUtils.isEmpty(patientResidentId)) {
            onRefreshComplete();
            return;
        }

        // The page number is not passed on, so each call repeats the same request.
        PatientRepository.getInstance().loadPatientDetails(
                patientResidentId, visitKind, getRequestTag(),
                new NavListFragment.ListCallback());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindVisitHolder;
    }

    /**
     * The click listener is set on every bind and captures the visit of that row's binding.
     */
    private void bindVisitHolder(RecyclerHolder holder) {
        ItemHisVisit visit = ((ItemHisVisitBinding) holder.getBinding()).getVisit();
        holder.itemView.setOnClickListener(v -> onVisitClicked(visit, v));
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.data_platform_visit_empty);
    }

    /**
     * The patient ID from the arguments goes with the visit. navigateVisitMedicalData turns off
     * the online medical record, so the pager uses the history record list.
     */
    public final void onVisitClicked(ItemHisVisit visit, View v) {
        MedicalDataPagerFragment.navigateVisitMedicalData(getNavController(), patientId, visit);
    }
}
