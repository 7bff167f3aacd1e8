/*
 * Fragment showing one follow-up plan's progress: onCreate reads the plan id from the arguments,
 * onViewCreated sets up the task-group list, and initListeners starts loadPlan. A successful load
 * stores the plan, and updatePlanView binds it and fills the list, where each group row builds its
 * own nested task list whose rows open a survey, topic or message screen on click. The stop button
 * asks for confirmation, calls the stop API, shows the returned plan and posts it on EventBus.
 */
package com.module.common.ui.follow_up;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentFollowupPlanApplyDetailBinding;
import com.module.common.ui.dialog.DialogBuilder;
import com.aldenex.medical.provider.patient_manager.message.MessageGroupDetailFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.common.ui.topic.ObmeRoWebViewFragment;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskBinding;
import com.module.data.databinding.ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.data.model.followup.plan.ItemFollowUpPlanTask;
import com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import api.ApiCallback;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.EventBus;

import com.module.util.ToastUtils;
import com.module.util.DateUtils;
import com.module.common.RecyclerHolder;

/**
 * 随访计划详情
 */
public class FollowupPlanApplyDetailFragment extends ContentFragment {
    public String followupPlanId;
    public ItemFollowUpPlan followupPlan;
    public FragmentFollowupPlanApplyDetailBinding binding;
    public RecyclerAdapter<ItemFollowUpPlanTaskGroup> adapter;

