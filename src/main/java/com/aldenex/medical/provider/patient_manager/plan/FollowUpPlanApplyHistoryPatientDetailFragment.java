/*
 * The plan is not passed as an argument but read from UserSession, and UserSession stays the
 * single holder of it. Each server result is written back there, and bindPlan re-reads it into the
 * plan field. onViewCreated builds the outer group list and then runs loadPlanData, which binds
 * the cached plan, wires the row and stop-button listeners, and refetches the plan by its XID.
 * Each group row builds its own nested task list, and a task click routes by task kind to a
 * survey, topic or intervention-message screen. Stopping asks for confirmation, calls the server,
 * rebinds, and posts the new plan on EventBus.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.HealthApi;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.CommonDialog;
import com.module.common.ui.fragment.ArgsBuilder;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.common.ui.topic.ObmeRoWebViewFragment;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskBinding;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.data.model.followup.plan.ItemFollowUpPlanTask;
import com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanApplyHistoryPatientDetailBinding;
import com.aldenex.medical.provider.patient_manager.message.MessageGroupDetailFragment;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import api.ApiCallback;

import api.ApiResponse;

import session.UserSession;

import com.module.util.ToastUtils;
import com.module.util.DateUtils;
import org.greenrobot.eventbus.EventBus;
import com.module.common.RecyclerHolder;

/**
 * Shows progress of the plan held in UserSession: sorted task groups, each with its
 * computed date and its tasks. The session plan is cleared on destroy, unless the configuration is changing.
 */
public class FollowUpPlanApplyHistoryPatientDetailFragment extends ContentFragment {
    public FragmentFollowUpPlanApplyHistoryPatientDetailBinding binding;
    /**
     * Copy of the session plan made by bindPlan. computeTaskDate, stopPlan and loadPlanFromServer
     * read it.
     */
    public ItemFollowUpPlan plan;
    /**
     * Outer adapter for task groups; it must exist before loadPlanData runs, because bindPlan
     * fills it.
     */
    public RecyclerAdapter adapter;

