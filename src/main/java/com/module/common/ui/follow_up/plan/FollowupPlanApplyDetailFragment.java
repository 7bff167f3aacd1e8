/*
 * Shows a patient's follow-up plan request and lets the user stop it, refuse it or pass it.
 * onCreate reads the plan id and loads the plan into FollowupPlanViewModel; an observer registered
 * there sorts the plan's task groups into the outer list. Each group row builds its own nested
 * list of tasks, and a tap opens a survey, topic or message screen. Stop, refuse and pass each
 * open a confirmation dialog first; the chosen action posts an android.os.Message on EventBus, and
 * a review (refuse or pass) then leaves the screen. Views are bound in createContentView and wired
 * in onViewCreated.
 */
package com.module.common.ui.follow_up.plan;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentFollowupPlanApplyDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.aldenex.medical.provider.patient_manager.message.MessageGroupDetailFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.common.ui.topic.NavObmeRoWebViewFragment;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskBinding;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.data.model.followup.plan.ItemFollowUpPlanTask;
import com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup;
import com.module.entities.followup.plan.FollowUpPlan;
import com.module.util.DateUtils;
import com.module.util.ToastUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.followup.FollowUpRepository;

import app.bundle.ArgumentsBuilder;

import app.core.BaseErrorHandler;
import org.greenrobot.eventbus.EventBus;

public class FollowupPlanApplyDetailFragment extends NavTitleFragment {
    /**
     * Kept as a field so plan updates that arrive before the view exists still reach it; it is
     * attached to the RecyclerView in onViewCreated.
     */
    public final RecyclerAdapter groupAdapter = new RecyclerAdapter();
    public String planId;
    public FollowupPlanViewModel viewModel;

    public FragmentFollowupPlanApplyDetailBinding detailBinding;

    /**
     * Runs only from the dialog's neutral button, so stopPlan never runs without confirmation.
     */
    private void onStopPlanConfirmed(View view) {
        stopPlan();
    }

