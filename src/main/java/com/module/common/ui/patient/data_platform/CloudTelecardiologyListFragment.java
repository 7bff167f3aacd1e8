/*
 * Pages through the session patient's remote diagnosis records and opens the consultation media
 * for a tapped row. onLoadPage requests one page at a time from getTelediagnosisPage and passes
 * the entries to deliverPage, together with a check that is true only when a full page came back.
 * A tap goes from onItemClicked to openConsultationMedia, which fetches the diagnosis by referral
 * id and launches ConsultationVisitMediaFragment with its visit id. The EventBus register call in
 * onCreate and the unregister call in onDestroy bracket a handler that reloads the list on message
 * code 12001.
 */
package com.module.common.ui.patient.data_platform;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.visit.consultation.ConsultationVisitMediaFragment;
import com.module.data.databinding.ItemCloudTelecardiologyBinding;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.base.BasePager;
import com.module.entities.visit.telediagnosis.Telediagnosis;

import java.util.List;

import session.PatientSession;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiResponse;
import api.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 云平台 远程心电
 */
public class CloudTelecardiologyListFragment extends CommonDataListFragment<ItemTelediagnosis> {

    /**
     * The bundle only supplies arguments. The patient is read from PatientSession on each load,
     * not from this bundle.
     */
    public static CloudTelecardiologyListFragment newInstance(Bundle bundle) {
        CloudTelecardiologyListFragment fragment = new CloudTelecardiologyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean shouldShowEmptyView() {
        return true;
    }

    /**
     * Passes true to the request. The response is cast to ItemTelediagnosis, and a null result
     * ends quietly, with loading still dismissed in onComplete.
     */
    public final void openConsultationMedia(String referralId) {
        showLoading();
        HealthApi.getInstance()
                .getTelediagnosis(referralId, true, new ApiCallback() {
                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        // The media screen is launched with the fetched diagnosis's visit id, not
                        // the referral id used to request it.
                        Telediagnosis telediagnosis = (ItemTelediagnosis) data.getData();
                        if (telediagnosis == null) {
                            return;
                        }
                        ConsultationVisitMediaFragment.launch(mContext,getString(R.string.remote_ecg),
                                telediagnosis.getVisitId(), getExtraBundle());
                    }
                });
    }

    /**
     * The referral id of the row's current item is the key for the diagnosis request.
     */
    public final void onItemClicked(ItemCloudTelecardiologyBinding binding, View v) {
        ItemTelediagnosis model = binding.getItem();
        openConsultationMedia(model.getReferralId());
    }

    /**
     * Flags adapter position 0 as the first row. The click handler reads the item from the binding
     * at tap time.
     */
    private void bindItemViewHolder(RecyclerHolder holder) {
        ItemCloudTelecardiologyBinding binding = (ItemCloudTelecardiologyBinding) holder.getBinding();
        binding.setIsFirst(holder.getBindingAdapterPosition() == 0);
        holder.itemView.setOnClickListener(v -> onItemClicked(binding, v));
    }

    @Override
    public int getListType() {
        return 5;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindItemViewHolder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
        // The payload is ignored because each load reads the patient id from PatientSession.
        if (message.what == 12001) {
            setRefreshing(false);
            reloadData();
        }
    }

    @Override
    public void onLoadPage(int pageIndex, Page.PageRequest callback) {
        super.onLoadPage(pageIndex, callback);
        // The page number sent is pageIndex + 1, so index 0 requests page 1. The page size comes
        // from the shared page object.
        HealthApi.getInstance()
                .getTelediagnosisPage(PatientSession.getInstance().getPatientId(),
                        pageIndex + 1,
                        page.getPageSize(),
                        4,
                        getLifecycleProvider(),
                        new ApiCallback() {
                    @Override
                    public void onComplete() {
                        refreshPage(callback);
                    }

                    @Override
                    public void onSuccess(ApiResponse data) {
                        BasePager pager = (BasePager) data.getData();
                        // A null pager leaves the list null, and deliverPage is still called, so
                        // the page is always handed over.
                        List<ItemTelediagnosis> telediagnoses = null;
                        if (pager != null) {
                            telediagnoses = pager.getEntityList();
                        }
                        // telediagnoses is reassigned above, so it is not effectively final and
                        // the lambda cannot capture it. This copy is captured instead.
                        List<ItemTelediagnosis> finalTelediagnoses = telediagnoses;
                        deliverPage(telediagnoses, pageIndex, ()->{
                            return hasReachedEnd(finalTelediagnoses);
                        });
                    }

                    // True only for a non-null list at least as long as the page size. With a page
                    // size of 20, 20 items give true, while 19 items or null give false.
                    private boolean hasReachedEnd(List<ItemTelediagnosis> list) {
                        return list != null && list.size() >= CloudTelecardiologyListFragment.this.page.getPageSize();
                    }
                });
    }
}
