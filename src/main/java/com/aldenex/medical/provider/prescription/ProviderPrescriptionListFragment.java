/*
 * Shows one patient's prescriptions, sorted, in the shared data-list screen with a search bar
 * above the list. The patient id comes from the arguments written by start. onLoadPage fetches
 * that patient's full list in a single call, sorts it by ItemPrescription's natural order, passes
 * it to setItems, and ends the load with refreshPage. A row tap opens prescription detail, and the
 * visit button opens the visit's chat or detail screen according to the visit type.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.data.databinding.ItemDoctorPrescriptionBinding;
import com.module.data.model.prescription.ItemPrescription;
import com.module.data.model.visit.Visit;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.activity.NarrativeVisitIMActivity;

import java.util.Collections;
import java.util.List;

import api.ApiResponse;

import api.ApiCallback;

import pj.ExpertisePicker;

import com.module.util.DensityUtil;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class ProviderPrescriptionListFragment extends CommonDataListFragment<ItemPrescription> {

    /**
     * Read from the arguments in onCreate; when it is null or empty, loads end without any
     * request.
     */
    public String patientId;

    public static void start(Context context, String patientId) {
        new SecondActivity.Builder().setFragment(ProviderPrescriptionListFragment.class)
                .setTitle(context.getString(R.string.prescription_list_title))
                .putString("patientId", patientId)
                .start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
    }

    @Override
    public int getListType() {
        return 2;
    }

    @Override
    public void updateEmptyBackground() {
        // White when the list is empty, and the content background otherwise.
        binding.listContainer.setBackgroundColor(adapter.getItemCount() == 0
                ? mContext.getColor(R.color.std_white)
                : mContext.getColor(R.color.common_content_fragment_bg));
    }

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToParent set to true, so the search bar is added straight into the
        // top container.
        StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.std_layout_common_search, parent, true);
        // 14 dp of horizontal padding on each side, converted to pixels for the device density.
        binding.setPaddingStart(DensityUtil.dp2px(mContext, 14.0f));
        binding.setPaddingEnd(DensityUtil.dp2px(mContext, 14.0f));
        binding.setBackground(mContext.getResources().getDrawable(R.color.std_white, mContext.getTheme()));
        binding.setHint(getString(R.string.patient_menu_prescription_list_search));
        // The whole bar is a tap target that opens the patient's prescription search; no text is
        // typed here.
        binding.getRoot().setOnClickListener(this::onSearchClick);
    }

    private void onSearchClick(View v) {
        ExpertisePicker.searchPatientPrescriptions(mContext, patientId);
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindPrescription;
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest req) {
        super.onLoadPage(pageIndex, req);
        // Without a patient id the load ends at once and the current items stay as they are.
        if (TextUtils.isEmpty(patientId)) {
            refreshPage(req);
            return;
        }
        ApiClient.getInstance().getPatientPrescriptions(patientId, null, new ApiCallback<List<ItemPrescription>>(mContext) {
            @Override
            public void onSuccess(ApiResponse<List<ItemPrescription>> res) {
                // With null data setItems is skipped, the previous items remain, and onComplete
                // still ends the load.
                if (res.getData() == null) return;
                List<ItemPrescription> data = res.getData();
                // The response list is sorted in place before it is handed to the adapter.
                Collections.sort(data);
                setItems(data);
            }

            @Override
            public void onComplete() {
                refreshPage(req);
            }
        });
    }

    private void bindPrescription(RecyclerHolder holder) {
        ItemDoctorPrescriptionBinding binding = (ItemDoctorPrescriptionBinding) holder.getBinding();
        final ItemPrescription prescription = binding.getPrescription();
        binding.visitButton.setOnClickListener(v -> onPrescriptionClick(prescription, v));
        // The row opens prescription detail, while the visit button goes through
        // onPrescriptionClick.
        holder.itemView.setOnClickListener(v -> openPrescriptionDetail(prescription, v));
    }

    public final void openPrescriptionDetail(ItemPrescription prescription, View v) {
        MedicationOrderGroupDetailFragment.startPrescriptionDetail(mContext, prescription.getXID());
    }

    private void onPrescriptionClick(ItemPrescription prescription, View v) {
        // A null prescription or visit does nothing.
        if (prescription == null || prescription.getVisit() == null) return;
        Visit visit = prescription.getVisit();
        // Narrative and medication visits open the IM activity, and audio and video visits open
        // visit detail. Any other type logs an error and falls back to prescription detail.
        if (visit.isRemoteNarrativeVisit() || visit.isMedicationVisit()) {
            NarrativeVisitIMActivity.startWithVisitId(mContext, visit.getXID());
        } else if (visit.isRemoteAudioVisit() || visit.isRemoteVideoVisit()) {
            VisitDetailFragment.start(mContext, visit.getXID());
        } else {
            Log.e("CommonDataListFragment", "onItemBind: prescription.visit is not common visit");
            MedicationOrderGroupDetailFragment.startPrescriptionDetail(mContext, prescription.getXID());
        }
    }
}
