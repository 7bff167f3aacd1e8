/*
 * Shows one paged tab of the follow-up list, chosen by the status string passed to newInstance. It
 * shares FollowupViewModel with its parent fragment, whose all-tabs flag selects the provider
 * scope of each page request. onPageChanged builds a new FollowUpRequest per page and hands the
 * response to NavListFragment's PagerRequestCallback. Rows open the detail screen, the patient
 * screen, the dialer or a confirm dialog that updates the visit status. EventBus registration
 * spans onCreate to onDestroy; flag changes and the listed message codes call finishLoadMore.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.follow_up.FollowUpDetailFragment;
import com.module.data.databinding.ItemFollowUpBinding;
import com.module.data.http.request.FollowUpRequest;
import com.module.data.model.followup.ItemFollowUp;
import com.module.entities.followup.FollowUpEntity;
import com.module.util.FilePickerIntents;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientMainFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowUpPagerListFragment extends NavListFragment<ItemFollowUp> {

    public FollowupViewModel viewModel;
    public String status;

    public static FollowUpPagerListFragment newInstance(String status) {
        Bundle args = new Bundle();
        FollowUpPagerListFragment fragment = new FollowUpPagerListFragment();
        args.putString("key_status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            status = getArguments().getString("key_status");
        }

        // Without a parent fragment viewModel stays null, and onPageChanged then falls back to the
        // "loginProvider" scope.
        if (getParentFragment() != null) {
            viewModel = new ViewModelProvider(getParentFragment()).get(FollowupViewModel.class);
            viewModel.getAllTabsFlag().observe(this, this::onProviderScopeChanged);
        }

        // Registration is paired with the unregister in onDestroy, so events arrive for the
        // fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * The flag's value is ignored; any change to it calls the base list's finishLoadMore.
     */
    private void onProviderScopeChanged(Boolean ignored) {
        finishLoadMore();
    }

    @Override
    public int getType() {
        return ItemFollowUp.TYPE_PROVIDER_FOLLOW_UP;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    private void bindItem(RecyclerHolder holder) {
        ItemFollowUpBinding binding = (ItemFollowUpBinding) holder.getBinding();
        // Every row is bound with checked set to true, whatever its data.
        binding.setChecked(true);
        holder.itemView.setOnClickListener(view -> onItemClick(binding, view));
        binding.button2.setOnClickListener(view -> onPatientClick(binding, view));
        binding.layout.setOnClickListener(view -> onPhoneClick(binding, view));
        binding.button1.setOnClickListener(view -> onNoFollowUpClick(binding, view));
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        FollowUpRequest request = new FollowUpRequest();
        // page is zero-based and pageNo one-based, so page 0 is requested as "1". pageSize comes
        // from the base list.
        request.setPageNo(String.valueOf(page + 1));
        request.setPageSize(String.valueOf(getPageSize()));

        // Two statuses are sent as survey status codes, "3" and "8". Any other status, including
        // null, is sent as the task type.
        if ("VISIT_TYPE_WAIT_FOLLOWUP".equals(status)) {
            request.setXidVisitSurveyStatus("3");
        } else if ("VISIT_TYPE_FOLLOWUP_CREATE_FILE".equals(status)) {
            request.setXidVisitSurveyStatus("8");
        } else {
            request.setTaskType(status);
        }

        // A null or false flag gives "loginProvider"; only an explicit true gives "all".
        request.setProviderType(viewModel != null && Boolean.TRUE.equals(viewModel.getAllTabsFlag().getValue())
                ? "all"
                : "loginProvider");

        FollowUpRepository.getInstance().getPhoneSurveyRecordPage(request, new NavListFragment.PagerRequestCallback(page));
    }

    public final void onItemClick(ItemFollowUpBinding binding, View view) {
        FollowUpEntity followUp = binding.getFollowUp();
        FollowUpDetailFragment.open(context, followUp.getPatientName(), followUp.getXidVisit());
    }

    public final void onPatientClick(ItemFollowUpBinding binding, View view) {
        FollowUpEntity followUp = binding.getFollowUp();
        PatientMainFragment.startPatientMain(context, followUp.getXidPatient());
    }

    public final void onPhoneClick(ItemFollowUpBinding binding, View view) {
        FollowUpEntity followUp = binding.getFollowUp();
        FilePickerIntents.dialPhone(context, followUp.getPhoneNumber());
    }

    /**
     * The dialog shows its positive button, but the status update is attached to the neutral click
     * listener.
     */
    public final void onNoFollowUpClick(ItemFollowUpBinding binding, View view) {
        new StdDialogBuilder(context)
                .setContentText(getString(R.string.tip_ensure_patient_not_followup))
                .setShowPositive(true)
                .setNeutralClickListener(dialogView -> onNoFollowUpConfirmed(binding, dialogView))
                .show();
    }

    public final void onNoFollowUpConfirmed(ItemFollowUpBinding binding, View view) {
        submitNoFollowUp(binding.getFollowUp().getXidVisit());
    }

    private void submitNoFollowUp(String visitId) {
        showLoading();
        // The loading shown before the call is hidden in onStart. finishLoadMore runs only in
        // onSuccess.
        FollowUpRepository.getInstance().updateVisitFollowupStatus(visitId, "7", new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                finishLoadMore();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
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
        // Each code listed calls finishLoadMore; every other code and every null message is
        // ignored.
        switch (message.what) {
            case 22000:
            case 22003:
            case 22001:
            case 22002:
            case 22004:
            case 22005:
            case 22006:
            case 22008:
            case 22007:
            case 22019:
                finishLoadMore();
                break;
            default:
                break;
        }
    }
}