    /**
     * Opens SecondActivity hosting this fragment, with the plan id under the key onCreate reads
     * and the caller's bundle added as extras.
     */
    public static void start(Context context, String planId, Bundle bundle) {
        new SecondActivity.Builder().setFragmentClass(FollowupPlanApplyDetailFragment.class).setTitle(context.getString(R.string.follow_up_plan_progress))
                .putExtra("extra_followup_plan_id", planId).putExtras(bundle).start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments followupPlanId stays null, and loadPlan passes it to the API as it
        // stands.
        if (getArguments() != null) {
            followupPlanId = getArguments().getString("extra_followup_plan_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_followup_plan_apply_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new RecyclerAdapter<>();
        // The nested task adapter in bindTaskGroupHolder uses the same variable id.
        adapter.setVariableId(2);
        binding.recyclerView.setAdapter(adapter);
        // Must run after the adapter exists: initListeners sets its holder listener and starts the
        // load whose result updatePlanView puts into it.
        initListeners();
    }

    public final void updatePlanView() {
        // Nothing to show until a load has stored a plan; a response with null data also ends
        // here.
        if (followupPlan == null) {
            return;
        }
        // Collections.sort reorders the plan's own list in place, so later reads of
        // getFollowupTaskGroups see the sorted order. A null list goes to setItemsAndRefresh unchanged.
        binding.setPlan(followupPlan);
        List<ItemFollowUpPlanTaskGroup> taskGroups = followupPlan.getFollowupTaskGroups();
        if (taskGroups != null) {
            Collections.sort(taskGroups);
        }
        adapter.setItemsAndRefresh(taskGroups);
    }

    public void initListeners() {
        adapter.setHolderListener(this::bindTaskGroupHolder);
        binding.stopButton.setOnClickListener(this::showStopConfirm);
        loadPlan();
    }

    private void bindTaskGroupHolder(RecyclerHolder holder) {
        ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding itemBinding = (ItemFollowUpPlanApplyHistoryPatientTaskGroupBinding) holder.getBinding();
        // The group is read back from the item binding, so it must be set there before this
        // listener runs; computeTaskDate and getFollowupTasks both dereference it.
        final ItemFollowUpPlanTaskGroup taskGroup = itemBinding.getGroup();
        itemBinding.setPosition(holder.getBindingAdapterPosition());
        itemBinding.setDate(computeTaskDate(taskGroup));
        RecyclerView rvTask = itemBinding.recyclerView;
        rvTask.setNestedScrollingEnabled(false);
        rvTask.setLayoutManager(new LinearLayoutManager(context));
        // Each bind creates a fresh layout manager and adapter for the nested list; this local
        // adapter hides the field of the same name.
        RecyclerAdapter<ItemFollowUpPlanTask> adapter = new RecyclerAdapter<>();
        adapter.setVariableId(2);
        rvTask.setAdapter(adapter);
        adapter.setItemsAndRefresh(taskGroup.getFollowupTasks());
        adapter.setHolderListener(this::setTaskClickListener);
    }

    private void setTaskClickListener(RecyclerHolder taskHolder) {
        // The binding is read when the click happens, so the task bound to the row at that moment
        // is opened.
        taskHolder.itemView.setOnClickListener(v -> {
            ItemFollowUpPlanApplyHistoryPatientTaskBinding taskBinding = (ItemFollowUpPlanApplyHistoryPatientTaskBinding) taskHolder.getBinding();
            openTask(taskBinding.getTask());
        });
    }

    /**
     * Called only while binding group rows, which exist only after updatePlanView, so followupPlan
     * is set here. The offset is counted in days unless the unit is "8"; for example, a count of 2
     * in that unit moves the reference date 14 days forward. The reference time is parsed and then
     * dropped by the date-only output format.
     */
    public final String computeTaskDate(ItemFollowUpPlanTaskGroup taskGroup) {
        String text = followupPlan.getReferenceDate() + " " + followupPlan.getReferenceTime();
        int offsetTimeCount = taskGroup.getOffsetTimeCount();
        // unit "8" means the offset is counted in weeks
        if ((taskGroup.getOffsetTimeUnitXID() != null) && ("8".equals(taskGroup.getOffsetTimeUnitXID().getStringValue()))) {
            offsetTimeCount = offsetTimeCount * 7;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parse(text, "yyyy-MM-dd HH:mm:ss"));
        calendar.add(Calendar.DAY_OF_MONTH, offsetTimeCount);
        return DateUtils.format(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }

    public final void openTask(ItemFollowUpPlanTask task) {
        // Checked in order survey, topic, message; a task of any other kind does nothing on click.
        // A survey without a result id passes null.
        if (task.survey()) {
            SurveyDetailFragment.start(context,
                    task.getResultEntityXID() != null ? task.getResultEntityXID().getStringValue() : null,
                    task.getTargetEntityID(),
                    task.getTargetEntityContent());
        } else if (task.topic()) {
            ObmeRoWebViewFragment.start(context, task.getTargetEntityID(), getExtras());
        } else if (task.message()) {
            // A message task with a null or empty target id does nothing.
            if (!TextUtils.isEmpty(task.getTargetEntityID())) {
                MessageGroupDetailFragment.launchMessageGroup(context, task.getTargetEntityID(), task.getTargetEntityContent());
            }
        }
    }

    private void showStopConfirm(View v) {
        // The stop request is sent only from the dialog's confirm listener.
        new DialogBuilder(context).setTitle(getString(R.string.prompt)).setMessage(getString(R.string.tip_follow_up_plan_stop)).setOnConfirmListener(this::onStopConfirmed).show();
    }

    private void onStopConfirmed(View v) {
        requestStopPlan();
    }

    private void loadPlan() {
        // The loading indicator is hidden in onComplete, not in onSuccess.
        showLoading();
        ApiClient.getInstance().getFollowupPlanDetail(followupPlanId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // A null data value leaves followupPlan null, and updatePlanView then returns
                // without touching the view.
                followupPlan = (ItemFollowUpPlan) response.getData();
                updatePlanView();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public final void requestStopPlan() {
        showLoading();
        ApiClient.getInstance().stopFollowupPlan(followupPlanId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                // The plan returned by the stop call replaces the stored one, so the view shows
                // its new state.
                followupPlan = (ItemFollowUpPlan) response.getData();
                updatePlanView();

                // notify other screens that the plan was stopped
                Message message = Message.obtain();
                message.what = 15012;
                // The message carries the updated plan in obj and is posted on the default
                // EventBus.
                message.obj = followupPlan;
                EventBus.getDefault().post(message);

                ToastUtils.show(FollowupPlanApplyDetailFragment.this.context,
                        FollowupPlanApplyDetailFragment.this.getString(R.string.stop_follow_up_plan_success));
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
