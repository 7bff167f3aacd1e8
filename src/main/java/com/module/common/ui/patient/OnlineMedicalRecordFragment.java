/*
 * Shows the session patient's online medical records as a paged list of groups, each rendering its
 * records in a nested list. openRecordList stores the patient id in PatientSession before
 * launching the fragment in a SecondActivity, and onLoadPage reads it back for every page request.
 * Tapping a record opens the record screen for its visit id. The fragment is registered on
 * EventBus between onCreate and onDestroy and reloads on message code 12001.
 */
package com.module.common.ui.patient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HealthApi;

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

import session.PatientSession;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiCallback;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.ToastUtils;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class OnlineMedicalRecordFragment extends CommonDataListFragment<ItemHisRecord<ItemOnlineMedicalRecord>> {
    private void bindRecordItem(RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemOnlineMedicalRecordBinding binding = (ItemOnlineMedicalRecordBinding) holder.getBinding();
        // Uses the nested adapter's count, so only the last record in a group hides its divider.
        binding.divider.setVisibility(holder.getBindingAdapterPosition() == adapter.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        ItemOnlineMedicalRecord item = binding.getItem();
        // The listener is set even when the item is null, in which case showRecordDetail shows a
        // toast instead of navigating.
        holder.itemView.setOnClickListener(v -> onRecordClicked(item, v));
    }

    public final void onRecordClicked(ItemOnlineMedicalRecord record, View view) {
        showRecordDetail(record);
    }

    public final void showRecordDetail(ItemOnlineMedicalRecord item) {
        if (item == null) {
            ToastUtils.show(mContext, getString(R.string.his_medical_record_content_empty));
            return;
        }
        // The record is opened by its visit id together with the session patient id; the remaining
        // arguments are fixed for this screen.
        NavMedicalRecordFragment.startRecordActivity(mContext, item.getVisitXID(),
                PatientSession.getInstance().getPatientId(), null, true, false, false, null);
    }

    private void bindRecordGroup(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();

        ItemHisRecord item = binding.getItem();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new nested adapter is created on each bind and filled with the group's record list.
        RecyclerAdapter adapter = new RecyclerAdapter<ItemOnlineMedicalRecord>();
        adapter.setItemsAndRefresh(item.getRecordList());
        recyclerView.setAdapter(adapter);

        adapter.setHolderListener(childHolder -> bindRecordItem(adapter, childHolder));
    }


    @Override
    public boolean isLoadMoreEnabled() {
        // Turns on load-more for this list, and onLoadPage forwards the requested page to the API.
        return true;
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
        // Only code 12001 triggers a reload; other codes are ignored.
        switch (message.what) {
            case 12001:
                setRefreshing(false);
                reloadData();
                break;
        }
    }

    @Override
    public void onLoadPage(final int page, final Page.PageRequest callback) {
        super.onLoadPage(page, callback);
        HealthApi.getInstance().getOnlineMedicalRecords(
                PatientSession.getInstance().getPatientId(), page, new ApiCallback<List<ItemHisRecord<ItemOnlineMedicalRecord>>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<ItemHisRecord<ItemOnlineMedicalRecord>>> apiResponse) {
                        final List<ItemHisRecord<ItemOnlineMedicalRecord>> data = apiResponse.getData();
                        // updateItems receives the page and a check that reports data whenever the
                        // response list is non-null, even when it is empty.
                        updateItems(data, page, () -> hasData(data));
                    }

                    @Override
                    public void onComplete() {
                        refreshPage(callback);
                    }
                });
    }

    /**
     * Tests only for null, so an empty list counts as having data.
     */
    private static boolean hasData(List list) {
        return list != null;
    }


    public static void openRecordList(Context context, String patientId) {
        // Sets the session patient id first, because onLoadPage reads it from PatientSession
        // rather than from fragment arguments.
        PatientSession.getInstance().setPatientId(patientId);
        new SecondActivity.Builder().setFragmentClass(OnlineMedicalRecordFragment.class)
                .setTitle(context.getString(R.string.medical_records))
                .start(context);
    }
}
