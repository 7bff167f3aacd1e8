/*
 * Shows one kind of visit record list for a patient. newInstance packs the kind together with the
 * caller's arguments, and onCreate reads the kind, resident id and patient id back out. onLoadPage
 * requests visits by resident id and kind. Tapping a row passes the visit and both ids to the
 * visit navigator registered in DataPlatformManager.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.databinding.ItemHisVisitBinding;
import com.module.data.model.data_platform.ItemHisVisit;

import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;
import colorbinding.HolderBinder;

/**
 * 就诊记录列表，按 residentId 查询
 */
public class ProviderDataPlatformVisitListFragment extends CommonDataListFragment<ItemHisVisit> {

    public String residentId;
    public String patientId;
    public String visitKind;
    /**
     * 就诊记录列表页面实例
     */
    public static ProviderDataPlatformVisitListFragment newInstance(String kind, Bundle bundle) {
        Bundle arguments = new Bundle();
        // "kind" is put first and putAll runs after, so a "kind" entry in bundle would replace it.
        arguments.putString("kind", kind);
        if (bundle != null) {
            arguments.putAll(bundle);
        }
        ProviderDataPlatformVisitListFragment fragment = new ProviderDataPlatformVisitListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // fragment needs to be created through newInstance or given arguments.
        visitKind = requireArguments().getString("kind");
        residentId = requireArguments().getString("patientResidentId");
        patientId = requireArguments().getString("patientId");
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.data_platform_visit_empty);
    }

    @Override
    public void onLoadPage(int index, Page.PageRequest request) {
        super.onLoadPage(index, request);
        // Without a resident id no request is sent; the page is just refreshed without setting any
        // items.
        if (TextUtils.isEmpty(residentId)) {
          refreshPage(request);
          return;
        }
        ApiClient.getInstance().getVisitList(residentId, visitKind, getRequestTag(),  new ApiCallback2<List<ItemHisVisit>>() {

            @Override
            public void onSuccess(ApiResponse<List<ItemHisVisit>> apiResponse) {
                // The data goes to setItems as received, without sorting.
                setItems(apiResponse.getData());
            }
            @Override
            public void onComplete() {
                refreshPage(request);
            }
        });
    }

    @Override
    public void updateEmptyBackground() {
        this.binding.recyclerView.setBackgroundColor(adapter.getItemCount() > 0 ? context.getColor(R.color.common_content_fragment_bg) : context.getColor(R.color.std_white));
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> {
            ItemHisVisit visit = ((ItemHisVisitBinding)holder.getBinding()).getItem();
            holder.itemView.setOnClickListener((view) -> onVisitClicked(visit, view));
        };
    }


    public final void onVisitClicked(ItemHisVisit visit, View view) {
        // If no navigator is registered, tapping a row does nothing.
        if (DataPlatformManager.getInstance().getVisitNavigator() != null) {
            DataPlatformManager.getInstance().getVisitNavigator().openVisit(context, visit, patientId, residentId);
        }
    }


}
