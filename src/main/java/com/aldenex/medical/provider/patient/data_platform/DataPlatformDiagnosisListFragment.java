/*
 * Lists diagnosis records for the current visit as record groups, each group holding its own inner
 * list. reloadData requests the data with the order type and the session visit id, and hands
 * DiagnosisLoadCallback this fragment and its context. The static access methods let code outside
 * the class set the inherited loaded flag, finish the refresh, reach the adapter and toggle the
 * empty view. bindRecord builds each group's inner list, and bindDiagnosisHeader is a row hook for
 * the inner diagnosis rows.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import com.module.common.ui.R;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.data.databinding.ItemHisDiagnosisBinding;
import com.module.data.databinding.ItemHisRecordBinding;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;
import com.module.common.RecyclerHolder;
import colorbinding.HolderBinder;

/**
 * 诊断列表Fragment
 */
public class DataPlatformDiagnosisListFragment extends CommonDataListFragment<ItemHisRecord<ItemHisDiagnosis>> {

    /**
     * Sent as the first argument of getDiagnosisList; null until setOrderType runs.
     */
    public String orderType;

    // Accessors used by the callbacks in the platform package
    public static boolean accessSetLoaded(DataPlatformDiagnosisListFragment fragment, boolean loaded) {
        // Writes the inherited loaded flag and returns the same value, so a caller can use the
        // assignment inline.
        fragment.loaded = loaded;
        return loaded;
    }

    public static void accessFinishRefresh(DataPlatformDiagnosisListFragment fragment) {
        fragment.finishRefresh();
    }

    public static RecyclerAdapter accessAdapter(DataPlatformDiagnosisListFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.fragment_data_platform_inspection_detail_title_0262);
    }

    @Override
    public HolderBinder getItemListener() {
        return new DiagnosisListAdapterFactory(this);
    }

    @Override
    public void reloadData() {
        ItemHisVisit visit = UserSession.getInstance().getHisVisit();
        String visitId = visit != null ? visit.getVisitId() : null;
        // With no visit in the session the request still goes out, with a null visit id.
        ApiClient.getInstance().getDiagnosisList(orderType, visitId, new DiagnosisLoadCallback(DataPlatformDiagnosisListFragment.this, context));
    }

    public static RecyclerAdapter accessListAdapter(DataPlatformDiagnosisListFragment fragment) {
        return fragment.adapter;
    }

    public static void accessShowEmpty(DataPlatformDiagnosisListFragment fragment, boolean empty) {
        fragment.page.setEmptyVisibility(empty);
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void bindRecord(RecyclerHolder holder) {
        ItemHisRecordBinding binding = (ItemHisRecordBinding) holder.getBinding();
        ItemHisRecord<ItemHisDiagnosis> record = binding.getRecord();
        RecyclerView recyclerView = binding.recyclerView;
        // A new layout manager and adapter are made on every bind, so a recycled row never shows
        // the previous record's inner items.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerAdapter<ItemHisDiagnosis> recyclerAdapter = new RecyclerAdapter<>();
        recyclerAdapter.setItemsAndRefresh(record.getRecordList());
        recyclerAdapter.setHolderListener(DiagnosisRecordBinder.INSTANCE);
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Position 0 hides the divider and every later position shows it, so dividers appear only
     * between rows.
     */
    public static void bindDiagnosisHeader(RecyclerHolder holder) {
        ((ItemHisDiagnosisBinding) holder.getBinding()).divider.setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
    }
}
