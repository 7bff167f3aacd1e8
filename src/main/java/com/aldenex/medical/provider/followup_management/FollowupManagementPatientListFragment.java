/*
 * Lists follow-up plan patients for one status string from the arguments, loading them page by
 * page from the manager. Each row carries the status and a contact-visibility flag read from
 * shared preferences, and a row tap routes by status. For status "1", the row's patient is stored
 * in getProgressVisible before the task groups are requested. The result comes back through
 * getSearchResult, and onTaskGroupLoaded chooses between the plan editor and the detail page.
 * Other statuses go straight to the detail page. The fragment is registered on EventBus from
 * onCreate to onDestroy.
 */
package com.aldenex.medical.provider.followup_management;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemProviderFollowupManagementPatientBinding;
import com.module.data.model.followup.management.FollowupManagementTaskGroupParent;
import com.module.data.model.followup.management.ItemFollowupManagementPlanPatient;
import com.module.entities.followup.management.FollowupManagementPlanPatient;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageDetailsFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.Subscribe;

import followup.management.FollowupManagementManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

/***
 * 类描述：康复管理 - 患者列表
 */
public class FollowupManagementPatientListFragment extends NavListFragment<ItemFollowupManagementPlanPatient> {

    public FollowupManagementViewModel viewModel;
    /**
     * The status string both filters the server list and chooses how a row tap is handled.
     */
    public String status;
    /** 是否可以查看患者联系方式 */
    public boolean contactViewable;

    @Override
    public int getType() {
        return ItemFollowupManagementPlanPatient.TYPE_FOLLOWUP_MANAGEMENT_PATIENT_LIST;
    }

    /**
     * The only place that sets "extra_status"; without it, status stays null and the server is
     * asked for a null status.
     */
    public static FollowupManagementPatientListFragment newInstance(String status) {
        Bundle args = new Bundle();
        FollowupManagementPatientListFragment fragment = new FollowupManagementPatientListFragment();
        args.putString("extra_status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(FollowupManagementViewModel.class);
        contactViewable = SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable");

        if (getArguments() != null) {
            status = getArguments().getString("extra_status");
        }
        // Observation starts in onCreate and is bound to the fragment's lifecycle.
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getSearchResult().observe(this, t -> onTaskGroupLoaded(t));
    }

    private void bindItem(RecyclerHolder holder) {
        ItemProviderFollowupManagementPatientBinding binding = (ItemProviderFollowupManagementPatientBinding) holder.getBinding();
        binding.setContactViewable(contactViewable);
        // The patient is captured when the row is bound, so all three click handlers use the item
        // bound at that moment.
        ItemFollowupManagementPlanPatient patient = binding.getPatient();
        binding.setStatus(status);
        holder.itemView.setOnClickListener(v -> onPatientClick(patient, v));
        binding.chatButton.setOnClickListener(v -> onChatClick(patient, v));
        binding.visitNoteButton.setOnClickListener(v -> onVisitNoteClick(patient, v));
    }

    public final void onPatientClick(ItemFollowupManagementPlanPatient patient, View v) {
        if ("1".equals(status)) {
            loadTaskGroups(patient);
        } else {
            // The detail page gets a plan status of true only when the status is "3"; any other
            // status passes false.
            FollowupManagementDetailFragment.navigateWithStatus(getNavController(),
                    patient.getPatientId(),
                    patient.getFollowupManagementPlanId(),
                    "3".equals(status));
        }
    }

    public final void onChatClick(ItemFollowupManagementPlanPatient patient, View v) {
        // Chat needs a visit id, so rows with an empty or null one ignore the tap.
        if (TextUtils.isEmpty(patient.getVisitId())) {
            return;
        }
        SessionVisitIMFragment.navigateVisitSession(getNavController(), patient.getVisitId());
    }

    public final void onVisitNoteClick(ItemFollowupManagementPlanPatient patient, View v) {
        VisitNoteManageDetailsFragment.navigateToDetails(getNavController(), patient.getPatientId(), getExtraArgs(), 1002);
    }

    public final void onTaskGroupLoaded(FollowupManagementTaskGroupParent t) {
        // Reads back the patient stored by loadTaskGroups, because the LiveData delivers only the
        // task groups.
        FollowupManagementPlanPatient patient = viewModel.getProgressVisible().getValue();
        if (patient == null) {
            return;
        }
        // Null data or an empty group list sends the user to the plan editor with mode 1;
        // otherwise the plan already has tasks and the detail page opens.
        if (t == null || CollectionUtils.isEmptyList(t.getFollowupTaskGroupList())) {
            FollowupManagementPlanEditOrPreviewFragment.navigate(getNavController(),
                    getString(R.string.follow_up_plan),
                    patient.getPatientId(),
                    patient.getFollowupManagementPlanId(),
                    1);
        } else {
            FollowupManagementDetailFragment.navigate(getNavController(),
                    patient.getPatientId(),
                    patient.getFollowupManagementPlanId());
        }
    }

    public final void loadTaskGroups(ItemFollowupManagementPlanPatient patient) {
        // Stored before the request so it is available when the task groups come back.
        viewModel.getProgressVisible().setValue(patient);
        showLoading();
        FollowupManagementManager.getInstance().loadPatientTaskGroupList(patient.getFollowupManagementPlanId(),
                new SuccessOnlyCallback<FollowupManagementTaskGroupParent>() {

                    private FollowupManagementTaskGroupParent taskGroup;

                    @Override
                    public void onSuccess(HttpResult<FollowupManagementTaskGroupParent> result) {
                        // Remains null if onSuccess does not run, and onTaskGroupLoaded treats
                        // null as having no groups.
                        taskGroup = result.getData();
                    }

                    @Override
                    public void onStart() {
                        viewModel.getSearchResult().setValue(taskGroup);
                        hideLoading();
                    }
                });
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // Zero-based pageIndex becomes a page number counting from one; for example, pageIndex 2
        // requests page 3.
        FollowupManagementManager.getInstance().loadPlanPatientList(status, pageIndex + 1, getPageSize(), new NavListFragment.PagerRequestCallback(pageIndex));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 29100:
                // Only lists with status "1" or "2" end their load-more on message 29100; other
                // statuses ignore it.
                if ("1".equals(status)
                        || "2".equals(status)) {
                    finishLoadMore();
                }
                break;
        }
    }
}