    private void onStopClicked(View view) {
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_follow_up_plan_stop))
                .setNeutralClickListener(this::onStopPlanConfirmed)
                .show();
    }

    /**
     * Code 8 is sent as a refusal; onPassConfirmed sends 7, and submitPlanAction compares against
     * 7 to set the event flag.
     */
    private void onRefuseConfirmed(View view) {
        submitPlanAction("8");
    }

    private void onRefuseClicked(View view) {
        // With no loaded plan there is no patient name to show, so the tap does nothing.
        ItemFollowUpPlan plan = viewModel.getPlan().getValue();
        if (plan == null) {
            return;
        }
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_followup_plan_refuse, plan.getPatientName()))
                .setNeutralClickListener(this::onRefuseConfirmed)
                .show();
    }

    private void onPassConfirmed(View view) {
        submitPlanAction("7");
    }

    private void onPassClicked(View view) {
        ItemFollowUpPlan plan = viewModel.getPlan().getValue();
        if (plan == null) {
            return;
        }

        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_followup_plan_pass, plan.getPatientName()))
                .setNeutralClickListener(this::onPassConfirmed)
                .show();
    }

    private void loadPlan() {
        showLoading();
        // The loaded plan is kept in onSuccess and pushed to the view model in onStart, so the
        // view model gets whatever the field holds when onStart runs, or null if onSuccess has not
        // run yet; onPlanChanged ignores null.
        FollowUpRepository.getInstance().getFollowupPlanDetail(planId, new SuccessOnlyCallback() {
            private ItemFollowUpPlan plan;

            @Override
            public void onSuccess(HttpResult json) {
                plan = (ItemFollowUpPlan) json.getData();
            }

            @Override
            public void onStart() {
                viewModel.getPlan().setValue(plan);
                hideLoading();
            }
        });
    }

    private void observeViewModel() {
        viewModel.getPlan().observe(this, this::onPlanChanged);
    }

    /**
     * Starts NavActivity on the follow-up plan graph at this destination; the plan id goes under
     * extra_followup_plan_id, the key onCreate reads back.
     */
    public static void launchPlanApplyDetail(Context context, String planId, Bundle bundle) {
        NavActivity.start(context,
                R.navigation.nav_common_followup_plan,
                R.id.followupPlanApplyDetailFragment,
                new ArgumentsBuilder()
                        .setTitleResId(R.string.follow_up_plan_progress)
                        .putString("extra_followup_plan_id", planId)
                        .setOrganizationBundle(bundle)
                        .getArgs());
    }

    /**
     * Returns an empty string if the plan is missing or its reference date or time is empty.
     * Otherwise it adds the group's offset to the reference date and time and keeps only the date
     * part. Any unit other than 8 counts as days: an offset of 2 with unit 8 adds 14 days, and
     * with another unit it adds 2.
     */
    public final String formatTargetDate(ItemFollowUpPlanTaskGroup group) {
        FollowUpPlan plan = viewModel.getPlan().getValue();
        if (plan == null || TextUtils.isEmpty(plan.getReferenceDate()) || TextUtils.isEmpty(plan.getReferenceTime())) {
            return "";
        }

        String dateTime = String.format("%s %s", plan.getReferenceDate(), plan.getReferenceTime());
        int days = group.getOffsetTimeCount();

        // unit "8" means the offset is counted in weeks
        if (group.getOffsetTimeUnitXID() != null && "8".equals(group.getOffsetTimeUnitXID().getStringValue())) {
            days = days * 7;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate(dateTime, "yyyy-MM-dd HH:mm:ss"));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    public final void openTask(ItemFollowUpPlanTask task) {
        // A survey task uses its result entity id as the survey id; a message task opens only when
        // it has a target id; any other kind of task does nothing when tapped.
        if (task.survey()) {
            String surveyId = task.getResultEntityXID();
            SurveyDetailFragment.startSurvey(mContext, surveyId, task.getTargetEntityID(), task.getTargetEntityContent());
        } else if (task.topic()) {
            NavObmeRoWebViewFragment.open(mContext, task.getTargetEntityID(), getExtraBundle());
        } else if (task.message()) {
            if (!TextUtils.isEmpty(task.getTargetEntityID())) {
                MessageGroupDetailFragment.launchMessageGroup(mContext, task.getTargetEntityID(), task.getTargetEntityContent());
            }
        }
    }

    public final void onPlanChanged(ItemFollowUpPlan plan) {
        if (plan == null) {
            return;
        }
        showTaskGroups(plan);
    }

    public final void onTaskClicked(RecyclerHolder holder, View view) {
        // The cast assumes the inner adapter holds only task rows, which holds because
        // bindTaskGroup fills it with the group's follow-up tasks.
        ItemFollowUpPlanApplyHistoryPatientTaskBinding binding = (ItemFollowUpPlanApplyHistoryPatientTaskBinding) holder.getBinding();
        ItemFollowUpPlanTask task = binding.getTask();

        openTask(task);
    }

    public final void bindTaskClick(RecyclerHolder holder) {
        holder.itemView.setOnClickListener((view) -> onTaskClicked(holder, view));
    }

    /**
     * Runs on each bind of a group row and builds a fresh inner adapter each time, so the nested
     * list always shows the current group's tasks. Nested scrolling is turned off so the outer
     * list handles the scrolling.
     */
    public final void bindTaskGroup(RecyclerHolder holder) {
        ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding binding = (ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding) holder.getBinding();
        ItemFollowUpPlanTaskGroup group = binding.getTaskGroup();
        binding.setPosition(holder.getBindingAdapterPosition());
        binding.setSubtitle(formatTargetDate(group));

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerAdapter adapter = new RecyclerAdapter();
        // Binding variable 2, the same one set on the outer group adapter, receives each item.
        adapter.setVariableId(2);
        recyclerView.setAdapter(adapter);
        adapter.setItemsAndRefresh(group.getFollowupTasks());
        adapter.setHolderListener(this::bindTaskClick);
    }

    public final void showTaskGroups(ItemFollowUpPlan plan) {
        // Collections.sort reorders the plan's own list in place using the groups' natural
        // ordering; a null list skips sorting and goes to the adapter as it is.
        List groups = plan.getFollowupTaskGroups();
        if (groups != null) {
            Collections.sort(groups);
        }

        groupAdapter.setItemsAndRefresh(groups);
    }

    public final void submitPlanAction(String action) {
        showLoading();
        // On success it posts an EventBus Message with what 15032, the plan id in obj, and arg1
        // set to 1 for a pass or 0 for a refusal, then leaves the screen. Loading is hidden in
        // onStart, not in onSuccess.
        FollowUpRepository.getInstance().reviewFollowupPlan(planId, action, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult json) {
                Message message = Message.obtain();
                message.what = 15032;
                message.obj = planId;
                message.arg1 = "7".equals(action) ? 1 : 0;
                EventBus.getDefault().post(message);

                popBackOrExit();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the plan lives as long as the fragment and not the activity.
        viewModel = new ViewModelProvider(this).get(FollowupPlanViewModel.class);
        // Without arguments planId stays null and is still passed to loadPlan.
        if (getArguments() != null) {
            planId = getArguments().getString("extra_followup_plan_id");
        }

        // The observer is tied to the fragment's lifecycle and not the view's, so it is registered
        // before any view exists and feeds the groupAdapter field.
        observeViewModel();
        loadPlan();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on detailBinding, which createContentView assigns.
        RecyclerView recyclerView = detailBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        groupAdapter.setVariableId(2);
        recyclerView.setAdapter(groupAdapter);
        bindListeners();
    }


    public void bindListeners() {
        groupAdapter.setHolderListener(this::bindTaskGroup);
        detailBinding.stopButton.setOnClickListener(this::onStopClicked);
        detailBinding.refuseButton.setOnClickListener(this::onRefuseClicked);
        detailBinding.confirmButton.setOnClickListener(this::onPassClicked);
    }


    /**
     * On success it posts what 15012 with the returned plan and shows a toast; onStart then pushes
     * the stored plan to the view model, which rebuilds the group list from it.
     */
    public final void stopPlan() {
        showLoading();
        FollowUpRepository.getInstance().stopPatientFollowupPlan(planId, new BaseErrorHandler(mContext) {

            private ItemFollowUpPlan plan;

            @Override
            public void onSuccess(HttpResult json) {
                plan = (ItemFollowUpPlan) json.getData();

                Message message = Message.obtain();
                message.what = 15012;
                message.obj = plan;
                EventBus.getDefault().post(message);
                ToastUtils.show(mContext, getString(R.string.stop_follow_up_plan_success));
            }

            @Override
            public void onStart() {
                viewModel.getPlan().setValue(plan);
                hideLoading();
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is set on the binding so the layout can read the plan LiveData directly,
        // with updates limited to the view lifecycle.
        detailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_followup_plan_apply_detail, container, false);
        detailBinding.setLifecycleOwner(getViewLifecycleOwner());
        detailBinding.setViewModel(viewModel);
        return detailBinding.getRoot();
    }
}
