/*
 * Lists a patient's remote ECG referrals page by page and opens the visit media screen for a
 * tapped referral. The patient id is read from the arguments in onCreate. onPageChanged sends that
 * id to the referral controller with a 1-based page number, and PagerRequestCallback feeds the
 * results into the list. A tap fetches the full referral by its id. If data comes back, it
 * navigates to ConsultationVisitMediaFragment with the referral's visit id and the organization
 * bundle.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment;
import com.module.data.databinding.ItemCloudTelecardiologyBinding;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.visit.telediagnosis.Telediagnosis;

import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.visit.TelediagnosisReferralController;

import colorbinding.HolderBinder;

/**
 * 历史远程心电列表
 */
public class CloudTelecardiologyFragment extends NavListFragment<ItemTelediagnosis> {
    /**
     * Read only from the "patientId" argument; no view model updates it, and no empty check guards
     * the list request.
     */
    public String patientId;

    public static CloudTelecardiologyFragment newInstance(String patientId,
                                                          Bundle organization) {
        CloudTelecardiologyFragment fragment = new CloudTelecardiologyFragment();
        fragment.setArguments(new ArgumentsBuilder()
                .putString("patientId", patientId)
                .setOrganizationBundle(organization)
                .getArgs());
        return fragment;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemCloudTelecardiologyBinding binding = (ItemCloudTelecardiologyBinding) holder.getBinding();

        // Only the row at binding position 0 is marked selected.
        boolean selected = holder.getBindingAdapterPosition() == 0;
        binding.setSelected(selected);
        // Passes the binding rather than an item, so the referral id is read from whatever
        // telediagnosis the binding holds at tap time.
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public final void onItemClick(ItemCloudTelecardiologyBinding binding, View view) {
        openTelediagnosis(binding.getTelediagnosis().getReferralId());
    }

    public final void openTelediagnosis(String referralId) {
        showLoading();
        // Loading is shown first and hidden in onStart; the second argument is passed as true, and
        // null result data ends without navigating.
        TelediagnosisReferralController.getInstance().getCardiologyReferral(referralId, true, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // The data is cast to ItemTelediagnosis and then used only through its
                // Telediagnosis type.
                Telediagnosis telediagnosis = (ItemTelediagnosis) result.getData();
                if (telediagnosis == null) {
                    return;
                }
                ConsultationVisitMediaFragment.startFromNav(getNavController(),
                        getString(R.string.remote_ecg),
                        telediagnosis.getVisitId(),
                        getOrganizationBundle());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The list's page index is zero-based while the request takes page + 1, so page 0 asks for
        // page 1; the page size and 4 are passed unchanged, and PagerRequestCallback receives the
        // original zero-based index.
        TelediagnosisReferralController.getInstance()
                .searchPatientReferrals(patientId,
                        page + 1,
                        getPageSize(),
                        4,
                        getRequestTag(),
                        new PagerRequestCallback(page));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }
}
