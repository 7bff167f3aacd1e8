/*
 * Shows one historic examination, handed over through PatientSession rather than through the
 * intent. launch stores the item in the session and opens a SecondActivity titled with the item's
 * order description or a fallback string. onViewCreated reads the item back. HIS-sourced items are
 * fetched by placer id before display, and items from other sources are bound directly. A missing
 * item or a report-source exception shows the empty view.
 */
package com.module.common.ui.patient.data_platform;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import api.HealthApi;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformExaminationDetailBinding;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;

import session.PatientSession;

import api.ApiResponse;
import api.ApiCallback;

/**
 * 历史病历 检查详情
 */
public class DataPlatformExaminationDetailFragment extends ContentFragment {

    public FragmentDataPlatformExaminationDetailBinding detailBinding;

    /**
     * The item is stored even when null, which later leads to the empty view. The fallback title
     * is used if the item, its order item or its description is null.
     */
    public static void launch(Context context, ItemHisProcedure item, Bundle bundle) {
        PatientSession.getInstance().setHisProcedure(item);
        new SecondActivity.Builder()
                .setFragment(DataPlatformExaminationDetailFragment.class)
                .setTitle(item != null && item.getOrderItem() != null && item.getOrderItem().getDescription() != null
                ? item.getOrderItem().getDescription()
                : context.getString(R.string.patient_menu_hist_examination_record))
                .putExtras(bundle)
                .start(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        detailBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_data_platform_examination_detail,
                container,
                false);

        return detailBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ItemHisProcedure model = PatientSession.getInstance().getHisProcedure();
        if(model == null || model.isReportSourceException()){
            showEmptyView(true);
            return;
        }


        // Only HIS-sourced items are fetched again. Items from any other source are bound as
        // stored.
        if(model.getDataSourceTypeId() == ItemHisProcedure.REPORT_SOURCE_TYPE_HIS){
            requestExamination(model.getPlacerId());
        }else{
            detailBinding.setItem(model);
        }
    }

    public final void requestExamination(String placerXID) {
        showLoading();
        HealthApi.getInstance()
                .getHisProcedureDetail("3", placerXID, getLifecycleProvider(), new ApiCallback() {
                    @Override
                    public void onComplete() {
                        // The empty view is decided after the request ends, on success or failure.
                        // It shows whenever no item was bound, for example when the response data
                        // was null.
                        dismissLoading();
                        showEmptyView(detailBinding.getItem() == null);
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        // The fetched detail replaces whatever item the binding held.
                        detailBinding.setItem((ItemHisProcedure) data.getData());
                    }
                });
    }
}
