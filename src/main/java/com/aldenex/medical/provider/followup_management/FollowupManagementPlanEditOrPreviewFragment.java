/*
 * Shows one follow-up management plan as an editable form or, for plan status 4, read-only, and
 * saves it for a patient or as a named base plan. onCreate reads the ids and status from the
 * arguments and starts a load; the loaded plan goes into the view model, and its observer fills
 * the text, reference time and task-group list. Task groups sit in one outer adapter, and each
 * group row builds its own inner adapter over that group's tasks. A procedure picked on another
 * screen comes back as a fragment result and is appended to the group recorded in
 * selectedGroupPosition. Save and submit validate the form, turn it into a
 * FollowupManagementPlanRequest and send it; the outcomes are posted as EventBus Message codes,
 * and this fragment closes itself when it receives code 29100.
 */
package com.aldenex.medical.provider.followup_management;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.BaseErrorHandler;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.ui.DatePickerBuilder;

import app.bundle.ArgumentsBuilder;

import app.followup.FollowUpRepository;

import colorbinding.SimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import followup.management.FollowupManagementManager;

import ui.base.ViewEventListener;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.module.common.ui.follow_up.FollowupRegistry;
import com.module.data.databinding.ItemFollowupManagementPlanTaskBinding;
import com.module.data.databinding.ItemFollowupManagementPlanTaskGroupBinding;
import com.module.data.http.request.followup.management.FollowupManagementPlanRequest;
import com.module.data.http.request.followup.management.FollowupManagementTaskGroupRequest;
import com.module.data.http.request.followup.management.FollowupManagementTaskRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.followup.management.FollowupManagementPlan;
import com.module.data.model.followup.management.ItemFollowupManagementTask;
import com.module.data.model.followup.management.ItemFollowupManagementTaskGroup;
import com.module.entities.followup.management.FollowupManagementTask;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogAddFollowupManagementBasePlanBinding;
import com.aldenex.medical.provider.databinding.FragmentFollowupManagementPlanEditOrPreviewBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Plan state is split between these fields and FollowupManagementViewModel. getTitle holds the
 * loaded FollowupManagementPlan, getSelectedCount holds the chosen reference time as an ItemMap,
 * and getButtonText holds the plan text. getLoadingState and getTipMessage carry the two save
 * outcomes. Status 4 turns editing off in every group and task row, and status 1 also shows the
 * template-library text on the left of the title bar.
 */
public class FollowupManagementPlanEditOrPreviewFragment extends NavTitleFragment {

    /**
     * Opens the screen with a null base plan id, so only the patient id, plan id and status travel
     * in the arguments.
     */
    public static void navigate(NavController navController, String title, String patientId, String planId, int planStatus) {
        navigateWithBasePlan(navController, title, patientId, planId, null, planStatus);
    }

    /**
     * Holds ItemFollowupManagementTaskGroup items and is the single source read by submitPlan,
     * onAddTaskGroupClick and onProcedureSelected. Edits made in a row must be written into these
     * item objects to be submitted.
     */
    public final RecyclerAdapter taskGroupAdapter = new RecyclerAdapter<>();
    /**
     * Cache of ItemMap entries filled by loadReferenceTimes, each built from a key and a value. An
     * empty list makes a tap on the time row load the entries first.
     */
    public final List referenceTimeList = new ArrayList<>();


