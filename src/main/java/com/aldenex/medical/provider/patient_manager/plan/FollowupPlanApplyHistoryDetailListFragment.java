/*
 * Shows one status tab of the patients under an applied follow-up plan. Its rows come from a
 * FollowupPlanViewModel shared through the parent fragment, not from its own paging. Every tab
 * observes the same plan list and appends the part matching its kind, which is set through
 * setParams. Refresh posts an EventBus message, and batch stopping publishes its answer to that
 * shared list. Only the in-progress tab adds a footer for select mode, in which the view model's
 * loading-state value holds whether select mode is on and its error-state value holds whether all
 * rows are checked.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.follow_up.plan.FollowupPlanApplyDetailFragment;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryDetailBinding;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.data.model.followup.plan.ItemFollowUpPlanPatient;
import com.module.entities.followup.plan.FollowUpPlan;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutFollowupApplyHistoryDetailListFooterBinding;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.EventBus;

public class FollowupPlanApplyHistoryDetailListFragment extends NavListFragment<ItemFollowUpPlan> {

    public String kind;

    public String planId;

    public String planGroupId;

    /**
     * Null when the fragment has no parent, and the footer handlers then do nothing.
     */
    public FollowupPlanViewModel viewModel;

    public static FollowupPlanApplyHistoryDetailListFragment newInstance() {
        Bundle args = new Bundle();
        FollowupPlanApplyHistoryDetailListFragment fragment
                = new FollowupPlanApplyHistoryDetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() != null) {
            // Scoped to the parent, so all sibling tabs share one instance and one plan list.
            viewModel = new ViewModelProvider(getParentFragment()).get(FollowupPlanViewModel.class);
            viewModel.getPlanList().observe(this, this::onPatientLoaded);
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Each tab gets its whole list in one payload, so there is no further page to load.
        return false;
    }

    @Override
    public int getType() {
        return ItemFollowUpPlan.TYPE_PLAN_APPLY_HISTORY_DETAIL_LIST;
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        // Only the in-progress tab gets the batch footer. kind must be set before the footer is
        // inflated, or no footer appears.
        if (!"kind_progress".equals(kind)) {
            return;
        }
        LayoutFollowupApplyHistoryDetailListFooterBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_followup_apply_history_detail_list_footer,
                parent,
                true);
        // The lifecycle owner lets the footer's bound view model values update its views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.firstButton.setOnClickListener(this::onEnterSelect);
        binding.checkedTextView.setOnClickListener(this::onSelectAll);
        binding.secondButton.setOnClickListener(this::onExitSelect);
        binding.thirdButton.setOnClickListener(this::onBatchStopClick);
    }

    @Override
    public void onPageChanged(int nextPage) {
        // Does not call the base pager. It posts a message with what code 15009 on the default
        // EventBus and ends the refresh indicator at once, and new rows arrive later through
        // onPatientLoaded.
        Message message = Message.obtain();
        message.what = 15009;
        EventBus.getDefault().post(message);
        this.onRefreshComplete();
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    private void bindHolder(RecyclerHolder holder) {
        ItemFollowUpPlanApplyHistoryDetailBinding binding = (ItemFollowUpPlanApplyHistoryDetailBinding) holder.getBinding();
        // The separator view toggles the row's check mark, and the rest of the row opens its
        // detail.
        binding.separatorView.setOnClickListener(view -> onCheckClick(binding, view));
        holder.itemView.setOnClickListener(view -> onItemClick(binding, view));
    }

    public final void onCheckClick(ItemFollowUpPlanApplyHistoryDetailBinding binding, View view) {
        ItemFollowUpPlan item = binding.getPlan();
        item.setSelected(!item.isSelected());
        updateSelectAll();
    }

    /**
     * Writes into the error-state value whether every row is checked, and an empty list counts as
     * all checked. For example, 3 rows with 2 checked gives false, and checking the third gives
     * true.
     */
    private void updateSelectAll() {
        boolean allSelected = true;
        List<ItemFollowUpPlan> dataList = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPlan plan : dataList) {
            if (!plan.isSelected()) {
                allSelected = false;
                break;
            }
        }
        if (viewModel != null) {
            viewModel.getErrorState().setValue(allSelected);
        }
    }

    public final void onItemClick(ItemFollowUpPlanApplyHistoryDetailBinding binding, View view) {
        // ItemFollowUpPlan is used here as a FollowUpPlan. A row without a plan ignores the click.
        FollowUpPlan item = binding.getPlan();
        if (item != null) {
            FollowupPlanApplyDetailFragment.launchPlanApplyDetail(context, item.getXID(),
                    getNavBundle());
        }
    }

    /**
     * Turns refresh off for as long as select mode lasts, then sets select mode and shows check
     * marks on every row.
     */
    private void onEnterSelect(View view) {
        if (viewModel == null) {
            return;
        }
        getListComponent().setRefreshFlag(false);
        viewModel.getLoadingState().setValue(true);
        List<ItemFollowUpPlan> dataList = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPlan item : dataList) {
            item.setShowSelect(true);
        }
    }

    private void onSelectAll(View view) {
        if (viewModel == null) {
            return;
        }
        // Flips the all-checked value, counting null as false, then copies it to every row. For
        // example, from null the value becomes true and every row is checked, and pressing again
        // unchecks them all.
        viewModel.getErrorState().setValue(!Boolean.TRUE.equals(viewModel.getErrorState().getValue()));
        List<ItemFollowUpPlan> dataList = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPlan item : dataList) {
            item.setSelected(Boolean.TRUE.equals(viewModel.getErrorState().getValue()));
        }
    }

    /**
     * Turns refresh back on, clears both select mode and all-checked, and hides and unchecks every
     * row.
     */
    private void onExitSelect(View view) {
        if (viewModel == null) {
            return;
        }
        getListComponent().setRefreshFlag(true);
        viewModel.getLoadingState().setValue(false);
        viewModel.getErrorState().setValue(false);
        List<ItemFollowUpPlan> dataList = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPlan item : dataList) {
            item.setShowSelect(false);
            item.setSelected(false);
        }
    }

    /**
     * Collects the ids of checked rows in list order. With none checked, a toast is shown and no
     * dialog opens.
     */
    private void onBatchStopClick(View view) {
        List<String> selectedIds = new ArrayList<>();
        List<ItemFollowUpPlan> dataList = getListComponent().getAdapter().getItems();
        for (ItemFollowUpPlan plan : dataList) {
            if (plan.isSelected()) {
                selectedIds.add(plan.getXID());
            }
        }
        if (CollectionUtils.isEmptyList(selectedIds)) {
            ToastUtils.show(context, getString(R.string.please_select_follow_up_plan));
            return;
        }
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.tip_follow_up_plan_batch_stop))
                .setNeutralClickListener(
                        view1 -> onBatchStopConfirm(selectedIds, view1))
                .show();
    }

    /**
     * Sends the ids captured when the dialog was built, so checks changed while it was open are
     * not included.
     */
    public final void onBatchStopConfirm(List<String> selectedIds, View view) {
        requestBatchStop(selectedIds);
    }

    /**
     * Must be called before the footer is inflated, because onInflateFooter and onPatientLoaded
     * branch on kind and requestBatchStop sends the two ids.
     */
    public void setParams(String kind, String planId, String planGroupId) {
        this.kind = kind;
        this.planId = planId;
        this.planGroupId = planGroupId;
    }

    /**
     * Each delivery first leaves select mode, so any list update, including one after a batch
     * stop, ends selection. A null payload stops there.
     */
    public final void onPatientLoaded(ItemFollowUpPlanPatient planPatient) {
        getListComponent().setRefreshFlag(true);
        viewModel.getLoadingState().setValue(false);
        viewModel.getErrorState().setValue(false);
        if (planPatient == null) {
            return;
        }

        // Each kind takes its own part of the payload, and an unknown kind appends nothing. The
        // in-progress tab also sets the department-list value to whether its ongoing list has
        // rows.
        if ("kind_progress".equals(kind)) {
            appendItems(planPatient.getOngoing());
            viewModel.getDepartmentList().setValue(!CollectionUtils.isEmptyList(planPatient.getOngoing()));
        } else if ("kind_complete".equals(kind)) {
            appendItems(planPatient.getComplete());
        } else if ("kind_invalid".equals(kind)) {
            appendItems(planPatient.getVoided());
        }
        onRefreshComplete();
    }

    /**
     * Shows loading, then asks the repository to stop the plan under planId and planGroupId for
     * the given ids.
     */
    public final void requestBatchStop(List<String> patientIds) {
        showLoading();
        FollowUpRepository.getInstance().stopPatientFollowupPlans(
                planId,
                planGroupId,
                patientIds,
                new BaseErrorHandler(context) {

                    // Holds the response data kept by onSuccess, and starts as null.
                    public ItemFollowUpPlanPatient patient;

                    @Override
                    public void onSuccess(HttpResult result) {
                        patient = (ItemFollowUpPlanPatient) result.getData();
                    }

                    @Override
                    public void onStart() {
                        if (viewModel != null) {
                            viewModel.getPlanList().setValue(patient);
                        }
                        FollowupPlanApplyHistoryDetailListFragment.this.hideLoading();
                    }

                });
    }

}
