/*
 * Shows the result items of one inspection procedure as a list with alternating row shading.
 * openInspectionDetail stores the procedure in DataPlatformManager and starts the screen, and
 * onCreate reads it back. onViewCreated then takes one of three paths: it shows the empty view
 * directly, fetches results from the server for HIS-sourced procedures, or lists the results
 * already inside the procedure. In the last two paths the empty view is set from the adapter's
 * item count once the items are in place.
 */
package com.aldenex.medical.provider.patient.data_platform;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformInspectionDetailBinding;
import com.module.common.ui.patient.data_platform.DataPlatformManager;
import com.module.data.databinding.ItemHisInspectionResultBinding;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;

import api.ApiResponse;
import api.ApiCallback2;
import com.module.common.RecyclerHolder;

public class ProviderDataPlatformInspectionDetailFragment extends ContentFragment {

    public FragmentDataPlatformInspectionDetailBinding binding;
    public RecyclerAdapter adapter;
    public ItemHisProcedure procedure;

    /**
     * Must run before any items are set, since both loading paths write into adapter.
     */
    private void initRecyclerView() {
        RecyclerView rcv = binding.X3;
        rcv.setHasFixedSize(true);
        rcv.setFocusable(false);
        rcv.setFocusableInTouchMode(false);
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerAdapter();
        // The holder listener runs for each bound row, so shading follows the row's current
        // position rather than its data.
        adapter.setHolderListener(ProviderDataPlatformInspectionDetailFragment::bindEvenOddRow);
        rcv.setAdapter(adapter);
    }

    private static void bindEvenOddRow(RecyclerHolder holder) {
        ItemHisInspectionResultBinding binding = (ItemHisInspectionResultBinding) holder.getBinding();
        // Position 0 gets even true, 1 false and 2 true, which gives striped rows from the top.
        binding.getItem().setEvenNumber(holder.getBindingAdapterPosition() % 2 == 0);
    }

    /**
     * Results are requested with the procedure's placer id as the order id and a fixed source id.
     * The request tag ties the call to this fragment.
     */
    private void loadProcedureResult(String orderId) {
        String sourceId = "4";
        showLoading();
        // 查询检验检查结果
        ApiClient.getInstance().getProcedureResult(sourceId, orderId, getRequestTag(),
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        ItemHisProcedure data = (ItemHisProcedure) response.getData();
                        // A null result gives the adapter null items; the empty state is decided
                        // in onComplete, not here.
                        adapter.setItemsAndRefresh(data == null || data.getResult() == null ? null : data.getResult().getResultItems());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        // The empty view follows the adapter count after the request ends; for
                        // example, a result with zero items shows it.
                        setEmptyState(adapter.getItemCount() == 0);
                    }
                });
    }

    public static void openInspectionDetail(Context context,
                                            ItemHisProcedure item,
                                            Bundle bundle) {
        // The procedure travels through the singleton rather than the bundle, and onCreate reads
        // it back.
        DataPlatformManager.getInstance().setProcedure(item);
        new SecondActivity.Builder()
                .setFragment(ProviderDataPlatformInspectionDetailFragment.class)
                .setTitle(item != null && item.getOrderItem() != null ? item.getOrderItem().getDescription() : context.getString(R.string.patient_menu_hist_inspection_record))
                .setArguments(bundle)
                .start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        procedure = DataPlatformManager.getInstance().getProcedure();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_data_platform_inspection_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        // A missing procedure, or one flagged with a report source exception, shows the empty view
        // without making any request.
        if (procedure == null || procedure.isReportSourceException()) {
            setEmptyState(true);
            return;
        }
        // 查询检验检查结果
        if (procedure.getDataSourceTypeId() == ItemHisProcedure.REPORT_SOURCE_TYPE_HIS) {
            loadProcedureResult(procedure.getPlacerId());
            return;
        }
        // Non-HIS procedures already carry their results, so no request is made. A null result
        // gives no items and the empty view.
        adapter.setItemsAndRefresh(procedure.getResult() == null ? null : procedure.getResult().getResultItems());
        setEmptyState(adapter.getItemCount() == 0);
    }
}
