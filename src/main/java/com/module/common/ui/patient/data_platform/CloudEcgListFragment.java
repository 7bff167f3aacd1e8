/*
 * Lists a patient's cloud ECG records and opens a record's report when its row is tapped. The
 * patient id comes in through the fragment arguments, set by newInstance or launch, and onCreate
 * reads it. onLoadPage sends that id to getEcgList, hands the whole result to setListData, and
 * completes the page in onComplete. A main-thread EventBus message with code 12001 can replace the
 * id and reload the list, so the register call in onCreate and the unregister call in onDestroy
 * must stay paired. A tap resolves the row's visit id into a report detail, and the detail's type
 * picks a PDF screen or an image viewer.
 */
package com.module.common.ui.patient.data_platform;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.activity.PhotoViewActivity;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.customview.std.ItemPic;
import com.module.data.databinding.ItemCloudEcgBinding;
import com.module.data.model.ecg.EcgDetail;
import com.module.data.model.ecg.ItemEcg;
import com.module.data.model.patient.ItemVisitPatient;

import java.util.Collections;
import java.util.List;

import download.ReportDownloader;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiResponse;
import api.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 云平台 心电图
 */
public class CloudEcgListFragment extends CommonDataListFragment<ItemEcg> {

    /**
     * Patient id sent with every list request. It is set from the arguments in onCreate and
     * overwritten by a 12001 event whose payload is an ItemVisitPatient.
     */
    public String patientId;

    /**
     * When a bundle is given, the "patientId" key is written into that same bundle, so the
     * caller's extras travel with it. A null bundle is replaced by a fresh one.
     */
    public static CloudEcgListFragment newInstance(String patientXID, Bundle bundle) {
        CloudEcgListFragment fragment = new CloudEcgListFragment();

        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putString("patientId",patientXID);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the fragment inside a SecondActivity titled with the wearable ECG string. The id is
     * stored under "patientId", the key that onCreate reads back.
     */
    public static void launch(Context context,String patientId, Bundle bundle) {
        new SecondActivity.Builder()
                .setFragment(CloudEcgListFragment.class)
                .setTitle(context.getString(R.string.ecg_wearable))
                .putString("patientId", patientId)
                .putExtras(bundle)
                .start(context);
    }

    /**
     * Binder run for each row holder. It flags adapter position 0 as the first row and routes
     * clicks to onItemClicked with the same binding.
     */
    private void bindItemViewHolder(RecyclerHolder holder) {
        ItemCloudEcgBinding binding = (ItemCloudEcgBinding) holder.getBinding();
        binding.setIsFirst(holder.getBindingAdapterPosition() == 0);
        holder.itemView.setOnClickListener(v -> onItemClicked(binding, v));
    }

    /**
     * The item is read from the binding when the row is tapped, not when it is bound, so a
     * recycled holder uses the item it currently shows.
     */
    public final void onItemClicked(ItemCloudEcgBinding binding, View v) {
        ItemEcg model = binding.getItem();
        previewReport(model.getVisitId());
    }

    /**
     * The loading indicator is shown here and dismissed only in onComplete. The report type is
     * compared case-insensitively: "pdf" and "png" each open a viewer, and any other type,
     * including null, is only logged.
     */
    public final void previewReport(String visitId) {
        showLoading();
        HealthApi.getInstance()
                .getEcgDetail(visitId, new ApiCallback() {
                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        EcgDetail detail = (EcgDetail) data.getData();
                        // A missing detail ends the callback with only a log entry.
                        if (detail == null) {
                            Log.e("CommonDataListFragment", "accept: detail null");
                            return;
                        }

                        if ("pdf".equalsIgnoreCase(detail.getReportUrlType())) {
                            // The PDF screen gets no URL argument here. The URL is placed on the
                            // ReportDownloader singleton before CommonPdfFragment.launch is
                            // called.
                            ReportDownloader.getInstance()
                                    .setReportUrl(detail.getReportUrl());
                            CommonPdfFragment.launch(mContext, getString(R.string.ecg_report), 1);
                        } else if ("png".equalsIgnoreCase(detail.getReportUrlType())) {
                            // The image viewer gets a one-element list built from the report URL
                            // and opens at index 0.
                            PhotoViewActivity.start(mContext,
                                    Collections.singletonList(new ItemPic(detail.getReportUrl())),
                                    0);
                        } else {
                            Log.e("CommonDataListFragment", "previewFile: unknown type" + detail.getReportUrlType());
                        }
                    }
                });
    }

    @Override
    public int getListType() {
        return 2;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindItemViewHolder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, patientId stays null until a 12001 event supplies one.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }
        // Every 12001 message reloads the list. Only an ItemVisitPatient payload changes the
        // patient first, so any other payload reloads the list for the current patient. All other
        // message codes are ignored.
        if (message.what == 12001) {
            if (message.obj instanceof ItemVisitPatient) {
                patientId = ((ItemVisitPatient) message.obj).getPatientXID();
            }
            setRefreshing(false);
            reloadData();
        }
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest callback) {
        // The base onLoadPage runs first. pageIndex is not sent to getEcgList, and the response is
        // installed whole through setListData rather than delivered as one page.
        super.onLoadPage(pageIndex, callback);
        HealthApi.getInstance()
                .getEcgList(patientId, null,new ApiCallback() {
                    @Override
                    public void onComplete() {
                        // Completing the page in onComplete, not onSuccess, keeps the callback from
                        // depending on a successful response.
                        refreshPage(callback);
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        // The unchecked cast expects the response data to be a List of ItemEcg.
                        List<ItemEcg> list = (List<ItemEcg>) data.getData();
                        setListData(list);
                    }

                });
    }
}