    /**
     * Takes no arguments. The caller must store a plan in UserSession first, because
     * loadPlanFromServer dereferences it.
     */
    public static void launchPlanProgress(Context context) {
        new SecondActivity.Builder()
                .setFragmentClass(FollowUpPlanApplyHistoryPatientDetailFragment.class)
                .setTitle(context.getString(R.string.follow_up_plan_progress))
                .start(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_plan_apply_history_patient_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the session plan is kept, so the recreated fragment can
        // read it again in bindPlan. A null activity is treated as a final destroy.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            UserSession.getInstance().setFollowUpPlan(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView view1 = binding.recyclerView;
        view1.setLayoutManager(new LinearLayoutManager(context));
        view1.setNestedScrollingEnabled(false);
        adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        view1.setAdapter(adapter);

        // Called last because bindPlan needs the adapter created above.
        loadPlanData();
    }

    public final void bindPlan() {
        plan = UserSession.getInstance().getFollowUpPlan();

        // With no session plan, nothing is bound and the list keeps its current items.
        if (plan == null) {
            return;
        }

        binding.setPlan(plan);
        List<ItemFollowUpPlanTaskGroup> groups = plan.getFollowupTaskGroups();

        if (groups != null) {
            // Collections.sort reorders the returned list in place, using the groups' own
            // compareTo order.
            Collections.sort(groups);
        }

        adapter.setItemsAndRefresh(groups);
    }

    public void loadPlanData() {
        bindPlan();

        // Every outer row bound from now on gets its nested task list and date from bindTaskGroup.
        adapter.setHolderListener(this::bindTaskGroup);

        binding.stopButton.setOnClickListener(this::onStopPlanClicked);

        // Until the response arrives, the screen shows the cached session plan.
        loadPlanFromServer();
    }

    private void bindTaskGroup(RecyclerHolder h) {
        // The cast assumes every outer row uses the task-group layout binding.
        ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding b = (ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding) h.getBinding();
        ItemFollowUpPlanTaskGroup group = b.getGroup();

        b.setPosition(h.getBindingAdapterPosition());
        b.setDate(computeTaskDate(group));

        // A fresh nested adapter is created on every bind, so a recycled row drops the task list
        // of its previous group.
        RecyclerView recyclerView = b.recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        recyclerView.setAdapter(adapter);

        adapter.setItemsAndRefresh(group.getFollowupTasks());
        adapter.setHolderListener(this::bindTaskClick);
    }

    private void bindTaskClick(RecyclerHolder holder) {
        // The task is read from the binding when the click happens, so a recycled row opens its
        // current task.
        holder.itemView.setOnClickListener(v -> onTaskClicked(holder, v));
    }

    private void onTaskClicked(RecyclerHolder holder, View view) {
        ItemFollowUpPlanApplyHistoryPatientTaskBinding binding = (ItemFollowUpPlanApplyHistoryPatientTaskBinding) holder.getBinding();
        ItemFollowUpPlanTask task = binding.getTask();

        openTaskTarget(task);
    }

    public final String computeTaskDate(ItemFollowUpPlanTaskGroup group) {
        final String pattern = "yyyy-MM-dd";
        // Date and time are joined with a space to match the "yyyy-MM-dd HH:mm:ss" parse pattern
        // below, so both parts must follow those formats.
        String apply = String.format("%s %s", plan.getReferenceDate(), plan.getReferenceTime());
        int increase = group.getOffsetTimeCount();

        // Time unit is week
        if (group.getOffsetTimeUnitXID() != null && "8".equals(group.getOffsetTimeUnitXID().getStringValue())) {
            // Example: an offset count of 3 in this unit becomes 21 days. A null or different unit
            // leaves the count as a number of days.
            increase = increase * 7;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parse(apply, pattern + " HH:mm:ss"));
        // Calendar.add carries over month and year boundaries, so reference day D plus 21 days
        // lands 21 days later even across a month end.
        calendar.add(Calendar.DAY_OF_MONTH, increase);

        // Only the date part is returned; the reference time is used for parsing but dropped from
        // the result.
        return DateUtils.format(calendar.getTimeInMillis(), pattern);
    }

    private void onStopPlanClicked(View view) {
        new CommonDialog(context)
                .setTitle(getString(R.string.prompt))
                .setMessage(getString(R.string.tip_follow_up_plan_stop))
                .setOnConfirmListener(this::onStopPlanConfirmed)
                .show();
    }

    private void onStopPlanConfirmed(View view) {
        stopPlan();
    }

    public final void stopPlan() {
        showLoading();
        // Uses the XID of the plan currently in the field, so it stops whichever plan bindPlan
        // last read.
        HealthApi.getInstance().stopFollowUpPlan(plan.getXID(), new ApiCallback<ItemFollowUpPlan>(context) {
            @Override
            public void onSuccess(ApiResponse<ItemFollowUpPlan> response) {
                // With no data, the session, the screen and the toast are all skipped, while
                // onComplete still hides the loading indicator.
                if (response.getData() == null) {
                    return;
                }
                // Written to the session first because bindPlan reads from there; after that call,
                // the plan field holds the stopped plan that is posted below.
                UserSession.getInstance().setFollowUpPlan(response.getData());

                bindPlan();

                Message message = Message.obtain();
                message.what = 15012;
                message.obj = plan;
                // Delivered to EventBus subscribers of android.os.Message, with the refreshed plan
                // as the payload.
                EventBus.getDefault().post(message);

                // The outer context is named explicitly because inside the anonymous callback,
                // bare this refers to the callback.
                ToastUtils.show(FollowUpPlanApplyHistoryPatientDetailFragment.this.context, getString(R.string.stop_follow_up_plan_success));
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    private void loadPlanFromServer() {
        showLoading();
        HealthApi.getInstance().getFollowUpPlan(plan.getXID(), new ApiCallback<ItemFollowUpPlan>(context) {
            @Override
            public void onSuccess(ApiResponse<ItemFollowUpPlan> response) {
                if (response.getData() == null) {
                    return;
                }

                // The session is replaced before bindPlan, so the fresh plan goes to both the
                // field and the list.
                UserSession.getInstance().setFollowUpPlan(response.getData());

                bindPlan();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public final void openTaskTarget(ItemFollowUpPlanTask task) {
        // Kinds are tested in the order survey, topic, message, and the first match wins; a task
        // that matches none of them opens nothing.
        if (task.survey()) {
            String taskId = null;

            // The result entity is optional, and without it a null ID is passed to the survey
            // screen.
            if (task.getResultEntityXID() != null) {
                taskId = task.getResultEntityXID().getStringValue();
            }
            SurveyDetailFragment.launchDetail(context, taskId, task.getTargetEntityID(), task.getTargetEntityContent());
        } else if (task.topic()) {
            ObmeRoWebViewFragment.launchTopic(context, task.getTargetEntityID(), new ArgsBuilder().build());
        } else if (task.message()) {
            // A message task with an empty target ID is ignored. The task's target content is
            // passed as the title of the message screen.
            if (!TextUtils.isEmpty(task.getTargetEntityID())) {
                MessageGroupDetailFragment.launchInterventionMsg(context, task.getTargetEntityID(), task.getTargetEntityContent());
            }
        }
    }
}