    public static void navigateWithBasePlan(NavController navController, String title, String patientId, String planId,
                                            String basePlanId, int planStatus) {
        // The argument keys written here are the same strings onCreate reads back. Renaming one
        // side alone leaves the matching field null, or 0 for the status.
        NavFragment.navigateToWithArgs(navController,
                R.id.followupManagementPlanEditOrPreviewFragment,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleText(title)
                                .setShowLeftText(planStatus == 1)
                                .setLeftTextSize(R.string.template_library)
                                .build())
                        .putInt("key_plan_status", planStatus)
                        .putString("extra_patient_id", patientId)
                        .putString("extra_followup_management_plan_id", planId)
                        .putString("extra_followup_management_base_plan_id", basePlanId)
                        .getArgs());
    }

    public FragmentFollowupManagementPlanEditOrPreviewBinding binding;
    /**
     * Adapter position of the group whose add-procedure button was tapped last.
     * onProcedureSelected later uses it to find the group that receives the chosen procedure, so
     * it must be set before that result arrives.
     */
    public int selectedGroupPosition;
    public FollowupManagementViewModel viewModel;
    public String patientId;
    public String followupManagementPlanId;
    public String baseFollowupPlanId;
    /**
     * Read from the arguments in onCreate. Values 1, 2 and 3 choose what is loaded there, and 4
     * makes the rows read-only. Without arguments it stays 0, which loads nothing.
     */
    public int planStatus;

    /**
     * 保存计划
     */
    public final void savePlan(boolean submit, FollowupManagementPlanRequest followupManagementPlanRequest) {
        // The loading indicator is hidden in the callback's onStart hook, not in onSuccess.
        showLoading();

        FollowupManagementManager.getInstance()
                .savePlan(followupManagementPlanRequest, new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // A response with no data ends here: no dialog opens, no navigation
                        // happens and the user stays on the form.
                        if (httpResult.getData() == null) {
                            return;
                        }

                        // Submit opens the dialog that offers to keep the same content as a named
                        // base plan. A draft save sets getLoadingState instead, whose observer
                        // onBasePlanSaved shows a toast and opens the detail page.
                        if (submit) {
                            showAddBasePlanDialog(followupManagementPlanRequest);
                        } else {
                            viewModel.getLoadingState()
                                    .setValue(true);
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }


    /**
     * 加载方案
     */
    public final void loadPlan() {
        showLoading();

        // onSuccess only stores the fetched plan in the callback's field, and the onStart hook
        // publishes that field to getTitle. The getTitle observer passes it to applyPlan, which
        // ignores null.
        FollowupManagementManager.getInstance()
                .loadPatientPlanDetail(followupManagementPlanId, new SuccessOnlyCallback() {
                    public FollowupManagementPlan followupManagementPlan;

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        followupManagementPlan = (FollowupManagementPlan) httpResult.getData();
                    }

                    @Override
                    public void onStart() {
                        viewModel.getTitle()
                                .setValue(followupManagementPlan);
                        hideLoading();
                    }
                });
    }

    /**
     * 加载基本方案
     */
    public final void loadBasePlan() {
        showLoading();

        // Same flow as loadPlan, but fetched by baseFollowupPlanId from the base-plan endpoint, so
        // the form is prefilled from that plan.
        FollowupManagementManager.getInstance()
                .loadBasePlanDetail(baseFollowupPlanId, new SuccessOnlyCallback() {
                    public FollowupManagementPlan followupManagementPlan;

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        followupManagementPlan = (FollowupManagementPlan) httpResult.getData();
                    }

                    @Override
                    public void onStart() {
                        viewModel.getTitle()
                                .setValue(followupManagementPlan);
                        hideLoading();
                    }
                });
    }

    /**
     * 创建任务组
     */
    public static FollowupManagementTaskGroupRequest buildTaskGroupRequest(
            List itemFollowupManagementTaskList,
            ItemFollowupManagementTaskGroup itemFollowupManagementTaskGroup) {
        // Every element is cast to ItemFollowupManagementTask, so the list must hold only that
        // type. Only the task id, base procedure id, text and the two service flags are copied;
        // the procedure name set in onProcedureSelected is not sent.
        List<FollowupManagementTaskRequest> followupTaskList = new ArrayList<>();

        for (Object obj : itemFollowupManagementTaskList) {
            FollowupManagementTask followupManagementTask = (ItemFollowupManagementTask) obj;
            FollowupManagementTaskRequest followupManagementTaskRequest = new FollowupManagementTaskRequest();
            followupManagementTaskRequest.setTaskId(followupManagementTask.getTaskId());
            followupManagementTaskRequest.setBaseProcedureId(followupManagementTask.getBaseProcedureId());
            followupManagementTaskRequest.setText(followupManagementTask.getText());
            followupManagementTaskRequest.setSupportReportInterpretation(followupManagementTask.isSupportReportInterpretation());
            followupManagementTaskRequest.setProvideAppointmentService(followupManagementTask.isProvideAppointmentService());
            followupTaskList.add(followupManagementTaskRequest);
        }


        FollowupManagementTaskGroupRequest followupManagementTaskGroupRequest =
                new FollowupManagementTaskGroupRequest();

        // The group id and fulfillment date are taken from the row item unchanged; submitPlan has
        // already rejected groups with an empty date.
        followupManagementTaskGroupRequest.setTaskGroupId(
                itemFollowupManagementTaskGroup.getTaskGroupId());

        followupManagementTaskGroupRequest.setFulfillmentDate(
                itemFollowupManagementTaskGroup.getFulfillmentDate());

        followupManagementTaskGroupRequest.setFollowupTaskList(followupTaskList);

        return followupManagementTaskGroupRequest;
    }

    /**
     * 创建基本方案
     */
    public final void createBasePlan(FollowupManagementPlanRequest followupManagementPlanRequest) {
        showLoading();

        // Called only from the base-plan dialog, after the three plan ids on the request were
        // cleared. Success sets getTipMessage, whose observer onPlanSaved posts code 29100 and
        // opens the detail page.
        FollowupManagementManager.getInstance()
                .saveBasePlan(followupManagementPlanRequest, new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        viewModel.getTipMessage()
                                .setValue(true);
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }

    /**
     * 删除基本方案
     */
    public final void deleteBasePlan() {
        showLoading();

        FollowupManagementManager.getInstance()
                .removeBasePlan(baseFollowupPlanId, new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult httpResult) {
                        // Only an explicit Boolean.TRUE counts as deleted. False or null data
                        // leaves the screen as it is, with no event and no navigation result.
                        if (Boolean.TRUE.equals(httpResult.getData())) {
                            Message message = Message.obtain();
                            message.what = 29101;
                            EventBus.getDefault()
                                    .post(message);

                            // Sets the shared navigation result to true once event 29101 has been
                            // posted on the default bus.
                            getNavViewModel().getResult()
                                    .setValue(true);
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }

    /**
     * Close this page when a follow-up management plan has changed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message eventBusParam) {
        // Any other what value is ignored. This fragment posts 29100 itself from onBasePlanSaved
        // and onPlanSaved, and because it is registered, those posts reach this method too.
        if (eventBusParam.what == 29100) {
            popBackOrExit();
        }
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_followup_management_plan_edit_or_preview,
                viewGroup,
                false
        );

        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model is put on the binding here, so onCreate must already have created it.
        // Fragment calls onCreate before the view is created, which keeps that order.
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach this fragment for its
        // whole lifetime, including while its view is gone.
        EventBus.getDefault()
                .register(this);

        showDefaultError();

        viewModel = new ViewModelProvider(this).get(FollowupManagementViewModel.class);

        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            followupManagementPlanId = getArguments().getString("extra_followup_management_plan_id");
            baseFollowupPlanId = getArguments().getString("extra_followup_management_base_plan_id");
            planStatus = getArguments().getInt("key_plan_status");
        }

        // getCourseList is true for every status but 4, matching the editable flag set on the
        // rows.
        viewModel.getCourseList()
                .setValue(planStatus != 4);

        // Status 1 loads the reference times with autoSelect, so a single option is chosen without
        // a tap. Status 2 loads the patient plan. Status 3 loads the base plan and also sets
        // getProcedureList. Any other value loads nothing here.
        if (planStatus == 1) {
            loadReferenceTimes(true);
        } else if (planStatus == 2) {
            loadPlan();
        } else if (planStatus == 3) {
            loadBasePlan();
            viewModel.getProcedureList()
                    .setValue(true);
        }

        // Observers are attached after the loads start. A LiveData observer receives the latest
        // value once it becomes active, so a value set earlier is still delivered.
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both calls use binding, which createContentView filled before this method runs.
        setupTaskGroupList();
        bindListeners();
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);

        // Every detach of this view navigates to the base-plan list, passing the patient id and
        // plan id.
        FollowupManagementBasePlanListFragment.navigate(getNavController(),
                patientId,
                followupManagementPlanId
        );
    }

    /**
     * Initial task group list
     */
    private void setupTaskGroupList() {
        // Nested scrolling is off so the list does not scroll on its own inside its parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        taskGroupAdapter.setVariableId(1);
        binding.recyclerView.setAdapter(taskGroupAdapter);
    }

    /**
     * Bind click listeners
     */
    public void bindListeners() {
        /* Bind listeners for task groups */
        taskGroupAdapter.setHolderListener(holder -> bindTaskGroup(holder));

        /* 随访时间 */
        binding.formItem.getRoot().setOnClickListener(v -> onReferenceTimeClick(v));

        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // After every edit, the layout's planIndex variable gets the current text length;
                // for example, it is 12 after twelve characters are typed.
                binding.setPlanIndex(s.length());
            }
        });

        /* 添加随访任务组 */
        binding.dashButton.getRoot().setOnClickListener(v -> onAddTaskGroupClick(v));

        /* 保存草稿 */
        binding.tvDisplayedAge.setOnClickListener(v -> onSaveDraftClick(v));

        /* 提交计划 */
        binding.photoView.setOnClickListener(v -> onSubmitClick(v));

        // The button opens a confirmation dialog, and only that dialog's neutral button goes on to
        // deleteBasePlan.
        binding.tvStatus.setOnClickListener(v -> {
            showRemovePlanDialog(v);
        });
    }

    /**
     * Observe view model
     */
    private void observeViewModel() {
        // Observers are tied to the fragment's own lifecycle rather than to the view's.
        viewModel.getTitle().observe(this, value -> {
            applyPlan((FollowupManagementPlan) value);
        });

        // getLoadingState is set by a successful draft save and getTipMessage by a successful
        // base-plan creation. Both handlers ignore the value and act on any emission.
        viewModel.getLoadingState().observe(this, value -> {
            onBasePlanSaved((Boolean) value);
        });

        viewModel.getTipMessage().observe(this, value -> {
            onPlanSaved((Boolean) value);
        });

        // The procedure picker returns its choice through the parent fragment manager under this
        // key.
        getParentFragmentManager().setFragmentResultListener("request_key_select_procedure",
                this,
                (requestKey, result) -> {
                    onProcedureSelected(requestKey, result);
                }
        );
    }

    /**
     * Handler for reference time
     */
    private void onReferenceTimeClick(View v) {
        // The first tap loads the options and opens the picker from the load callback; later taps
        // reuse the cached list.
        if (CollectionUtils.isEmptyList(referenceTimeList)) {
            loadReferenceTimes(false);
        } else {
            showReferenceTimePicker();
        }
    }

    /**
     * Add new task group
     */
    private void onAddTaskGroupClick(View v) {
        boolean canAdd = true;

        // Stops at the first group without a date, and the toast gives its 1-based number. If the
        // second group is undated, i is 1 and the message says 2.
        if (taskGroupAdapter.getItemCount() > 0) {
            for (int i = 0; i < taskGroupAdapter.getItemCount(); i++) {
                ItemFollowupManagementTaskGroup taskGroup =
                        (ItemFollowupManagementTaskGroup) taskGroupAdapter.getItems()
                                .get(i);

                if (taskGroup.getFulfillmentDate() == null) {
                    canAdd = false;

                    ToastUtils.show(context,
                            getString(R.string.tip_select_plan_task_group_time_d, (i + 1)));

                    break;
                }
            }
        }

        // A new group starts with no date and no tasks, and submitPlan rejects it until both are
        // filled.
        if (canAdd) {
            ItemFollowupManagementTaskGroup itemFollowupManagementTaskGroup =
                    new ItemFollowupManagementTaskGroup();

            taskGroupAdapter.addItems(Collections.singletonList(itemFollowupManagementTaskGroup));
        }
    }

    /**
     * Handler for save draft click event
     */
    private void onSaveDraftClick(View v) {
        submitPlan(false);
    }

    /**
     * Handler for submit click event
     */
    private void onSubmitClick(View v) {
        submitPlan(true);
    }

    /**
     * Bind task group
     */
    public final void bindTaskGroup(RecyclerHolder holder) {
        ItemFollowupManagementPlanTaskGroupBinding binding = (ItemFollowupManagementPlanTaskGroupBinding) holder
                .getBinding();

        // Group rows are rebound on every notifyDataSetChanged, so this whole method, including
        // building a new inner adapter, runs again after each date or procedure change.
        binding.setEditable(planStatus != 4);

        final ItemFollowupManagementTaskGroup model = binding.getGroup();
        // Captured at bind time for the row's position label.
        int position = holder.getBindingAdapterPosition();

        binding.setPosition(position);

        // The date picker writes into the model object captured here, not into a position, so the
        // date reaches the right group even if rows have moved.
        binding.dateView.setOnClickListener(v -> showFulfillmentDatePicker(model, v));

        // Remove and add-procedure read the position again at click time, because removing an
        // earlier group shifts the later ones down.
        binding.removeButton.setOnClickListener(v -> {
            onTaskGroupRemoveClick(holder.getBindingAdapterPosition(), v);
        });

        binding.addProcedureButton.setOnClickListener(v -> {
            onSelectProcedureClick(holder,
                    model,
                    v
            );
        });

        binding.taskRecyclerView.setNestedScrollingEnabled(false);
        binding.taskRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // A new inner adapter is built on every bind and filled from the group's current task
        // list.
        RecyclerAdapter taskAdapter = new RecyclerAdapter();

        taskAdapter.setVariableId(2);

        binding.taskRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setItemsAndRefresh(model.getFollowupTaskList());

        // Each task row gets the adapter that owns it, so its delete button removes the task from
        // that group's adapter.
        taskAdapter.setHolderListener(taskHolder -> bindTaskItem(taskAdapter, taskHolder));
    }

    /**
     * On tas group remove click
     */
    public final void onTaskGroupRemoveClick(int position, View v) {
        // The position is read at click time by the caller in bindTaskGroup.
        taskGroupAdapter.removeItem(position);
    }

    /**
     * Select procedure
     */
    public final void onSelectProcedureClick(RecyclerHolder holder, ItemFollowupManagementTaskGroup model, View v) {
        // Stored for onProcedureSelected, which reads the group at this position when the picker
        // returns.
        selectedGroupPosition = holder.getBindingAdapterPosition();
        // The group's current tasks are put in FollowupRegistry before the picker opens.
        FollowupRegistry.getInstance()
                .setPatientList(model.getFollowupTaskList());
        SelectFollowupManagementProcedureListFragment.navigateToProcedureList(getNavController());
    }

    /**
     * Bind task item
     */
    public final void bindTaskItem(final RecyclerAdapter taskAdapter, RecyclerHolder holder) {
        ItemFollowupManagementPlanTaskBinding taskBinding = (ItemFollowupManagementPlanTaskBinding) holder.getBinding();

        // Same status rule as the group rows: status 4 turns editing off.
        taskBinding.setEditable(planStatus != 4);

        taskBinding.deleteButton.setOnClickListener(v -> onTaskRemoveClick(taskAdapter, holder, v));
    }

    /**
     * Task remove click
     */
    public static void onTaskRemoveClick(RecyclerAdapter taskAdapter, RecyclerHolder holder, View v) {
        // The position is read at click time, so earlier deletions in the same group do not point
        // it at the wrong task.
        taskAdapter.removeItem(holder.getBindingAdapterPosition());
    }

    /**
     * Notify the change, then open the detail page
     */
    private void onBasePlanSaved(Boolean value) {
        // Runs after a draft save. On the main thread, EventBus delivers the 29100 post directly
        // to this fragment's onEventMainThread, which calls popBackOrExit before the detail page
        // is opened with the patient and plan ids.
        Message message = Message.obtain();
        message.what = 29100;
        EventBus.getDefault()
                .post(message);
        ToastUtils.show(context, getString(R.string.apply_success));
        FollowupManagementDetailFragment.navigate(getNavController(),
                patientId,
                followupManagementPlanId
        );
    }

    /**
     * on plan saved
     */
    private void onPlanSaved(Boolean value) {
        // Same event and navigation as onBasePlanSaved but without the success toast; it runs
        // after the base plan was created from the dialog.
        Message message = Message.obtain();

        message.what = 29100;

        EventBus.getDefault().post(message);
        FollowupManagementDetailFragment.navigate(getNavController(),
                patientId,
                followupManagementPlanId
        );
    }

    /**
     * On procedure selected
     */
    private void onProcedureSelected(String requestKey, Bundle result) {
        // These bundle keys must match the ones the procedure picker writes into its result.
        if ("request_key_select_procedure".equals(requestKey)) {
            String baseFollowupProcedureId = result.getString("extra_followup_management_procedure_id");
            String baseFollowupProcedureName = result.getString("extra_followup_management_procedure_name");
            boolean reportInterpretation = result.getBoolean("extra_followup_management_procedure_support_report_interpretation");
            boolean appointmentProvide = result.getBoolean("extra_followup_management_procedure_provider_appointment_service");
            String text = result.getString("extra_followup_management_procedure_text");

            // No task id is set on a task created from a picked procedure.
            ItemFollowupManagementTask newTask = new ItemFollowupManagementTask();

            newTask.setBaseProcedureId(baseFollowupProcedureId);
            newTask.setBaseProcedureName(baseFollowupProcedureName);
            newTask.setSupportReportInterpretation(reportInterpretation);
            newTask.setProvideAppointmentService(appointmentProvide);
            newTask.setText(text);

            // Relies on selectedGroupPosition from the last add-procedure tap, so the group must
            // still be at that position.
            ItemFollowupManagementTaskGroup itemFollowupManagementTaskGroup = (ItemFollowupManagementTaskGroup)
                    taskGroupAdapter.getItems()
                            .get(selectedGroupPosition);

            List followupTaskList = itemFollowupManagementTaskGroup.getFollowupTaskList();

            // A group with no task list yet gets a new one, which is stored back on the group
            // below.
            if (followupTaskList == null) {
                followupTaskList = new ArrayList();
            }

            followupTaskList.add(newTask);
            itemFollowupManagementTaskGroup.setFollowupTaskList(followupTaskList);
            // The full refresh rebinds every group row, which rebuilds the inner task adapters and
            // shows the new task.
            taskGroupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Apply plan
     */
    public final void applyPlan(FollowupManagementPlan plan) {
        // Called by the getTitle observer; a null plan from an empty load leaves the form
        // unchanged.
        if (plan == null) {
            return;
        }

        viewModel.getButtonText()
                .setValue(plan.getText());
        // The reference time is rebuilt from the plan's id with the fixed custom_time label rather
        // than a label from referenceTimeList, which statuses 2 and 3 do not load at start.
        viewModel.getSelectedCount()
                .setValue(new ItemMap(plan.getReferenceTimeId(),
                        getString(R.string.custom_time)
                ));
        // Replaces all groups with those of the loaded plan.
        taskGroupAdapter.setItemsAndRefresh(plan.getFollowupTaskGroupList());
    }

    /**
     * Show reference time picker
     */
    public final void showReferenceTimePicker() {
        // The picker lists referenceTimeList in the order loadReferenceTimes filled it, which
        // follows the returned map's iteration order.
        new StdWheelPickerPopWindow.Builder<>().setTitle(getString(R.string.please_select_follow_up_plan_reference_time))
                .setItems(referenceTimeList)
                .setListener(item -> onReferenceTimeSelected((ItemMap) item))
                .build(context)
                .show();
    }

    /**
     * On reference time selected
     */
    public final void onReferenceTimeSelected(ItemMap itemMap) {
        // submitPlan requires this value, and buildPlanRequest sends its id.
        viewModel.getSelectedCount()
                .setValue(itemMap);
    }

    /**
     * Load reference time
     *
     * @param autoSelect when true, a single reference time is selected directly; otherwise the picker is shown
     */
    public final void loadReferenceTimes(boolean autoSelect) {
        showLoading();

        FollowUpRepository.getInstance()
                .getReferenceTimeTypes("500500033", new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult response) {
                        // Null data leaves the cached list as it was and opens no picker.
                        if (response.getData() == null) {
                            return;
                        }

                        // Cleared first so a repeated load does not duplicate entries. Each map
                        // entry becomes an ItemMap built from its key and value.
                        referenceTimeList.clear();

                        for (Map.Entry<String, String> entry : ((Map<String, String>) response.getData()).entrySet()) {
                            ItemMap itemMap = new ItemMap(entry.getKey(),
                                    entry.getValue());

                            referenceTimeList.add(itemMap);
                        }

                        // With autoSelect, a list of exactly one option is selected for the user;
                        // with zero or several, nothing is selected and the user must tap the time
                        // row. Without autoSelect the picker always opens, even on an empty list.
                        if (autoSelect) {
                            if (referenceTimeList.size() == 1) {
                                viewModel.getSelectedCount()
                                        .setValue((ItemMap) referenceTimeList.get(0));
                            }
                        } else {
                            showReferenceTimePicker();
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }

    /**
     * Fulfillment date picker
     */
    public final void showFulfillmentDatePicker(final ItemFollowupManagementTaskGroup itemFollowupManagementTaskGroup,
                                                View v) {
        // The picker's minimum is the current moment, so earlier dates are not offered. The chosen
        // date goes into the captured group item, and the refresh redraws every group row.
        new DatePickerBuilder(context, date -> {
            itemFollowupManagementTaskGroup.setFulfillmentDate(date);
            taskGroupAdapter.notifyDataSetChanged(); // the group's row shows the date picked
        }).setMinDateIfPresent(Calendar.getInstance()
                .getTime())
                .setTitle(getString(R.string.please_select_time))
                .build()
                .show();
    }

    /**
     * Show remove plan dialog
     */
    public final void showRemovePlanDialog(View view) {
        // Only the neutral button is given a listener here.
        new StdDialogBuilder(context).setTitle(getString(com.module.common.ui.R.string.hint))
                .setContentText(getString(R.string.tip_remove_followup_management_base_plan))
                .setNeutralClickListener(this::onDeletePlanConfirmed)
                .show();
    }

    /**
     * On delete plan confirmed
     */
    private void onDeletePlanConfirmed(View view) {
        deleteBasePlan();
    }

    /**
     * Submit plan
     */
    public final void submitPlan(boolean submit) {
        // The checks run in this order, and the first failure shows a toast and returns without a
        // request: a reference time is chosen, at least one group exists, then each group in order
        // has a non-empty date and at least one task. For example, if the first group is complete
        // and the second has a date but no tasks, the add-task toast appears and nothing is saved.
        if (viewModel.getSelectedCount()
                .getValue() == null) {

            ToastUtils.show(context, getString(R.string.please_select_follow_up_plan_reference_time));
        } else {
            List itemFollowupManagementTaskGroupList = taskGroupAdapter.getItems();

            if (CollectionUtils.isEmptyList(itemFollowupManagementTaskGroupList)) {
                ToastUtils.show(context, getString(R.string.tip_followup_management_add_task_group));
                return;
            }


            String fulfillmentDate;
            List<FollowupManagementTaskGroupRequest> followupTaskGroupList = new ArrayList<>();

            // Groups are converted in list order, so the request keeps the on-screen order.
            for (int i = 0; i < itemFollowupManagementTaskGroupList.size(); i++) {
                ItemFollowupManagementTaskGroup itemFollowupManagementTaskGroup = (ItemFollowupManagementTaskGroup)
                        itemFollowupManagementTaskGroupList.get(i);

                fulfillmentDate = itemFollowupManagementTaskGroup.getFulfillmentDate();

                // TextUtils.isEmpty treats null and "" alike.
                if (TextUtils.isEmpty(fulfillmentDate)) {
                    ToastUtils.show(context, getString(R.string.tip_followup_management_add_task_date));
                    return;
                }


                List<ItemFollowupManagementTask> itemFollowupManagementTaskList =
                        itemFollowupManagementTaskGroup.getFollowupTaskList();

                if (CollectionUtils.isEmptyList(itemFollowupManagementTaskList)) {
                    ToastUtils.show(context, getString(R.string.tip_followup_management_add_task_project));
                    return;
                }

                followupTaskGroupList.add(buildTaskGroupRequest(
                        itemFollowupManagementTaskList,
                        itemFollowupManagementTaskGroup
                ));
            }

            FollowupManagementPlanRequest followupManagementPlanRequest = buildPlanRequest(followupTaskGroupList);

            // submit only decides what happens after a successful save; see savePlan.
            savePlan(submit, followupManagementPlanRequest);
        }
    }

    /**
     * Show add base plan dialog
     */
    public final void showAddBasePlanDialog(FollowupManagementPlanRequest followupManagementPlanRequest) {
        // The dialog cannot be cancelled, so it closes only through its buttons. The negative
        // button closes it and leaves the page, and the item binder saves the base plan from the
        // same request.
        new StdDialogBuilder(context).setTitle(getString(com.module.common.ui.R.string.hint))
                .setContentLayout(R.layout.dialog_add_followup_management_base_plan)
                .setBindingHook((dialog, binding, contentBinding) -> setupBasePlanDialog(dialog, binding, contentBinding))
                .setFullScreen(false)
                .setCancelable(false)
                .setNegativeText(getString(R.string.ok_add))
                .setNegativeButtonBinder((dialog, binding, dialogConfig) -> onBasePlanDialogCancel(dialog, binding, dialogConfig))
                .setItemBinder((dialog, binding, dialogConfig, contentBinding) ->
                        onBasePlanDialogConfirm(followupManagementPlanRequest, dialog, binding, dialogConfig, contentBinding)
                )
                .show();
    }

    /**
     * Setup base plan dialog
     */
    public static void setupBasePlanDialog(AppCompatDialog dialog, ViewDataBinding binding, ViewDataBinding contentBinding) {
        // Casts the content binding to the dialog layout's binding, then colours the asterisks in
        // the name label and the range text.
        DialogAddFollowupManagementBasePlanBinding basePlanBinding = (DialogAddFollowupManagementBasePlanBinding) contentBinding;

        SpannableUtils.colorAsteriskViews(basePlanBinding.nameLabel, basePlanBinding.rangeText);
    }

    /**
     * On base plan dialog cancel
     */
    public final void onBasePlanDialogCancel(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig dialogConfig) {
        // Dismisses the dialog and then leaves this page, so no base plan is created.
        dialog.dismiss();
        popBackOrExit();
    }

    /**
     * On base plan dialog confirm
     */
    public final void onBasePlanDialogConfirm(FollowupManagementPlanRequest followupManagementPlanRequest, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig dialogConfig, ViewDataBinding contentBinding) {
        DialogAddFollowupManagementBasePlanBinding basePlanBinding = (DialogAddFollowupManagementBasePlanBinding) contentBinding;

        // An empty name shows a toast and keeps the dialog open.
        if (TextUtils.isEmpty(basePlanBinding.nameEditText.getText())) {
            ToastUtils.show(context,
                    getString(R.string.please_input_followup_management_base_plan_name));
        } else {
            followupManagementPlanRequest.setTitle(basePlanBinding.nameEditText
                    .getText()
                    .toString());

            // This is the same request object already saved as the patient plan. Clearing the
            // three ids leaves it with only the new title, text, reference time and groups for
            // saveBasePlan.
            followupManagementPlanRequest.setFollowupPlanId(null);
            followupManagementPlanRequest.setBaseFollowupPlanId(null);
            followupManagementPlanRequest.setFollowupManagementPlanId(null);

            // The keyboard is hidden and the save started before the dialog is dismissed.
            KeyboardUtils.hideKeyboard(basePlanBinding.getRoot());
            createBasePlan(followupManagementPlanRequest);

            dialog.dismiss();
        }
    }

    /**
     * Build the plan request from the current form state
     */
    public final FollowupManagementPlanRequest buildPlanRequest(List taskGroupRequestList) {
        FollowupManagementPlanRequest followupManagementPlanRequest = new FollowupManagementPlanRequest();

        // If no reference time is chosen, the field stays unset; submitPlan already blocks that
        // case before calling here.
        if (viewModel.getSelectedCount().getValue() != null) {
            followupManagementPlanRequest.setReferenceTimeId(((ItemMap) viewModel.getSelectedCount()
                    .getValue())
                    .getId());
        }

        followupManagementPlanRequest.setText(viewModel.getButtonText()
                .getValue());
        followupManagementPlanRequest.setFollowupTaskGroupList(taskGroupRequestList);
        // The plan id comes from the arguments and is null when navigation passed none.
        followupManagementPlanRequest.setFollowupManagementPlanId(followupManagementPlanId);

        // The base and follow-up plan ids come from the plan in getTitle when one was loaded
        // (statuses 2 and 3). Status 1 loads no plan, so they stay unset.
        FollowupManagementPlan plan = (FollowupManagementPlan) viewModel.getTitle()
                .getValue();

        if (plan != null) {
            followupManagementPlanRequest.setBaseFollowupPlanId(plan.getBaseFollowupPlanId());
            followupManagementPlanRequest.setFollowupPlanId(plan.getFollowupPlanId());
        }

        return followupManagementPlanRequest;
    }
}
