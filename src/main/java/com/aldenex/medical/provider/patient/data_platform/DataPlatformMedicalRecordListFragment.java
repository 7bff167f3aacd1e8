/*
 * Lists medical record documents for the current visit and opens a document when a row is tapped.
 * reloadData maps the visit type to a numeric code and requests the list with
 * VisitRecordLoadCallback; bindRecordList builds each outer row's inner list with a
 * RecordItemCallback, and bindMedicalRecordItem attaches the click that calls openRecord.
 * openRecord shows loading and fetches the document either by its URL or by visit and document
 * identifiers, with a separate callback for each path. The static methods give code outside the
 * class the inherited loaded flag, context, refresh layout, adapter, empty view and hideLoading.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import com.module.common.ui.R;
import com.module.util.ToastUtils;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemHisMedicalRecordBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * 病历记录列表Fragment
 */
public class DataPlatformMedicalRecordListFragment extends CommonDataListFragment<ItemHisRecord<ItemHisMedicalRecord>>{

    /**
     * Passed to getMedicalRecordList; null until setOrderType runs.
     */
    public String orderType;

    // Accessors used by the callbacks in the platform package
    public static boolean accessSetLoaded(DataPlatformMedicalRecordListFragment fragment, boolean loaded) {
        fragment.loaded = loaded;
        return loaded;
    }

    public static Context accessContext(DataPlatformMedicalRecordListFragment fragment) {
        return fragment.context;
    }

    public static void accessHideLoading(DataPlatformMedicalRecordListFragment fragment) {
        fragment.hideLoading();
    }

    public static SmartRefreshLayout accessRefreshLayout(DataPlatformMedicalRecordListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static SmartRefreshLayout refreshLayoutOf(DataPlatformMedicalRecordListFragment fragment) {
        return fragment.refreshLayout;
    }

    public static RecyclerAdapter accessAdapter(DataPlatformMedicalRecordListFragment fragment) {
        return fragment.adapter;
    }

    public static Context contextOf(DataPlatformMedicalRecordListFragment fragment) {
        return fragment.context;
    }

    public static Context getContextOf(DataPlatformMedicalRecordListFragment fragment) {
        return fragment.context;
    }

    public static void hideLoadingOf(DataPlatformMedicalRecordListFragment fragment) {
        fragment.hideLoading();
    }

    public static Context fragmentContext(DataPlatformMedicalRecordListFragment fragment) {
        return fragment.context;
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.fragment_data_platform_inspection_detail_title_0262);
    }

    @Override
    public HolderBinder getItemListener() {
        return new MedicalRecordAdapterFactory(this);
    }

    @Override
    public void reloadData() {
        // Both stay null with no visit; visitType also stays null for any type letter other than
        // I, E or O.
        String visitId = null, visitType = null;
        ItemHisVisit visit = UserSession.getInstance().getHisVisit();
        if (visit != null) {
            visitId = visit.getVisitId();
            // Visit type letter mapped to the code the request expects
            if (visit.getVisitType().equalsIgnoreCase("I")) {
                visitType = "3";
            } else if (visit.getVisitType().equalsIgnoreCase("E")) {
                visitType = "2";
            } else if (visit.getVisitType().equalsIgnoreCase("O")) {
                visitType = "1";
            }
        }
        // The first argument is true when visitId is null or empty, so with no session visit it is
        // true and both visit values are null.
        ApiClient.getInstance().getMedicalRecordList(TextUtils.isEmpty(visitId), orderType, visitId, visitType,
                new VisitRecordLoadCallback(DataPlatformMedicalRecordListFragment.this, context));
    }

    public static RecyclerAdapter adapterOf(DataPlatformMedicalRecordListFragment fragment) {
        return fragment.adapter;
    }

    public static void accessShowEmpty(DataPlatformMedicalRecordListFragment fragment, boolean empty) {
        fragment.page.setEmptyVisibility(empty);
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void bindRecordList(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemHisMedicalRecord> record = binding.getRecord();
        RecyclerView recyclerView = binding.recyclerView;
        // The inner layout manager and adapter are rebuilt on each bind, so a recycled row starts
        // from this record's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerAdapter<ItemHisMedicalRecord> adapter = new RecyclerAdapter<>();
        adapter.setItemsAndRefresh(record.getRecordList());
        recyclerView.setAdapter(adapter);

        adapter.setHolderListener(new RecordItemCallback(this));
    }

    public void bindMedicalRecordItem(RecyclerHolder holder) {
        ItemHisMedicalRecord record = ((ItemHisMedicalRecordBinding) holder.getBinding()).getRecord();
        // The record is captured when the row is bound; a later bind replaces the listener with
        // one for the new record.
        holder.itemView.setOnClickListener(v -> openRecord(record));
    }

    public final void openRecord(ItemHisMedicalRecord record) {
        // A null record gets a toast and returns before loading is shown, so this path needs no
        // hideLoading.
        if (record == null) {
            ToastUtils.show(context, getString(R.string.data_platform_medical_record_list_toast_041a));
            return;
        }
        // Loading stays shown after this method returns; nothing here hides it again.
        showLoading();
        // A null or empty URL selects the lookup by visit serial, document serial, code and name;
        // any other URL is fetched directly.
        if (TextUtils.isEmpty(record.getDocumentUrl())) {
            ApiClient.getInstance().getMedicalDocument(record.getVisitSerialNo(), record.getDocumentSerialNo(), record.getDocumentCode(), record.getDocumentName(),
                    new DocumentByVisitCallback(DataPlatformMedicalRecordListFragment.this, context));
        } else {
            ApiClient.getInstance().getDocumentByUrl(record.getDocumentUrl(), new DocumentUrlCallback(
                    DataPlatformMedicalRecordListFragment.this, context));
        }
    }
}
