/*
 * Lists the tasks of one follow-up management plan as a flat, sectioned list of title rows, date
 * rows and task rows, and lets the user open or complete a task. onCreate reads the plan id, visit
 * id and report-interpretation flag from the arguments written by newInstanceWithArgs and
 * registers with EventBus, and onDestroy unregisters. Each page change loads the plan's task
 * groups, flattens the pending groups and then the completed groups into one list, and appends it.
 * bindTaskItem tells rows apart by their layout id and adjusts the header at adapter position 0. A
 * main-thread message whose what is 29100 triggers finishLoadMore.
 */
package com.module.common.ui.followup_management;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.follow_up.FollowupRegistry;
import com.module.data.databinding.ItemFollowupManagementDetailTaskBinding;
import com.module.data.databinding.ItemFollowupManagementDetailTaskDateBinding;
import com.module.data.databinding.ItemFollowupManagementDetailTaskTitleBinding;
import com.module.data.model.followup.management.FollowupManagementTaskGroupParent;
import com.module.data.model.followup.management.ItemFollowupManagementTask;
import com.module.data.model.followup.management.ItemFollowupManagementTaskGroup;
import com.module.data.model.followup.management.ItemFollowupManagementTaskText;
import com.module.data.model.followup.management.TaskItem;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import followup.management.FollowupManagementManager;

import java.util.ArrayList;
import java.util.List;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import org.greenrobot.eventbus.ThreadMode;

public class FollowupManagementTaskListFragment extends NavListFragment<TaskItem> {

    public @Override
    int getType() {
        return 1;
    }

