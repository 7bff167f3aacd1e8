/*
 * Shows a patient's online medical records as a paged list of groups, where each group row holds
 * its own nested list of records. launch opens the screen in a SecondActivity with the patient ID
 * in the arguments, and onCreate reads that ID back before any page is requested. onLoadPage
 * fetches groups for that patient and hands them to updateItems. bindRecordGroup fills each
 * group's inner RecyclerView, and bindRecordItem wires each inner row so a tap opens that record's
 * visit through NavMedicalRecordFragment.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.databinding.ItemOnlineMedicalRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import com.module.util.ToastUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class OnlineMedicalRecordFragment extends CommonDataListFragment<ItemHisRecord<ItemOnlineMedicalRecord>> {

    public String patientId;

    /**
     * The "patientId" key written here is the one onCreate reads back, and the title is a fixed
     * string resource rather than anything about the patient.
     */
    public static void launch(Context context, String patientId) {
        new SecondActivity.Builder()
                .setFragment(OnlineMedicalRecordFragment.class)
                .setTitle(context.getString(R.string.medical_records))
                .putString("patientId", patientId)
                .start(context);
    }

    /**
     * Binds one row of a group's inner list; the inner adapter is passed in because the divider
     * rule needs that list's own size, not the outer list's.
     */
    private void bindRecordItem(RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemOnlineMedicalRecordBinding binding = (ItemOnlineMedicalRecordBinding) holder.getBinding();

        int position = holder.getBindingAdapterPosition();
        // Hides the divider under the last row only: with three records, the row at position 2
        // equals getItemCount() - 1 and gets INVISIBLE, which keeps its space, while positions 0
        // and 1 show it.
        binding.divider.setVisibility(position == adapter.getItemCount()-1 ? View.INVISIBLE : View.VISIBLE);

        ItemOnlineMedicalRecord record = binding.getRecord();

        // The lambda captures the record read at bind time, so a tap opens whatever record was
        // bound to this row when the listener was set.
        holder.itemView.setOnClickListener(v -> onRecordClicked(record, v));
    }

    public final void onRecordClicked(ItemOnlineMedicalRecord record, View view) {
        openRecordDetail(record);
    }

    public final void openRecordDetail(ItemOnlineMedicalRecord record) {
        // A row with no bound record shows a toast instead of opening a detail screen.
        if (record == null) {
            ToastUtils.show(context, getString(R.string.his_medical_record_content_empty));
            return;
        }

        // Only the record's visit ID and this fragment's patientId vary here; the remaining
        // arguments are the same for every record.
        NavMedicalRecordFragment.startRecordActivity(context, record.getVisitXID(), patientId, null, true, false, false, null);
    }


    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.data_platform_empty);
    }

    private void bindRecordGroup(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemOnlineMedicalRecord> record = binding.getRecord();

        RecyclerView recyclerView = binding.recyclerView;
        // A new layout manager and adapter are built on every bind, so a recycled group row never
        // keeps the previous group's records.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter<ItemOnlineMedicalRecord> recyclerAdapter = new RecyclerAdapter<>();
        recyclerAdapter.setItemsAndRefresh(record.getRecordList());
        recyclerView.setAdapter(recyclerAdapter);

        // The listener gives bindRecordItem this group's adapter, so each row is compared with
        // this group's item count and not with another group's.
        recyclerAdapter.setHolderListener(h -> bindRecordItem(recyclerAdapter, h));
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindRecordGroup;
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

        // pageIndex is sent unchanged as the page number.
        ApiClient.getInstance().getOnlineMedicalRecords(patientId, pageIndex,new ApiCallback2<List<ItemHisRecord<ItemOnlineMedicalRecord>>>() {
            @Override
            public void onSuccess(ApiResponse<List<ItemHisRecord<ItemOnlineMedicalRecord>>> res) {
                List<ItemHisRecord<ItemOnlineMedicalRecord>> records = res.getData();

                // The lambda tells updateItems whether more pages may follow: it is true for any
                // non-null list, including an empty one, and false only when the data is null.
                updateItems(records, pageIndex, () -> isNonNullList(records));
            }

            private boolean isNonNullList(List<ItemHisRecord<ItemOnlineMedicalRecord>> list) {
                return list != null;
            }

            @Override
            public void onError() {
                refreshPage(request);
            }
        });
    }
}
