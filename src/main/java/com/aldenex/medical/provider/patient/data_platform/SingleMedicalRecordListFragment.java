/*
 * Lists a patient's medical records as groups, each group showing a nested list of records whose
 * rows open a record detail screen. onCreate takes the resident id from the arguments and the
 * current visit from DataPlatformManager; onLoadPage turns that visit into request parameters. The
 * response is sorted by the groups' natural order before being passed to the base list. Binding
 * each group creates its own inner adapter and click handling.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.patient.medical_data.HisMedicalRecordDetailFragment;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.databinding.ItemHisMedicalRecordBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;

import java.util.Collections;
import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class SingleMedicalRecordListFragment extends CommonDataListFragment<ItemHisRecord<ItemHisMedicalRecord>> {
    public String patientResidentId;
    public ItemHisVisit currentVisit;

    @Override
    public String getEmptyText() {
        return getString(R.string.data_platform_empty);
    }

    @Override
    public void updateEmptyBackground() {
        // Same rule as the other list screens, white when empty, written with the condition
        // inverted.
        binding.getRoot().setBackgroundColor(adapter.getItemCount() == 0 ?
                context.getColor(R.color.std_white) : context.getColor(R.color.common_content_fragment_bg));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            patientResidentId = getArguments().getString("patientResidentId");
        }
        currentVisit = DataPlatformManager.getInstance().getCurrentVisit();
    }

    @Override
    public void onLoadPage(int pageRegion, Page.PageRequest request) {
        super.onLoadPage(pageRegion, request);

        // Both stay null without a current visit, so the request is then made by resident id
        // alone.
        String visitId = null;
        String hospitalSectionCode = null;
        if (currentVisit != null) {
            visitId = currentVisit.getVisitId();
            // Map the visit type letter to the numeric code the request expects
            if (currentVisit.getVisitType().equalsIgnoreCase("I")) {
                // Visit types other than I, E or O leave the section code null.
                hospitalSectionCode = "3";
            } else if (currentVisit.getVisitType().equalsIgnoreCase("E")) {
                hospitalSectionCode = "2";
            } else if (currentVisit.getVisitType().equalsIgnoreCase("O")) {
                hospitalSectionCode = "1";
            }
        }
        // The first argument is true when no visit id is known, either no visit or an empty id,
        // signalling a request not scoped to a visit.
        ApiClient.getInstance().getMedicalRecordList(TextUtils.isEmpty(visitId), patientResidentId, visitId, hospitalSectionCode, getRequestTag(), new ApiCallback<List<ItemHisRecord<ItemHisMedicalRecord>>>() {
            @Override
            public void onComplete() {
                refreshPage(request);
            }

            @Override
            public void onSuccess(ApiResponse<List<ItemHisRecord<ItemHisMedicalRecord>>> result) {
                List<ItemHisRecord<ItemHisMedicalRecord>> list = result.getData();
                // Sorts in place using ItemHisRecord's own ordering; a null or empty list is
                // passed on unsorted.
                if (!CollectionUtils.isEmpty(list)) {
                    Collections.sort(list);
                }
                setItems(list);
            }
        });
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindRecordGroup;
    }

    private void bindRecordGroup(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemHisMedicalRecord> item = binding.getRecord();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each bind builds a fresh inner adapter from this group's record list.
        RecyclerAdapter<ItemHisMedicalRecord> adapter = new RecyclerAdapter<>();
        adapter.setItemsAndRefresh(item.getRecordList());
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(childHolder -> bindRecordItem(adapter, childHolder));
    }

    private void bindRecordItem(RecyclerAdapter<ItemHisMedicalRecord> itemAdapter, RecyclerHolder holder) {
        ItemHisMedicalRecordBinding binding = (ItemHisMedicalRecordBinding) holder.getBinding();
        // Divider is hidden but keeps its space on the group's last record, judged by its position
        // in the inner adapter.
        binding.divider.setVisibility(holder.getBindingAdapterPosition() == itemAdapter.getItemCount() - 1 ?
                View.INVISIBLE : View.VISIBLE);

        ItemHisMedicalRecord item = binding.getItem();
        // The listener is set even when the item is null; showRecordDetail then shows a toast
        // instead of opening anything.
        holder.itemView.setOnClickListener(v -> onRecordClick(item, v));
    }

    public final void onRecordClick(ItemHisMedicalRecord item, View view) {
        // The clicked view is not used.
        showRecordDetail(item);
    }

    public final void showRecordDetail(ItemHisMedicalRecord item) {
        if (item == null) {
            ToastUtils.show(context, getString(R.string.his_medical_record_content_empty));
            return;
        }
        HisMedicalRecordDetailFragment.open(context, item);
    }
}