    public @Override
    Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
    }

    public @Override
    void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This registration is paired with the unregister in onDestroy; without that pairing the
        // bus would keep a reference to a destroyed fragment and keep delivering messages to it.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            planId = getArguments().getString("extra_followup_management_plan_id");
            visitId = getArguments().getString("extra_visit_id");
            isReportInterpretation = getArguments().getBoolean("extra_is_report_interpretation");
        }
    }

    public @Override
    void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);

        // Only planId is sent and pageIndex is not used, so each page change loads the full group
        // list again.
        FollowupManagementManager.getInstance().loadPatientTaskGroupList(planId, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                // The refresh state is ended through onRefreshComplete in the callback's onStart,
                // and a failure also reports onRefreshFailed.
                onRefreshComplete();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A raw List lets title and date text rows sit in one list alongside task objects
                // of a different type.
                List taskItems = new ArrayList<>();
                FollowupManagementTaskGroupParent parent = (FollowupManagementTaskGroupParent) result.getData();
                // A null payload returns before anything is appended, so the list stays as it was.
                if (null == parent) return;
                // Completed
                List<ItemFollowupManagementTaskGroup> completedFollowupTaskGroupList = parent.getCompletedFollowupTaskGroupList();
                boolean isCompletedEmpty = CollectionUtils.isEmptyList(completedFollowupTaskGroupList);
                // Follow Up
                List<ItemFollowupManagementTaskGroup> followupTaskGroupList = parent.getFollowupTaskGroupList();
                // Worked case: one pending group with two tasks and one completed group with one
                // task gives seven rows: new-plan title, date, task, task, old-plan title, date,
                // task. With no completed groups, no title rows are added at all, which gives
                // date, task, task.
                if (!CollectionUtils.isEmptyList(followupTaskGroupList)) {
                    if (!isCompletedEmpty) {
                        taskItems.add(new ItemFollowupManagementTaskText(ItemFollowupManagementTaskText.TYPE_FOLLOWUP_MANAGEMENT_TASK_TITLE, getString(R.string.followup_management_title_new_plan)));
                    }
                    for (ItemFollowupManagementTaskGroup taskGroup : followupTaskGroupList) {
                        List followupTaskList = taskGroup.getFollowupTaskList();
                        // Groups with no tasks are skipped whole, so a date row never appears
                        // without tasks under it.
                        if (!CollectionUtils.isEmptyList(followupTaskList)) {
                            taskItems.add(new ItemFollowupManagementTaskText(ItemFollowupManagementTaskText.TYPE_FOLLOWUP_MANAGEMENT_TASK_DATE, taskGroup.getFulfillmentDate()));
                            taskItems.addAll(followupTaskList);
                        }
                    }
                } else {
                    // When there are no pending groups but some completed ones, the
                    // new_plan_making title takes the place of the pending section, above the
                    // old-plan section.
                    if (!isCompletedEmpty) {
                        taskItems.add(new ItemFollowupManagementTaskText(ItemFollowupManagementTaskText.TYPE_FOLLOWUP_MANAGEMENT_TASK_TITLE, getString(R.string.followup_management_title_new_plan_making)));
                    }
                }
                if (!isCompletedEmpty) {
                    taskItems.add(new ItemFollowupManagementTaskText(ItemFollowupManagementTaskText.TYPE_FOLLOWUP_MANAGEMENT_TASK_TITLE, getString(R.string.followup_management_title_old_plan)));
                    for (ItemFollowupManagementTaskGroup taskGroup : completedFollowupTaskGroupList) {
                        List followupTaskList = taskGroup.getFollowupTaskList();
                        if (!CollectionUtils.isEmptyList(followupTaskList)) {
                            taskItems.add(new ItemFollowupManagementTaskText(ItemFollowupManagementTaskText.TYPE_FOLLOWUP_MANAGEMENT_TASK_DATE, taskGroup.getFulfillmentDate()));
                            taskItems.addAll(followupTaskList);
                        }
                    }
                }
                // The rows are appended in one call after both sections are built, so the pending
                // section always comes before the completed one.
                appendItems(taskItems);
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable failOrError) {
                Log.e("NavListFragment", "failOrError:" + failOrError.getMessage());
                // A failure logs the message, marks the refresh as failed, and then returns
                // whatever the default handling returns.
                onRefreshFailed();
                return SuccessOnlyCallback.super.handleFailure(result, failOrError);
            }
        });
    }

    private void bindTaskItem(RecyclerHolder holder) {
        // Each holder's view type is its layout resource id, so the branches below compare it
        // against layout ids.
        @LayoutRes int layoutId = holder.getItemViewType();
        if (R.layout.item_followup_management_detail_task_title == layoutId) {
            ((ItemFollowupManagementDetailTaskTitleBinding) holder.getBinding())
                    .setFirst(holder.getBindingAdapterPosition() == 0);
        } else if (R.layout.item_followup_management_detail_task_date == holder.getItemViewType()) {
            ItemFollowupManagementDetailTaskDateBinding binding = (ItemFollowupManagementDetailTaskDateBinding) holder.getBinding();
            boolean isFirst = holder.getBindingAdapterPosition() == 0;
            binding.setFirst(isFirst);
            // A date row at position 0 is pulled up by 6dp, and any other date row gets 4dp above
            // it. The same margin goes on both dateLayout and dateFrame, and the casts expect
            // their parents to be a ConstraintLayout and a FrameLayout.
            int topMargin = isFirst ? -DensityUtil.dp2px(hostContext, 6.0F) : DensityUtil.dp2px(hostContext, 4.0F);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.dateLayout.getLayoutParams();
            layoutParams.setMargins(0, topMargin, 0, 0);
            binding.dateLayout.setLayoutParams(layoutParams);
            FrameLayout.LayoutParams dateFrameParams = (FrameLayout.LayoutParams) binding.dateFrame.getLayoutParams();
            dateFrameParams.setMargins(0, topMargin, 0, 0);
            binding.dateFrame.setLayoutParams(dateFrameParams);
        } else if (R.layout.item_followup_management_detail_task == holder.getItemViewType()) {
            ItemFollowupManagementDetailTaskBinding binding = (ItemFollowupManagementDetailTaskBinding) holder.getBinding();
            binding.setReportInterpretation(isReportInterpretation);
            // The task is taken from the binding when this binder runs, so the listeners below
            // keep that task even if the binding later holds another one.
            ItemFollowupManagementTask task = binding.getTask();
            binding.contentLayout.setOnClickListener(view -> onTaskClick(task, view));
            binding.addButton.setOnClickListener(this::onAddClick);
            binding.completeButton.setOnClickListener(view -> onCompleteClick(task, view));
        }
    }

    public final void onAddClick(View view) {
        FollowupRegistry.getShareRouter();
    }

    public final void onTaskClick(ItemFollowupManagementTask task, View view) {
        submitTask(task);
    }

    public final void onCompleteClick(ItemFollowupManagementTask task, View view) {
        completeTask(task);
    }

    public final void completeTask(ItemFollowupManagementTask task) {
        showLoading();
        FollowupManagementManager.getInstance().updateFollowupTask(task.getTaskId(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // The task is marked complete locally only when the result data is exactly
                // Boolean.TRUE; any other value, including null, leaves its status unchanged.
                if (Boolean.TRUE.equals(result.getData())) {
                    task.setStatusComplete();
                }
            }

            @Override
            public void onStart() {
                // The loading indicator shown at the start of completeTask is hidden here, in the
                // callback's onStart.
                hideLoading();
            }
        });
    }

    public final void submitTask(ItemFollowupManagementTask task) {
        showLoading();
        // The follow-up is requested with both the plan id and the task id, and the loading
        // indicator is hidden in onStart.
        FollowupManagementManager.getInstance().loadPatientFollowup(planId, task.getTaskId(), new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                FollowupRegistry.getTaskRouter();
            }
        });
    }

    public String planId;
    public String visitId;
    public boolean isReportInterpretation;

    public @Override
    HolderBinder getPresenter() {
        return this::bindTaskItem;
    }

    public @Override
    void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Only a Message whose what equals 29100 is acted on; all other messages are ignored.
        if (29100 == message.what) {
            finishLoadMore();
        }
    }

    public static FollowupManagementTaskListFragment newInstance(String planId) {
        // Shorthand for a fragment with no visit id, the report flag off and no extra arguments.
        return newInstanceWithArgs(planId, null, false, null);
    }

    public static FollowupManagementTaskListFragment newInstanceWithArgs(String planId, String visitId, boolean isFromReport, Bundle bundle) {
        Bundle arguments = new Bundle();
        FollowupManagementTaskListFragment fragment = new FollowupManagementTaskListFragment();

        arguments.putString("extra_followup_management_plan_id", planId);
        arguments.putString("extra_visit_id", visitId);
        arguments.putBoolean("extra_is_report_interpretation", isFromReport);
        // The caller's bundle is copied after the three extras, so any of its keys with the same
        // names replace them.
        if (bundle != null) {
            arguments.putAll(bundle);
        }

        fragment.setArguments(arguments);
        return fragment;
    }
}
