/*
 * Shows a paged list of cardiology referrals, filtered by a status id and a referral direction
 * flag that newInstance puts into the arguments. onPageChanged asks
 * TelediagnosisReferralController for page pageIndex + 1, and each row offers an accept button
 * plus a click that opens the referral detail. Accepting sends a status update with status id 2,
 * then posts event 31001 on EventBus. Every registered list fragment receives that event in
 * onEventMainThread and acts only if its statusId matches. The view model's detail LiveData feeds
 * openDetail, which navigates to the detail screen.
 */
package com.aldenex.medical.provider.visit.telecardiology;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment;
import com.module.common.ui.visit.telecardiology.TelecardiologyViewModel;
import com.module.data.databinding.ItemProviderTelecardiologyBinding;
import com.module.data.http.request.UpdateTelediagnosisReferralRequest;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.visit.telediagnosis.Telediagnosis;

import app.visit.TelediagnosisReferralController;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class TelecardiologyListFragment extends NavListFragment<ItemTelediagnosis> {

    /**
     * Filled from "extra_telediagnosis_status_id" in onCreate; it filters the list request and
     * decides which events this tab answers.
     */
    public int statusId;
    public boolean referralFrom;

    public TelecardiologyViewModel viewModel;

    private void bindItem(RecyclerHolder holder) {
        ItemProviderTelecardiologyBinding binding = (ItemProviderTelecardiologyBinding) holder.getBinding();
        // Passes the direction flag to the row layout; the same value goes to the detail screen on
        // a click.
        binding.setReferralFrom(referralFrom);

        binding.btnAccept.setOnClickListener(v -> onAcceptClick(binding, v));
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    public static TelecardiologyListFragment newInstance(int statusId, boolean referralFrom) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_telediagnosis_status_id", statusId);
        bundle.putBoolean("extra_referral_from", referralFrom);

        TelecardiologyListFragment fragment = new TelecardiologyListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public final void requestReferral(ItemTelediagnosis data) {
        showLoading();

        UpdateTelediagnosisReferralRequest request = new UpdateTelediagnosisReferralRequest();
        request.setReferralId(data.getReferralId());
        // Status id 2 is sent for every accept, whatever the row's current status.
        request.setReferralStatusId(2);

        TelediagnosisReferralController.getInstance().updateCardiologyStatus(request, new SuccessOnlyCallback() {

            public ItemTelediagnosis item;

            @Override
            public void onSuccess(HttpResult result) {
                item = (ItemTelediagnosis) result.getData();

                // Only the what code 31001 of this pooled Message is read; each subscribed list
                // fragment with statusId 1 or 2 responds.
                Message message = Message.obtain();
                message.what = 31001;
                EventBus.getDefault().post(message);
            }

            @Override
            public void onStart() {
                viewModel.getDetailLive().setValue(item);

                // Closes the loading indicator opened at the start of requestReferral.
                hideLoading();
            }
        });
    }

    public final void onAcceptClick(ItemProviderTelecardiologyBinding binding, View v) {
        ItemTelediagnosis data = binding.getItem();

        requestReferral(data);
    }

    public final void onItemClick(ItemProviderTelecardiologyBinding binding, View v) {
        Telediagnosis data = binding.getItem();

        // The literal 2 is passed to the detail screen as it is, together with the row's patient
        // and referral ids.
        TelecardiologyDetailFragment.navigate(getNavController(), referralFrom, 2, data.getPatientId(), data.getReferralId());
    }

    public final void openDetail(ItemTelediagnosis data) {
        // Ignores null detail values, so setting the LiveData to null never navigates.
        if (data == null) {
            return;
        }
        TelecardiologyDetailFragment.navigate(getNavController(), referralFrom, 2, data.getPatientId(), data.getReferralId());
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);

        TelediagnosisReferralController.getInstance().listCardiologyReferrals(
                referralFrom, pageIndex + 1, getPageSize(), statusId, new PagerRequestCallback(pageIndex));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here and unregistering in onDestroy keeps events flowing for the fragment's
        // whole lifetime; EventBus needs the @Subscribe method below.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            referralFrom = getArguments().getBoolean("extra_referral_from");
            statusId = getArguments().getInt("extra_telediagnosis_status_id");
        }

        // Scoped to this fragment, so each status tab has its own detail LiveData; observing with
        // the fragment as owner stops delivery once it is destroyed.
        viewModel = new ViewModelProvider(this).get(TelecardiologyViewModel.class);
        viewModel.getDetailLive().observe(this, this::openDetail);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    // Reloads the list when a posted event concerns this tab's status
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Event 31000 affects status 1 tabs, 31001 affects tabs 1 and 2, and 31002 affects tabs 2
        // and 3; other codes are ignored. For example, after an accept posts 31001, the tabs with
        // statusId 1 and 2 call finishLoadMore while tabs 3 and 4 do nothing.
        switch (message.what) {
            case 31000:
                if (statusId == 1) {
                    finishLoadMore();
                }
                break;

            case 31001:
                if (statusId == 1 || statusId == 2) {
                    finishLoadMore();
                }
                break;

            case 31002:
                if (statusId == 2 || statusId == 3) {
                    finishLoadMore();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int getType() {
        return 1;
    }
}
