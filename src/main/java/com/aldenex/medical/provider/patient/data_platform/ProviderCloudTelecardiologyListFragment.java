/*
 * Shows a paged list of a patient's telecardiology referrals and opens a referral's media when its
 * row is tapped. The parent ProviderCloudTelecardiologyFragment creates it with newInstance and
 * passes its own arguments, from which onCreate reads the patient ID. onLoadPage fetches each
 * page. A tap goes through onItemClicked to openTelediagnosis, which loads the referral's detail
 * to find the visit whose media ConsultationVisitMediaFragment then shows.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment;
import com.module.data.databinding.ItemCloudTelecardiologyBinding;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.base.BasePager;
import com.module.entities.visit.telediagnosis.Telediagnosis;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ProviderCloudTelecardiologyListFragment extends CommonDataListFragment<ItemTelediagnosis> {

    public String patientId;

    public static ProviderCloudTelecardiologyListFragment newInstance(Bundle arguments) {
        ProviderCloudTelecardiologyListFragment fragment = new ProviderCloudTelecardiologyListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemCloudTelecardiologyBinding binding = (ItemCloudTelecardiologyBinding) holder.getBinding();

        int position = holder.getBindingAdapterPosition();
        // Only the row at adapter position 0 gets setFirst(true); every other row is set to false,
        // so a recycled row does not keep the flag.
        binding.setFirst(position == 0);

        holder.itemView.setOnClickListener(v -> onItemClicked(binding, v));
    }

    public final void onItemClicked(ItemCloudTelecardiologyBinding binding, View view) {
        // The referral is read from the binding when the row is tapped, not when it was bound.
        ItemTelediagnosis data = binding.getTelediagnosis();

        openTelediagnosis(data.getReferralId());
    }

    public final void openTelediagnosis(String referralId) {
        // The loading indicator is hidden on both success and error, including when the detail
        // comes back without data.
        showLoading();

        ApiClient.getInstance().getTelediagnosisDetail(referralId, true, new ApiCallback2<ItemTelediagnosis>() {
            @Override
            public void onSuccess(ApiResponse<ItemTelediagnosis> res) {
                hideLoading();
                Telediagnosis data = res.getData();
                if (data == null) return;

                String referralDescription = getString(R.string.remote_ecg);
                String visitId = data.getVisitId();

                // The title is a fixed remote-ECG string rather than the referral's own
                // description; only the visit ID from the detail selects which media is shown.
                ConsultationVisitMediaFragment.launch(context, referralDescription, visitId, getLaunchSource());
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindItem;
    }

    @Override
    public int getListType() {
        return 5;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest request) {
        super.onLoadPage(pageIndex, request);

        // The server page number is pageIndex + 1, so pageIndex 0 requests page 1; the page size
        // comes from this fragment's page object.
        ApiClient.getInstance().getTelediagnosisPage(patientId, pageIndex + 1, this.page.getPageSize(), 4, getRequestTag(), new ApiCallback2<BasePager<ItemTelediagnosis>>() {
            @Override
            public void onSuccess(ApiResponse<BasePager<ItemTelediagnosis>> res) {
                BasePager<ItemTelediagnosis> info = res.getData();
                List<ItemTelediagnosis> data = info != null ? info.getEntityList() : null;

                updateItems(data, pageIndex, () -> isFullPage(data));
            }

            private boolean isFullPage(List<ItemTelediagnosis> data) {
                // More pages are assumed only after a full page: with a page size of 20, a page of
                // 20 items returns true, while 12 items or a null list return false.
                return data != null && data.size() >= page.getPageSize();
            }

            @Override
            public void onError() {
                refreshPage(request);
            }
        });
    }
}
