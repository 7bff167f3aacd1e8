/*
 * Lists HIS medical records for the current visit, or by the session person id when no visit is
 * set, as groups with nested record rows. onLoadPage derives a record type code from the visit
 * type, fetches the records, sorts the groups by their natural order and replaces the list.
 * Tapping a record opens its detail screen. Message code 12001 from EventBus, registered between
 * onCreate and onDestroy, reloads the list.
 */
package com.module.common.ui.patient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.patient.medical_data.HisMedicalRecordDetailFragment;
import com.module.data.databinding.ItemHisMedicalRecordBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;

import java.util.Collections;
import java.util.List;

import session.PatientSession;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiCallback;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class SingleMedicalRecordListFragment extends CommonDataListFragment<ItemHisRecord<ItemHisMedicalRecord>> {
    private void bindRecordItem(RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemHisMedicalRecordBinding binding = (ItemHisMedicalRecordBinding) holder.getBinding();
        // Only the last row of the group's nested adapter hides its divider.
        binding.divider.setVisibility(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        ItemHisMedicalRecord item = binding.getItem();
        // A null item still gets a listener, and showRecordDetail answers it with a toast.
        holder.itemView.setOnClickListener(v -> onRecordClicked(item, v));
    }

    public final void onRecordClicked(ItemHisMedicalRecord record, View view) {
        showRecordDetail(record);
    }

    public final void showRecordDetail(ItemHisMedicalRecord item) {
        if (item == null) {
            ToastUtils.show(mContext, getString(R.string.his_medical_record_content_empty));
            return;
        }

        // The whole record item is handed to the detail screen.
        HisMedicalRecordDetailFragment.open(mContext, item);
    }

    private void bindRecordGroup(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();

        ItemHisRecord item = binding.getItem();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh nested adapter is built on each bind from the group's record list.
        RecyclerAdapter adapter = new RecyclerAdapter<ItemHisMedicalRecord>();
        adapter.setItemsAndRefresh(item.getRecordList());
        recyclerView.setAdapter(adapter);

        adapter.setHolderListener(childHolder -> bindRecordItem(adapter, childHolder));
    }

    @Override
    public void updateEmptyBackground() {
        // The background is white when the list is empty and the content background once there are
        // items.
        int bgColor = adapter.getItemCount() == 0 ?
                mContext.getColor(R.color.std_white) : mContext.getColor(R.color.common_content_fragment_bg);
        binding.listContainer.setBackgroundColor(bgColor);
    }


    @Override
    public String getEmptyText() {
        return getString(R.string.data_platform_empty);
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindRecordGroup;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        switch (message.what) {
            // Only code 12001 reloads; other codes are ignored.
            case 12001:
                setRefreshing(false);
                reloadData();
                break;
        }
    }

    @Override
    public void onLoadPage(final int page, final Page.PageRequest callback) {
        super.onLoadPage(page, callback);
        // All three stay null when there is no current visit.
        String patientId = null;
        String recordType = null;
        String visitType = null;

        ItemHisVisit visit = PatientSession.getInstance().getCurrentVisit();

        if(visit != null) {
            patientId = visit.getVisitId();
            visitType = visit.getVisitType();

            if (visitType.equalsIgnoreCase("I")) {
                //住院病历
                recordType = "3";
            } else if (visitType.equalsIgnoreCase("E")) {
                //急诊病历
                recordType = "2";
            } else if (visitType.equalsIgnoreCase("O")) {
                //门诊病历
                recordType = "1";
            }
        }

        // The first argument is true exactly when no visit id is known, either because there is no
        // current visit or because its visit id is empty. The page size comes from getPageSize().
        HealthApi.getInstance().getHisMedicalRecords(TextUtils.isEmpty(patientId), PatientSession.getInstance().getPersonId(), patientId, recordType,
                getPageSize(), new ApiCallback<List<ItemHisRecord<ItemHisMedicalRecord>>>() {
            @Override
            public void onComplete() {
                refreshPage(callback);
            }


            @Override
            public void onSuccess(ApiResponse<List<ItemHisRecord<ItemHisMedicalRecord>>> apiResponse) {
                final List<ItemHisRecord<ItemHisMedicalRecord>> data = apiResponse.getData();
                // Sorting is skipped for null or empty data, which is passed to setItems
                // unchanged.
                if (!CollectionUtils.isEmpty(data)) {
                    Collections.sort(data);
                }
                // setItems replaces the whole list on each load with the sorted groups.
                setItems(data);
            }
        });
    }
}
