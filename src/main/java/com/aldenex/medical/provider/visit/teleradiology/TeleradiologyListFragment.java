/*
 * Shows one status tab of radiology referrals, paged from the server, and lets the user assign,
 * accept or open each referral. newInstance stores the status id and direction in the arguments.
 * onCreate reads them back, registers on EventBus and connects the view model and the
 * assign-result listener. Both assigning and accepting go through updateReferral, which on success
 * posts an EventBus message to every registered tab; each tab refreshes only when its status id
 * matches that message. An accepted referral is also pushed through the view model's type
 * LiveData, which opens its detail page.
 */
package com.aldenex.medical.provider.visit.teleradiology;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.visit.TelediagnosisReferralController;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.visit.teleradiology.TeleradiologyDetailFragment;
import com.module.common.ui.visit.teleradiology.TeleradiologyViewModel;
import com.module.data.databinding.ItemProviderTeleradiologyBinding;
import com.module.data.http.request.UpdateTelediagnosisReferralRequest;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class TeleradiologyListFragment extends NavListFragment<ItemTelediagnosis> {

    /**
     * Scoped to this fragment; its type LiveData carries an accepted referral from updateReferral
     * to onTelediagnosisChanged.
     */
    public TeleradiologyViewModel viewModel;
    public boolean referralFrom;
    /**
     * The status filter sent with each page request; onEventMainThread also uses it to decide
     * whether to refresh.
     */
    public int statusId;

    private void bindTelediagnosisItem(RecyclerHolder holder) {
        ItemProviderTeleradiologyBinding binding = (ItemProviderTeleradiologyBinding) holder.getBinding();
        // Passed to the row so its layout can vary with the referral direction.
        binding.setReferralFrom(referralFrom);
        // The referral is read once at bind time, and all three listeners capture that same
        // object.
        ItemTelediagnosis telediagnosis = binding.getTelediagnosis();
        binding.assignButton.setOnClickListener(v -> onAssignClick(telediagnosis, v));
        binding.acceptButton.setOnClickListener(v -> onAcceptClick(telediagnosis, v));
        holder.itemView.setOnClickListener(v -> onDetailClick(telediagnosis, v));
    }

    public static TeleradiologyListFragment newInstance(int statusId, boolean referralFrom) {
        Bundle args = new Bundle();
        args.putInt("extra_telediagnosis_status_id", statusId);
        args.putBoolean("extra_referral_from", referralFrom);
        TeleradiologyListFragment fragment = new TeleradiologyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TeleradiologyViewModel getViewModel(TeleradiologyListFragment fragment) {
        return fragment.viewModel;
    }

    private void observeViewModel() {
        // onTelediagnosisChanged ignores null values, so only a referral set after a successful
        // accept opens the detail page.
        viewModel.getTypeLive().observe(this, this::onTelediagnosisChanged);
        // the assign page posts its pick to the navigation host's fragments, where the pager holding this tab sits
        requireParentFragment().getParentFragmentManager().setFragmentResultListener("request_key_teleradiology_assign_provider", this, this::onAssignResult);
    }

    public final void onAssignClick(ItemTelediagnosis telediagnosis, View v) {
        TeleradiologyAssignProviderListFragment.openAssignProviders(getNavController(), telediagnosis.getReferralId());
    }

    public final void onAcceptClick(ItemTelediagnosis telediagnosis, View v) {
        UpdateTelediagnosisReferralRequest request = new UpdateTelediagnosisReferralRequest();
        request.setReferralId(telediagnosis.getReferralId());
        // Accepting sends only the referral id and status 2; no provider is set.
        request.setReferralStatusId(2);
        updateReferral(request);
    }

    public final void onDetailClick(ItemTelediagnosis telediagnosis, View v) {
        TeleradiologyDetailFragment.navigateTo(getNavController(), referralFrom, 2, telediagnosis.getPatientId(), telediagnosis.getReferralId());
    }

    public final void onTelediagnosisChanged(ItemTelediagnosis telediagnosis) {
        if (null == telediagnosis) {
            return;
        }
        TeleradiologyDetailFragment.navigateTo(getNavController(), referralFrom, 2, telediagnosis.getPatientId(), telediagnosis.getReferralId());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The list counts pages from zero and the request counts from one, so page 0 asks for page
        // 1; the callback keeps the zero-based number.
        TelediagnosisReferralController.getInstance().listRadiologyReferrals(referralFrom, page + 1, getPageSize(), statusId, new NavListFragment.PagerRequestCallback(page));
    }

    public final void onAssignResult(String requestKey, Bundle result) {
        // Assigning sends the chosen provider as the target with status 1. Both ids come from the
        // bundle built in TeleradiologyAssignProviderListFragment.
        if ("request_key_teleradiology_assign_provider".equals(requestKey)) {
            UpdateTelediagnosisReferralRequest request = new UpdateTelediagnosisReferralRequest();
            request.setReferralId(result.getString("extra_referral_id"));
            request.setToProviderId(result.getString("extra_assign_provider_id"));
            request.setReferralStatusId(1);
            updateReferral(request);
        }
    }

    public final void updateReferral(UpdateTelediagnosisReferralRequest request) {
        showLoading();
        // The error handler is built with the fragment's context; only onSuccess and onStart are
        // overridden here.
        TelediagnosisReferralController.getInstance().updateRadiologyStatus(request, new BaseErrorHandler(context) {

            @Override
            public void onSuccess(HttpResult result) {
                ItemTelediagnosis telediagnosis = (ItemTelediagnosis) result.getData();
                // The message posted depends on the status the request set: 1 after assigning and
                // 2 after accepting. Any other status posts nothing.
                if (request.getReferralStatusId() == 1) {
                    // 已分配
                    Message message = Message.obtain();
                    // Tabs with status id 1 or 2 refresh when they receive this message.
                    message.what = 31012;
                    EventBus.getDefault().post(message);
                } else if (request.getReferralStatusId() == 2) {
                    // 已接诊
                    getViewModel(TeleradiologyListFragment.this).getTypeLive().setValue(telediagnosis);
                    Message message = Message.obtain();
                    // Triggers the same refresh as 31012; the detail page opens through the
                    // LiveData value set just before.
                    message.what = 31011;
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onStart() {
                // Hides the loading state shown at the top of updateReferral.
                hideLoading();
            }
        });
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindTelediagnosisItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. Every live tab receives each posted Message,
        // whichever tab posted it.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(TeleradiologyViewModel.class);
        // requireArguments throws if the fragment has no arguments; newInstance always sets them.
        referralFrom = requireArguments().getBoolean("extra_referral_from");
        statusId = requireArguments().getInt("extra_telediagnosis_status_id");
        // Must run after viewModel is assigned, because observeViewModel reads it.
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Each message refreshes only the tabs whose status it affects. For example, 31012, posted
        // after an assignment, refreshes tabs 1 and 2 and leaves tabs 3 and 4 as they are.
        switch (message.what) {
            // This is the value the pager's establish button passes as eventId to the patient
            // search; only tab 1 refreshes.
            case 31010:
                // 建档
                if (statusId == 1) {
                    refresh();
                }
                break;
            case 31011:
            case 31012:
                // 分配/接诊
                if (statusId == 1 || statusId == 2) {
                    refresh();
                }
                break;
            case 31013:
                // Tabs 2 and 3 refresh on this message.
                if (statusId == 2 || statusId == 3) {
                    refresh();
                }
                break;
            default:
                break;
        }
    }
}
