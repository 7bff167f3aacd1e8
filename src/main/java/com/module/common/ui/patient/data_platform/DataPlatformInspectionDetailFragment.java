/*
 * Shows the result rows of one inspection procedure in a list whose rows are flagged by even or
 * odd position. The static start method puts the procedure into the PatientSession singleton and
 * opens a SecondActivity hosting this fragment, and onViewCreated later reads the same procedure
 * back from the session, so start must run before the view is created. Procedures whose data
 * source type is HIS have their results fetched from HealthApi by placer id. Other procedures
 * display the result items they already carry. A missing procedure, or one reporting a source
 * exception, shows the empty state straight away.
 */
package com.module.common.ui.patient.data_platform;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformInspectionDetailBinding;
import com.module.data.databinding.ItemHisInspectionResultBinding;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;

import java.util.List;

import session.PatientSession;

import api.ApiResponse;
import api.ApiCallback;

public class DataPlatformInspectionDetailFragment extends ContentFragment {

    public FragmentDataPlatformInspectionDetailBinding binding;

    public RecyclerAdapter adapter;

    /**
     * Builds a new empty adapter each time the view is created; every branch in onViewCreated and
     * the request callbacks use this adapter, so it must be set up first.
     */
    private void setupRecycler() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecyclerAdapter<>();
        // Each bound row's item is marked by position parity, e.g. positions 0 and 2 get true and
        // positions 1 and 3 get false.
        adapter.setHolderListener((holder) -> {
            ItemHisInspectionResultBinding itemBinding = (ItemHisInspectionResultBinding) holder.getBinding();
            itemBinding.getItem().setEvenNumber(holder.getBindingAdapterPosition() % 2 == 0);
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 查询检验结果，catalogId 固定为 "4"
     */
    private void loadInspectionResults(String recordId) {
        String catalogId = "4";
        showLoading();
        // The request is bound to the fragment's lifecycle provider; onComplete hides the loading
        // indicator shown just above.
        HealthApi.getInstance().requestInspectionResult(catalogId, recordId, getLifecycleProvider(), new ApiCallback() {
            @Override
            public void onComplete() {
                hideLoading();
                // Emptiness is judged from the adapter, so if onSuccess never set items the count
                // stays 0 and the empty state shows.
                setEmptyState(adapter.getItemCount() == 0);
            }

            @Override
            public void onSuccess(ApiResponse result) {
                ItemHisProcedure detail = (ItemHisProcedure) result.getData();
                // A procedure without a result leaves resultItems null, and that null is handed to
                // the adapter unchanged.
                List resultItems = null;
                if (detail.getResult() != null) {
                    resultItems = detail.getResult().getResultItems();
                }
                adapter.setItemsAndRefresh(resultItems);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_platform_inspection_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Holds whatever start() stored; it is null if nothing was stored before this fragment
        // opened.
        ItemHisProcedure detail = PatientSession.getInstance().getProcedure();

        setupRecycler();
        if (detail == null || detail.isReportSourceException()) {
            setEmptyState(true);
        } else {
            // HIS-sourced results are requested remotely, and the early return leaves the
            // empty-state decision to that request's onComplete.
            if (detail.getDataSourceTypeId() == ItemHisProcedure.REPORT_SOURCE_TYPE_HIS) {
                loadInspectionResults(detail.getPlacerId());
                return;
            }

            List resultItems = null;
            if (detail.getResult() != null) {
                resultItems = detail.getResult().getResultItems();
            }
            adapter.setItemsAndRefresh(resultItems);

            // On the local path the empty state is decided at once from the items just set.
            setEmptyState(adapter.getItemCount() == 0);
        }

    }

    /**
     * The procedure reaches the new fragment only through PatientSession, not through the
     * arguments bundle. The title falls back to the history inspection record string when result
     * or its order item is null.
     */
    public static void start(Context context, ItemHisProcedure result, Bundle arguments) {
        PatientSession.getInstance().setProcedure(result);
        String tittle = result != null && result.getOrderItem() != null ? result.getOrderItem().getDescription() : context.getString(R.string.patient_menu_hist_inspection_record);
        new SecondActivity.Builder().setFragmentClass(DataPlatformInspectionDetailFragment.class).setTitle(tittle)
                .setArguments(arguments).start(context);
    }
}
