/*
 * Shows one follow-up plan for editing or read-only preview. The plan arrives through UserSession
 * and is stored in the view model. onPlanChanged copies it into the form fields and into
 * taskGroupList, where each group row builds its own task list. The reference time, department and
 * disease tag come from wheel pickers or a fragment result. Survey, topic and message tasks come
 * back through activity-result launchers: the chosen item is read from UserSession and appended to
 * the group at selectedGroupIndex. Save, publish, remove and status changes go through
 * FollowUpRepository, then update planStatus and the view model, and post an EventBus Message.
 */
package com.aldenex.medical.provider.patient_manager.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;
import app.followup.FollowUpRepository;
import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;
import app.net.HttpResult;
import app.common.util.CodeBitmapUtils;
import api.PatientApi;
import colorbinding.SimpleTextWatcher;
import org.greenrobot.eventbus.EventBus;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdWheelPickerPopWindow;
import com.aldenex.medical.provider.patient_manager.message.MessageGroupDetailFragment;
import com.module.common.ui.fragment.QrCodePreviewFragment;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.common.ui.topic.NavObmeRoWebViewFragment;
import com.module.data.databinding.ItemFollowUpPlanTaskBinding;
import com.module.data.databinding.ItemFollowUpPlanTaskGroupBinding;
import com.module.data.http.request.followup.plan.CreateOrEditFollowUpPlanRequest;
import com.module.data.http.request.followup.plan.FollowUpPlanTaskGroupRequest;
import com.module.data.http.request.followup.plan.FollowUpPlanTaskRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.department.ItemChildOrganize;
import com.module.data.model.department.ItemOrganize;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.data.model.followup.plan.ItemFollowUpPlanTask;
import com.module.data.model.followup.plan.ItemFollowUpPlanTaskGroup;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.base.MessageGroup;
import com.module.entities.base.StringValue;
import com.module.entities.followup.plan.FollowUpPlan;
import com.module.entities.followup.plan.FollowUpPlanTaskGroup;
import com.module.entities.followup.plan.FollowupPlanTask;
import com.module.entities.health_topic.HealthTopic;
import com.module.entities.provider.Provider;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowUpPlanEditOrPreviewBinding;
import com.aldenex.medical.provider.patient_manager.SendCategoryFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every field is public and is changed by click handlers and network callbacks on the main thread.
 * planStatus and the view model's editable flag together decide whether the form, the group rows
 * and the task rows accept input.
 */
public class FollowupPlanEditOrPreviewFragment extends NavTitleFragment {
    /**
     * Key for the fragment result that carries the chosen disease tag. onCreate registers it on
     * the parent fragment manager, and onDiseaseSelected checks it again before reading the tag id
     * and name extras.
     */
    public static final String REQUEST_KEY_SELECT_DISEASE = "request_key_select_disease";
    private static final String TAG = "FollowUpPlanEditOrPreviewFragment";


    /**
     * Created in onCreate before anything reads it. The layout binds to it, so any change to its
     * values redraws the bound views.
     */
    public FollowupPlanEditOrPreviewViewModel viewModel;
    public FragmentFollowUpPlanEditOrPreviewBinding binding;

    /**
     * Read from the "key_plan_status" argument, or 0 when there are no arguments. A value of 1, 2
     * or 3 makes onPlanChanged bind a loaded plan, and 3 switches off editing in the form and in
     * every row. A successful save sets it to 2 after a draft and to 3 after a publish.
     */
    public int planStatus;
    /**
     * Read from "key_from". A value of 2 hides the bottom actions for preview. For any other
     * value, the copy button appears when planStatus is 2 or 3.
     */
    public int fromSource;
    public EditText contentEdit;
    /**
     * The most recently opened offset picker, kept so that onBackPressed can close it before the
     * screen handles back.
     */
    public FollowUpPlanTimePicker offsetPickerWindow;
    /**
     * The adapter position of the group whose add-task footer was tapped last. All four
     * task-adding paths index taskGroupList with it, so it must still point at a live group when
     * the picker or a launched screen returns.
     */
    public int selectedGroupIndex;
    /**
     * Gets the same taskGroupList instance in onViewCreated. That is why the code changes the list
     * in place and then calls a notify method, instead of handing the adapter a new list.
     */
    public final RecyclerAdapter taskGroupAdapter = new RecyclerAdapter<>();
    /**
     * Four fixed task types, filled on demand by loadTaskTypes. Each entry is an ItemMap whose id
     * is switched on in onTaskTypeSelected.
     */
    public final List taskTypeList = new ArrayList();
    /**
     * Cached reference-time choices from the server. While it is empty, a click on the
     * reference-time row loads it again.
     */
    public final List referenceTimeList = new ArrayList();
    /**
     * Flattened sub-departments from the organization tree, labelled "child—root". While it is
     * empty, a click on the department row reloads it.
     */
    public final List departmentList = new ArrayList();
    /**
     * Holds ItemFollowUpPlanTaskGroup objects, and each read casts the element. The save code
     * walks it in order and reports problems with 1-based group numbers.
     */
    public final List taskGroupList = new ArrayList();
    /**
     * Registered in onCreate with the matching callback below. onTaskTypeSelected hands it to the
     * selection screen it opens.
     */
    public ActivityResultLauncher surveyLauncher;
    public ActivityResultLauncher topicLauncher;
    public ActivityResultLauncher messageLauncher;

    /**
     * The callbacks are field initializers, so they exist before onCreate registers them. Each one
     * forwards to a handler that reads its data from UserSession, not from the result intent.
     */
    public final ActivityResultCallback<ActivityResult> surveyResultCallback = (result) -> onFollowUpSurveyResult(
            result);
    public final ActivityResultCallback<ActivityResult> topicResultCallback = (result) -> onFollowUpTopicResult(
            result);
    public final ActivityResultCallback<ActivityResult> messageResultCallback = (result) -> onFollowUpMessageResult(
            result);

    /**
     * Puts the title, plan status and source into the arguments under the keys onCreate reads,
     * then opens this fragment as the destination of the follow-up plan navigation graph.
     * onRightTextClick calls it with status 1 and source 1 to open an editable copy.
     */
    public static void start(Context context, String title, int planStatus, int from) {
        NavActivity.start(context, R.navigation.nav_followup_plan, R.id.followupPlanEditOrPreviewFragment,
                new ArgumentsBuilder().setTitle(title).putInt("key_plan_status", planStatus)
                        .putInt("key_from", from).getArgs());
    }

    /**
     * Runs only for RESULT_OK. The chosen survey is taken from UserSession, and its id and name
     * become the new task's target. Nothing is added when the session has no survey.
     */
    private void onFollowUpSurveyResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            ItemSurvey itemSurvey = UserSession.getInstance().getSurvey();
            if (itemSurvey != null) {
                ItemFollowUpPlanTask taskItem = new ItemFollowUpPlanTask("500500006",
                        itemSurvey.getBaseSurveyID(), itemSurvey.getBaseSurveyName());
                // 向目标组中添加一个新的 ItemFollowUpPlanTask
                FollowUpPlanTaskGroup targetTaskGroup = (ItemFollowUpPlanTaskGroup) taskGroupList.get(
                        selectedGroupIndex);
                List tasks = targetTaskGroup.getFollowupTasks();
                if (tasks == null) {
                    // A group that had no task list gets a new one here. The list only becomes
                    // part of the group through the setFollowupTasks call below.
                    tasks = new ArrayList();
                }
                tasks.add(taskItem); // 添加一个任务
                targetTaskGroup.setFollowupTasks(tasks); // 更新 followupTasks 列表
                Log.e(TAG, "onActivityResult RC_FOLLOW_UP_SURVEY");
                // 通知适配器数据已更改

                taskGroupAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Needs both RESULT_OK and a non-null result intent. The topic itself still comes from
     * UserSession, and its XID and title become the task's target id and content.
     */
    private void onFollowUpTopicResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) {
                return;
            } else {
                HealthTopic topic = UserSession.getInstance().getSelectedObmeRo();
                if (topic == null) {
                    return;
                }
                ItemFollowUpPlanTask taskItem = new ItemFollowUpPlanTask("500500007",
                        topic.getTopic().getXID(), topic.getTopic().getTitle());

                FollowUpPlanTaskGroup targetTaskGroup = (ItemFollowUpPlanTaskGroup) taskGroupList.get(
                        selectedGroupIndex);
                List tasks = targetTaskGroup.getFollowupTasks();
                if (tasks == null) {
                    tasks = new ArrayList();
                }
                tasks.add(taskItem); // 添加一个任务
                targetTaskGroup.setFollowupTasks(tasks); // 更新 followupTasks 列表
                Log.e(TAG, "onActivityResult RC_FOLLOW_UP_TOPIC");
                // 通知适配器数据已更改
                taskGroupAdapter.notifyDataSetChanged();
                // Clears the shared selection so that a later result with no new choice does not
                // add the same topic again.
                UserSession.getInstance().setSelectedObmeRo(null);
            }
        }
    }

    /**
     * Unlike the other two handlers, this one does not check the result code. Whether a task is
     * added depends only on a selected message group being present in UserSession.
     */
    public final void onFollowUpMessageResult(ActivityResult result) {
        MessageGroup messageGroup = UserSession.getInstance().getSelectedMessageGroup();
        if (messageGroup != null) {
            // 向目标组中添加一个新的 ItemFollowUpPlanTask
            ItemFollowUpPlanTask taskItem = new ItemFollowUpPlanTask("500500008",
                    messageGroup.getMessageXID(), messageGroup.getTitle());
            FollowUpPlanTaskGroup targetTaskGroup = (ItemFollowUpPlanTaskGroup) taskGroupList.get(
                    selectedGroupIndex);
            List tasks = targetTaskGroup.getFollowupTasks();
            if (tasks == null) {
                tasks = new ArrayList();
            }
            tasks.add(taskItem); // 添加一个任务
            targetTaskGroup.setFollowupTasks(tasks); // 更新 followupTasks 列表
            Log.e(TAG, "onActivityResult RC_FOLLOW_UP_MESSAGE");
            // 通知适配器数据已更改
            taskGroupAdapter.notifyDataSetChanged();
            // Clears the selection so the same message group is not appended again on the next
            // return.
            UserSession.getInstance().selectedMessageGroup = null;
        }
    }

    /**
     * Stores the tag as ItemMap(id, name) in the disease value. saveOrPublishPlan later requires a
     * non-empty name here and sends the id as the base tag.
     */
    private void onDiseaseSelected(String requestKey, Bundle bundle) {
        if (REQUEST_KEY_SELECT_DISEASE.equals(requestKey)) {
            // 获取标签ID和名称
            String id = bundle.getString("extra_disease_tag_id");
            String name = bundle.getString("extra_disease_tag_name");
            viewModel.getDisease().setValue(new ItemMap(id, name));
        }
    }

    /**
     * Order matters: the view model and the launchers must exist before the plan value is set and
     * observed. The observer follows the fragment lifecycle, so onPlanChanged first runs once the
     * fragment is started, after onViewCreated has set binding and contentEdit.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDefaultError();
        viewModel = new ViewModelProvider(this).get(FollowupPlanEditOrPreviewViewModel.class);
        surveyLauncher = this.registerResultLauncher(surveyResultCallback);
        topicLauncher = this.registerResultLauncher(topicResultCallback);
        messageLauncher = this.registerResultLauncher(messageResultCallback);
        if (getArguments() != null) {
            planStatus = getArguments().getInt("key_plan_status");
            fromSource = getArguments().getInt("key_from");
        }

        Log.e(TAG, "planStatus:" + planStatus + ", from:" + fromSource);
        // The session plan can be null when creating a new plan. In that case onPlanChanged loads
        // the provider's departments and picks a default.
        viewModel.getPlan().setValue(UserSession.getInstance().getFollowUpPlan());
        // Source 2 is a pure preview with the bottom actions hidden. Otherwise, a saved plan
        // (status 2 or 3) gets a right-side copy action.
        if (fromSource == 2) {
            viewModel.getBottomActionHidden().setValue(true); //预览随访计划
        } else if (planStatus == 2 || planStatus == 3) {
            getTitleConfig().setRightTextVisible(true);
            getTitleConfig().setRightText(getString(R.string.follow_up_plan_copy));
        }

        // taskGroupList is still empty at this point, so this starts as true (0 <= 30). It is only
        // recomputed when a group is removed.
        viewModel.getCanAddTask().setValue(taskGroupList.size() <= 30);
        // False only for status 3. The reference-time, department and disease handlers all return
        // early unless this is exactly TRUE.
        viewModel.getEditable().setValue(planStatus != 3);
        viewModel.getPlan().observe(this, this::onPlanChanged);
        // The disease list screen is reached through the nav controller, and its choice comes back
        // here under REQUEST_KEY_SELECT_DISEASE.
        getParentFragmentManager().setFragmentResultListener(REQUEST_KEY_SELECT_DISEASE, this,
                (key, bundle) -> onDiseaseSelected(key, bundle));
    }

    /**
     * Clears the shared plan, so the next opening of this screen starts from null unless a caller
     * stores a plan first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "PLAN onDestroy");
        UserSession.getInstance().setFollowUpPlan(null);
    }

    @Override
    public boolean onBackPressed() {
        if (offsetPickerWindow != null && offsetPickerWindow.isShowing()) {
            offsetPickerWindow.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onRightTextClick(View view) {
        hideKeyboard();
        Log.e(TAG, "PLAN onRightTextClick setItemFollowUpPlan");
        FollowUpPlan value = viewModel.getPlan().getValue();
        ItemFollowUpPlan plan = new ItemFollowUpPlan();
        if (value != null) {
            plan.setTitle(value.getTitle());
            plan.setReferenceTimeXID(value.getReferenceTimeXID());
            plan.setReferenceTimeName(value.getReferenceTimeName());
            plan.setText(value.getText());
            plan.setProviderXID(value.getProviderXID());
            plan.setProviderName(value.getProviderName());
            plan.setDepartmentXID(value.getDepartmentXID());
            plan.setDepartmentName(value.getDepartmentName());
            plan.setHospitalName(value.getHospitalName());
            plan.setFollowupTaskGroups(value.getFollowupTaskGroups());
            plan.setDepartmentVisible(value.isDepartmentVisible());
            plan.setBaseTagId(value.getBaseTagId());
            plan.setBaseTagName(value.getBaseTagName());
        }
        UserSession.getInstance().setFollowUpPlan(plan);
        // Status 1 makes the new screen's onPlanChanged bind the copied fields and keeps it
        // editable. Source 1 keeps its bottom actions visible.
        start(hostContext, plan.getTitle(), 1, 1);
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The lifecycle owner is the view's, so layout expressions on view model values stop
        // updating once the view is destroyed.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow_up_plan_edit_or_preview,
                container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentEdit = binding.remarkInput;
        // The group list gets a vertical layout manager and has nested scrolling turned off. Each
        // group row later builds its own inner task list in bindTaskGroup.
        RecyclerView planList = binding.planList;
        planList.setNestedScrollingEnabled(false);
        planList.setLayoutManager(new LinearLayoutManager(hostContext));
        taskGroupAdapter.setVariableId(1);
        planList.setAdapter(taskGroupAdapter);
        // Hands over the live taskGroupList instance. onPlanChanged and the add and remove
        // handlers change that same list.
        taskGroupAdapter.setItemList(taskGroupList);
        bindListeners();
    }

    /**
     * What each view does is set by the handler attached here, not by its view id. contentItem
     * opens the reference-time picker, frequencyItem the department picker, durationItem the
     * disease list. The remaining views trigger QR preview, remove, save draft, publish, start
     * use, mark invalid and share.
     */
    public void bindListeners() {
        taskGroupAdapter.setHolderListener(holder -> bindTaskGroup(holder));
        binding.contentItem.primaryButton.setOnClickListener(this::onReferenceTimeClicked);
        binding.frequencyItem.primaryButton.setOnClickListener(this::onDepartmentClicked);
        binding.durationItem.primaryButton.setOnClickListener(this::onDiseaseGroupClicked);
        // Pushes the remark length into the binding's planType on every edit. onPlanChanged sets
        // the same value when it loads a remark.
        binding.remarkInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                binding.setPlanType(s.length());
            }
        });
        binding.headerBar.getRoot().setOnClickListener(this::onAddTaskGroupClicked);
        binding.iconView.setOnClickListener(this::previewQrCode);
        binding.noteView.setOnClickListener(this::onRemoveClicked);
        binding.statusView.setOnClickListener(this::onSaveDraftClicked);
        binding.cancelButton.setOnClickListener(this::onPublishClicked);
        binding.submitButton.setOnClickListener(this::onStartUseClicked);
        binding.titleView.setOnClickListener(this::onMarkInvalidClicked);
        binding.saveButton.setOnClickListener(this::onShareClicked);
    }

    /**
     * Without a loaded plan, or with a status other than 1, 2 or 3, it only fetches departments
     * and selects a default. Otherwise it copies the plan into the view model and the form and
     * replaces the group list. In both cases the radio pair is set: typeOne is checked when the
     * department is visible, and typeTwo is checked when there is no plan.
     */
    public final void onPlanChanged(ItemFollowUpPlan plan) {
        int status = planStatus;
        if (status != 1 && status != 2 && status != 3 || plan == null) {
            loadProviderDepartments(true);
        } else {
            // Calls getStringValue on the reference time and department XIDs directly, so a plan
            // in this branch needs both XIDs to be non-null.
            viewModel.getReferenceTime().setValue(
                    new ItemMap(plan.getReferenceTimeXID().getStringValue(), plan.getReferenceTimeName()));
            viewModel.getDisease().setValue(new ItemMap(plan.getBaseTagId(), plan.getBaseTagName()));
            // The department label uses the same "department—hospital" format that
            // loadProviderDepartments builds for picker entries.
            viewModel.getDepartment().setValue(new ItemMap(plan.getDepartmentXID().getStringValue(),
                    plan.getDepartmentName() + "—" + plan.getHospitalName()));
            bindPlanDetails(plan);
            contentEdit.setText(plan.getText());
            if (plan.getText() != null) {
                binding.setPlanType(plan.getText().length());
            }
            // Clears and refills the adapter's own list instead of replacing it, then does a full
            // refresh. This throws away any unsaved group edits.
            taskGroupList.clear();
            taskGroupList.addAll(plan.getFollowupTaskGroups());
            taskGroupAdapter.notifyDataSetChanged();
        }
        if (plan != null) {
            // typeOneButton.isChecked is later sent as the department-visible flag, so these two
            // buttons must stay mutually exclusive.
            binding.typeTwoButton.setChecked(!plan.isDepartmentVisible());
            binding.typeOneButton.setChecked(plan.isDepartmentVisible());
        } else {
            binding.typeTwoButton.setChecked(true);
            binding.typeOneButton.setChecked(false);
        }
    }

    /**
     * On the first click the reference-time types are loaded, and loadDiseaseOptions opens the
     * picker when they arrive. Later clicks reuse the cached list.
     */
    private void onReferenceTimeClicked(View v) {
        if (!Boolean.TRUE.equals(viewModel.getEditable().getValue())) {
            return;
        }
        if (CollectionUtils.isEmptyList(referenceTimeList)) {
            loadDiseaseOptions();
        } else {
            showReferenceTimePicker();
        }
    }

    /**
     * With an empty cache it fetches the organization tree with loadDefault false, so the picker
     * opens after loading instead of a default being chosen.
     */
    private void onDepartmentClicked(View v) {
        if (!Boolean.TRUE.equals(viewModel.getEditable().getValue())) {
            return;
        }
        if (CollectionUtils.isEmptyList(departmentList)) {
            //从接口获取当前登录者的科室
            loadProviderDepartments(false);
        } else {
            showDepartmentPicker();
        }
    }

    /**
     * The choice comes back through the REQUEST_KEY_SELECT_DISEASE listener registered in
     * onCreate.
     */
    private void onDiseaseGroupClicked(View v) {
        if (!Boolean.TRUE.equals(viewModel.getEditable().getValue())) {
            return;
        }
        SelectFollowupGroupDiseaseListFragment.navigateTo(getNavController());
    }

    /**
     * Does nothing when there is no plan yet. Otherwise it opens a full preview of the plan's QR
     * code text.
     */
    private void previewQrCode(View v) {
        FollowUpPlan planItem = viewModel.getPlan().getValue();
        if (planItem == null) {
            return;
        }
        QrCodePreviewFragment.launchPreview(hostContext, planItem.getQrCodeInfo(), 2);
    }

    /**
     * isCreator is updated only when the plan has a non-empty provider XID. It is true when that
     * XID equals the session provider XID, and otherwise the previous value stays. The QR bitmap
     * is drawn only for non-empty QR info, sized 160 dp converted to pixels for the current
     * density.
     */
    public final void bindPlanDetails(ItemFollowUpPlan planItem) {
        if (planItem.getProviderXID() != null && !TextUtils.isEmpty(
                planItem.getProviderXID().getStringValue())) {
            viewModel.getIsCreator().setValue(planItem.getProviderXID().getStringValue()
                    .equals(UserSession.getInstance().getProviderXid()));
        }
        if (!TextUtils.isEmpty(planItem.getQrCodeInfo())) {
            binding.iconView.setImageBitmap(
                    CodeBitmapUtils.createQrCode(planItem.getQrCodeInfo(),
                            DensityUtil.dp2px(hostContext, 160.0F)));
        }
    }

    /**
     * Removal runs only after the positive button of the confirmation dialog, through
     * onRemoveConfirmed and then removePlan.
     */
    public final void onRemoveClicked(View v) {
        new StdDialogBuilder(hostContext).setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_follow_up_plan_remove))
                .setOnPositiveClickListener(this::onRemoveConfirmed).show();
    }

    /**
     * Draft and publish share one validation path, and only the flag differs. Drafts allow task
     * groups without tasks and send plan status "3".
     */
    public final void onSaveDraftClicked(View v) {
        saveOrPublishPlan(true);
    }

    /**
     * Publishing requires at least one group and tasks in every group, sends plan status "4", and
     * asks for confirmation before sending.
     */
    public final void onPublishClicked(View v) {
        saveOrPublishPlan(false);
    }

    /**
     * Start use sends the same status string "4" that publishing sends.
     */
    public final void onStartUseConfirmed(View v) {
        changePlanStatus("4");
    }

    public final void onStartUseClicked(View v) {
        new StdDialogBuilder(hostContext).setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_follow_up_plan_start_use))
                .setOnPositiveClickListener(this::onStartUseConfirmed).show();
    }

    /**
     * Marking invalid asks for confirmation and then sends status "5" through changePlanStatus.
     */
    public final void onMarkInvalidClicked(View v) {
        new StdDialogBuilder(hostContext).setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_follow_up_plan_mark_invalid))
                .setOnPositiveClickListener(this::onInvalidConfirmed).show();
    }

    /**
     * The plan goes to the send screen through UserSession, not through arguments. The current
     * value is stored even when it is null.
     */
    public final void onShareClicked(View v) {
        //分享保存这个item
        UserSession.getInstance().setSharedFollowUpPlan(viewModel.getPlan().getValue());
        SendCategoryFragment.start(hostContext, 4,
                getString(R.string.usage_follow_up_plan), "");
    }

    /**
     * A group offset only makes sense relative to a reference time, so it refuses to open until a
     * reference time with a name is chosen. A new picker is created on each click and kept in
     * offsetPickerWindow for back handling.
     */
    public final void onOffsetTimeClicked(ItemFollowUpPlanTaskGroup group, int position, View anchor) {
        if (viewModel.getReferenceTime().getValue() == null || TextUtils.isEmpty(
                viewModel.getReferenceTime().getValue().getName())) {
            ToastUtils.show(hostContext,
                    getString(R.string.please_select_follow_up_plan_reference_time));
            return;
        }
        offsetPickerWindow = new FollowUpPlanTimePicker(hostContext);
        offsetPickerWindow.setListener((timeValue, unit) -> {
            this.applyOffsetTime(group, position, timeValue, unit);
        });
        offsetPickerWindow.show();
    }

    /**
     * Writes the offset straight into the group object held in taskGroupList, then redraws only
     * that row. The non-null unit XID set here is what the add-group and save checks look for.
     */
    public final void applyOffsetTime(ItemFollowUpPlanTaskGroup group, int position, int timeValue,
            String unit) {
        Log.d(TAG, "count:" + timeValue + ", timeUnit:" + unit);
        group.setOffsetTimeCount(timeValue);
        group.setOffsetTimeUnitXID(new StringValue(unit));
        taskGroupAdapter.notifyItemChanged(position);
    }

    /**
     * position was captured when the row was bound. The full refresh rebinds every row, so the
     * remaining rows capture their new positions. Example: after removing one of 31 groups, 30 <=
     * 30 sets canAddTask back to true.
     */
    public final void onRemoveTaskGroup(int position, View v) {
        this.taskGroupList.remove(position);
        taskGroupAdapter.notifyDataSetChanged();
        viewModel.getCanAddTask().setValue(taskGroupList.size() <= 30);
    }

    /**
     * A new group can be added only after every existing group has an offset unit. The toast names
     * the first group without one, 1-based: if the third group lacks a unit, the message gets 3.
     * After the append, the add header is hidden once the list holds 30 groups.
     */
    private void onAddTaskGroupClicked(View v) {

        if (!this.taskGroupList.isEmpty()) {
            for (int i = 0; i < taskGroupList.size(); i++) {
                if (((ItemFollowUpPlanTaskGroup) taskGroupList.get(i)).getOffsetTimeUnitXID() == null) {
                    ToastUtils.show(hostContext,
                            getString(R.string.tip_select_plan_task_group_time_d, i + 1));
                    return;
                }
            }
        }
        ItemFollowUpPlanTaskGroup taskGroup = new ItemFollowUpPlanTaskGroup();
        taskGroupList.add(taskGroup);
        taskGroupAdapter.notifyDataSetChanged();
        if (taskGroupList.size() >= 30) {
            binding.headerBar.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every bind of a group row. It sets editability from planStatus, the row position and
     * the current reference-time name, then builds a fresh inner adapter over the group's current
     * task list. The add-task area's visible flag is true while the group has no list or fewer
     * than 10 tasks.
     */
    private void bindTaskGroup(RecyclerHolder holder) {
        ItemFollowUpPlanTaskGroupBinding binding = (ItemFollowUpPlanTaskGroupBinding) holder.getBinding();
        binding.setEnabled(planStatus != 3);
        ItemFollowUpPlanTaskGroup group = binding.getGroup();
        final int position = holder.getBindingAdapterPosition();
        binding.setPosition(position);
        if (viewModel.getReferenceTime().getValue() != null) {
            binding.setReferenceTime(viewModel.getReferenceTime().getValue().getName());
        }
        // The lambdas capture this bind's group and position, so they stay correct only until the
        // next rebind. This is one reason list changes are followed by a full refresh.
        binding.container.setOnClickListener(
                v -> this.onOffsetTimeClicked(group, position, v));
        binding.icon.setOnClickListener(v -> onRemoveTaskGroup(position, v));
        binding.setVisible(
                group.getFollowupTasks() == null || group.getFollowupTasks().size() < 10);
        binding.footer.setOnClickListener(v -> this.onAddTaskClicked(holder, v));
        RecyclerView tasks = binding.recyclerView;
        tasks.setNestedScrollingEnabled(false);
        tasks.setLayoutManager(new LinearLayoutManager(hostContext));
        RecyclerAdapter taskAdapter = new RecyclerAdapter<>();
        taskAdapter.setVariableId(1);
        tasks.setAdapter(taskAdapter);
        List followupTasks = group.getFollowupTasks();
        // The inner adapter gets the group's task list as it is now. A task list attached later by
        // setFollowupTasks is only shown after this row is bound again.
        taskAdapter.setItemsAndRefresh(followupTasks);
        taskAdapter.setHolderListener(
                (taskHolder) -> this.bindTask(followupTasks, taskHolder));
    }

    /**
     * The holder passed in is the group row's holder, so its adapter position becomes the group
     * index for whichever add path follows. The task types are built on first use, before the
     * picker shows them.
     */
    public final void onAddTaskClicked(RecyclerHolder taskHolder, View v) {
        this.selectedGroupIndex = taskHolder.getAdapterPosition();
        if (CollectionUtils.isEmptyList(this.taskTypeList)) {
            this.loadTaskTypes();
        }
        this.showTaskTypePicker();
    }

    /**
     * Status 3 hides the select control. Tapping the row opens the task's target, and the check
     * icon removes the task from the group list captured at bind time.
     */
    public final void bindTask(List tasks, RecyclerHolder taskHolder) {
        ItemFollowUpPlanTaskBinding binding = (ItemFollowUpPlanTaskBinding) taskHolder.getBinding();
        binding.setShowSelect(planStatus != 3);
        taskHolder.itemView.setOnClickListener((v) -> {
            onTaskItemClicked(binding, v);
        });
        binding.ivCheck.setOnClickListener((v) -> {
            onRemoveTaskClicked(binding, tasks, v);
        });
    }

    /**
     * Removes the task by object from the group's own list. The outer refresh then rebinds the
     * group row, which rebuilds its inner adapter and recomputes the 10-task visibility.
     */
    public final void onRemoveTaskClicked(ItemFollowUpPlanTaskBinding binding, List tasks, View v) {
        ItemFollowUpPlanTask task = binding.getTask();
        if (tasks != null) {
            tasks.remove(task);
            taskGroupAdapter.notifyDataSetChanged();
        }
    }

    public final void onTaskItemClicked(ItemFollowUpPlanTaskBinding binding, View v) {
        ItemFollowUpPlanTask item = binding.getTask();
        this.openTaskTarget(item);
    }

    /**
     * Chooses the detail screen from the task's own type checks and passes its target id and
     * content. If none of the three checks holds, the click opens nothing.
     */
    private void openTaskTarget(ItemFollowUpPlanTask taskItem) {
        if (taskItem.survey()) {
            // 跳转到问卷详情
            SurveyDetailFragment.startSurvey(hostContext, null, taskItem.getTargetEntityID(),
                    taskItem.getTargetEntityContent());
        } else if (taskItem.topic()) {
            // 跳转到健康宣教详情
            NavObmeRoWebViewFragment.open(this.hostContext, taskItem.getTargetEntityID(),
                    new OrganizationInfo().toBundle());
        } else if (taskItem.message()) {
            // 跳转到通知详情
            MessageGroupDetailFragment.launchMessageGroup(this.hostContext, taskItem.getTargetEntityID(),
                    taskItem.getTargetEntityContent());
        }

    }

    //加载任务类型列表
    public final void loadTaskTypes() {
        // Clears first so that calling this again does not duplicate entries. The ids are not in
        // display order: the picker shows 1, 4, 2, 3, and onTaskTypeSelected switches on the id,
        // not the position.
        taskTypeList.clear();
        taskTypeList.add(
                new ItemMap("1", getString(R.string.follow_up_survey)));
        taskTypeList.add(new ItemMap("4",
                getString(R.string.follow_up_chronic_disease)));
        taskTypeList.add(
                new ItemMap("2", getString(R.string.follow_up_topic)));
        taskTypeList.add(
                new ItemMap("3", getString(R.string.follow_up_message)));
    }

    //参考时间列表
    public final void loadDiseaseOptions() {
        // Fetches reference-time types for a fixed category code. If the response has no data, a
        // toast is shown and the cache stays empty, so the next click tries again.
        this.showLoading();
        FollowUpRepository.getInstance()
                .getReferenceTimeTypes("500500034",
                        new BaseErrorHandler(hostContext) {
                            @Override
                            public void onStart() {
                                FollowupPlanEditOrPreviewFragment.this.hideLoading();
                            }

                            @Override
                            public void onSuccess(HttpResult result) {
                                if (result.getData() == null) {
                                    ToastUtils.show(hostContext, getString(R.string.request_empty));
                                    return;
                                }
                                // Each map entry becomes an ItemMap with the key as id and the
                                // value as name, in the map's iteration order. The old entries are
                                // cleared first, so a reload replaces the list instead of
                                // extending it.
                                Map map = (Map) result.getData();
                                referenceTimeList.clear(); // 清空旧数据
                                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                    ItemMap item = new ItemMap((String) entry.getKey(),
                                            (String) entry.getValue());
                                    referenceTimeList.add(item);
                                }
                                showReferenceTimePicker();
                            }
                        });
    }

    /**
     * Does nothing without a session provider, and then no picker is shown either. Otherwise it
     * flattens each root's children into departmentList and pre-selects the child whose XID equals
     * the session sub-department id. This selection happens even when the picker was requested.
     */
    public final void loadProviderDepartments(boolean loadDefault) {
        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null) {
            this.showLoading();
            PatientApi.getInstance().getOrganizationUnitTree(provider.getStaffID(), new BaseErrorHandler(hostContext) {
                @Override
                public void onStart() {
                    FollowupPlanEditOrPreviewFragment.this.hideLoading();
                }

                @Override
                public void onSuccess(HttpResult result) {
                    if (result.getData() == null) {
                        return;
                    }
                    String def = UserSession.getInstance().getSubdepartmentId();
                    departmentList.clear();
                    List<ItemOrganize> list = (List<ItemOrganize>) result.getData();
                    for (ItemOrganize organize : list) {
                        List<ItemChildOrganize> children = organize.getStaffOrganizationUnitChildren();
                        if (CollectionUtils.isEmptyList(children)) {
                            continue;
                        }
                        for (ItemChildOrganize childOrganize : children) {
                            ItemMap itemMap = new ItemMap(childOrganize.getXID(),
                                    (childOrganize.getNameCN() + "—" + organize.getStaffOrganizationUnitRoot().getNameCN()));
                            departmentList.add(itemMap);
                            // When the session id appears under more than one root, every match is
                            // set in turn, so the last one in tree order stays selected.
                            if (childOrganize.getXID().equals(def)) {
                                viewModel.getDepartment().setValue(itemMap);
                            }
                        }
                    }
                    // The first entry is a fallback used only for the default load, and only when
                    // nothing matched and nothing was selected before.
                    if (loadDefault && !CollectionUtils.isEmptyList(departmentList)
                            && viewModel.getDepartment().getValue() == null) {
                        viewModel.getDepartment().setValue((ItemMap) departmentList.get(0));
                    }
                    if (!loadDefault) {
                        showDepartmentPicker();
                    }
                }
            });

        }
    }

    /**
     * Validates in a fixed order: title, reference time, disease tag. The first failure shows a
     * toast and stops. It then builds one request with the plan fields, the status, the XID of an
     * existing plan, and the task groups. Example: groups A with two tasks and a unit, and B with
     * no tasks and a unit. A draft sends two groups, and B has no task list. Publishing stops at B
     * with the add-task toast.
     */
    public final void saveOrPublishPlan(boolean isSaveDraft) {
        String title = null;
        if (binding.methodItem.editText.getText() != null) {
            title = binding.methodItem.editText.getText().toString().trim();
        }
        // The remark is read and trimmed before validation but is used only once all three checks
        // pass.
        String remark = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(hostContext, getString(R.string.please_input_follow_up_plan_name));
            return;
        }
        if (viewModel.getReferenceTime().getValue() == null || TextUtils.isEmpty(
                viewModel.getReferenceTime().getValue().getName())) {
            ToastUtils.show(hostContext,
                    getString(R.string.please_select_follow_up_plan_reference_time));
            return;
        }
        if (viewModel.getDisease().getValue() == null || TextUtils.isEmpty(
                viewModel.getDisease().getValue().getName())) {
            ToastUtils.show(hostContext, getString(R.string.please_select_follow_up_disease));
            return;
        }

        CreateOrEditFollowUpPlanRequest request = new CreateOrEditFollowUpPlanRequest();
        request.setTitle(title);
        request.setText(remark);
        // The typeOne radio button supplies the department-visible flag, matching how
        // onPlanChanged sets it.
        request.setDepartmentVisible(binding.typeOneButton.isChecked());
        request.setContextTypeXID(new StringValue("500500003"));
        request.setBaseTagId(viewModel.getDisease().getValue().getId());

        // 状态
        if (isSaveDraft) {
            request.setPlanStatusXID(new StringValue("3"));
        } else {
            request.setPlanStatusXID(new StringValue("4"));
        }
        // XID
        if (viewModel.getPlan().getValue() != null && !TextUtils.isEmpty(
                viewModel.getPlan().getValue().getXID())) {
            request.setXID(viewModel.getPlan().getValue().getXID());
        }
        // 参考时间类型
        if (viewModel.getReferenceTime().getValue().getId() != null) {
            request.setReferenceTimeXID(
                    new StringValue(viewModel.getReferenceTime().getValue().getId()));
        } else {
            if (viewModel.getPlan().getValue() != null) {
                request.setReferenceTimeXID(viewModel.getPlan().getValue().getReferenceTimeXID());
            }
        }
        // A chosen department wins. Without one, the loaded plan's department XID is used, and for
        // a new plan no department is set at all.
        if (viewModel.getDepartment().getValue() != null) {
            request.setDepartmentXID(
                    new StringValue(viewModel.getDepartment().getValue().getId()));
        } else {
            if (viewModel.getPlan().getValue() != null) {
                request.setDepartmentXID(
                        viewModel.getPlan().getValue().getDepartmentXID());
            }
        }

        // 构造 task group 列表
        List<FollowUpPlanTaskGroupRequest> groupRequests = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(this.taskGroupList)) {
            for (int i = 0; i < taskGroupList.size(); i++) {
                FollowUpPlanTaskGroup taskGroup = (ItemFollowUpPlanTaskGroup) taskGroupList.get(i);
                // Null entries are skipped without a message. The 1-based group numbers in toasts
                // still count them.
                if (taskGroup != null) {
                    List<ItemFollowUpPlanTask> tasks = taskGroup.getFollowupTasks();
                    if (!CollectionUtils.isEmptyList(tasks)) {
                        // A group with tasks needs an offset unit in both modes. The first group
                        // without one stops the whole save.
                        if (taskGroup.getOffsetTimeUnitXID() == null) {
                            ToastUtils.show(hostContext,
                                    getString(R.string.tip_select_plan_task_group_time_d, i + 1));
                            return;
                        }
                        FollowUpPlanTaskGroupRequest groupRequest = new FollowUpPlanTaskGroupRequest();
                        if (taskGroup.getTaskGroupXID() != null) {
                            groupRequest.setTaskGroupXID(taskGroup.getTaskGroupXID());
                        }
                        groupRequest.setOffsetTimeCount(taskGroup.getOffsetTimeCount());
                        groupRequest.setOffsetTimeUnitXID(taskGroup.getOffsetTimeUnitXID().getStringValue());
                        List<FollowUpPlanTaskRequest> requestList = new ArrayList<>();
                        // Only task XID, target entity and target type are copied into the
                        // request. Titles and content shown in the rows are not sent.
                        for (FollowupPlanTask item : tasks) {
                            FollowUpPlanTaskRequest taskItem = new FollowUpPlanTaskRequest();
                            if (item.getTaskXID() != null) {
                                taskItem.setTaskXID(item.getTaskXID());
                            }
                            taskItem.setTargetEntityXID(item.getTargetEntityXID());
                            taskItem.setTargetTypeXID(item.getTargetTypeXID());
                            requestList.add(taskItem);
                        }
                        groupRequest.setFollowupTasks(requestList);
                        groupRequests.add(groupRequest);
                        // Publishing sorts the whole accumulated list again after each group using
                        // the request type's own ordering, so the final list is sorted. Drafts
                        // keep on-screen order.
                        if (!isSaveDraft) {
                            //排序
                            Collections.sort(groupRequests);
                        }
                    } else {
                        // In a draft, a group without tasks is still sent with its offset and
                        // without a task list, but it must have a unit.
                        if (isSaveDraft) {
                            // 保存草稿：允许不含任务的分组
                            if (taskGroup.getOffsetTimeUnitXID() == null) {
                                ToastUtils.show(hostContext,
                                        getString(R.string.tip_select_plan_task_group_time_d,
                                                i + 1));
                                return;
                            }
                            FollowUpPlanTaskGroupRequest groupRequest = new FollowUpPlanTaskGroupRequest();
                            if (taskGroup.getTaskGroupXID() != null) {
                                groupRequest.setTaskGroupXID(taskGroup.getTaskGroupXID());
                            }
                            groupRequest.setOffsetTimeCount(taskGroup.getOffsetTimeCount());
                            groupRequest.setOffsetTimeUnitXID(taskGroup.getOffsetTimeUnitXID().getStringValue());
                            groupRequests.add(groupRequest);
                        } else {
                            // 发布：分组必须包含任务
                            ToastUtils.show(hostContext,
                                    getString(R.string.tip_follow_up_plan_publish_add_task));
                            return;
                        }

                    }
                }
            }
        } else {
            // With no groups at all, a draft continues with an empty group list, while publishing
            // stops here.
            if (!isSaveDraft) {
                //发布不支持空
                ToastUtils.show(hostContext,
                        getString(R.string.tip_follow_up_plan_publish_add_task_group));
                return;
            }
        }
        request.setFollowupTaskGroups(groupRequests);

        // The request is built once. Publishing captures it in the dialog listener, so edits made
        // while the dialog is open are not included.
        if (isSaveDraft) {
            // 保存草稿
            saveOrPublishPlan(true, request);
        } else {
            // Dialog 确认发布
            new StdDialogBuilder(hostContext).setTitle(getString(R.string.prompt))
                    .setContentText(getString(R.string.tip_follow_up_plan_publish))
                    .setOnPositiveClickListener((v) -> onPublishConfirmed(request, v)).show();
        }

    }

    public final void onPublishConfirmed(CreateOrEditFollowUpPlanRequest request, View v) {
        saveOrPublishPlan(false, request);
    }


    /**
     * The anonymous handler keeps the returned plan between onSuccess and onStart. Because
     * onSuccess changes planStatus first, a later onPlanChanged sees 2 or 3 and rebinds the form
     * from the server's copy instead of reloading departments.
     */
    public final void saveOrPublishPlan(boolean isDraft, CreateOrEditFollowUpPlanRequest request) {
        this.showLoading();
        FollowUpRepository.getInstance().saveFollowUpPlan(request, new BaseErrorHandler(hostContext) {
            // Set only from a response with data, and read back in onStart.
            public ItemFollowUpPlan planItem;

            @Override
            public void onStart() {
                // planItem stays null unless onSuccess has stored a result; only a stored result
                // is set, which re-runs onPlanChanged through the observer.
                if (planItem != null) {
                    viewModel.getPlan().setValue(planItem);
                }
                FollowupPlanEditOrPreviewFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A response without data changes nothing: no toast, no status change, no event.
                if (result.getData() == null) {
                    return;
                }
                planItem = (ItemFollowUpPlan) result.getData();
                // The returned plan replaces the session plan, so screens that read UserSession
                // see the saved version.
                UserSession.getInstance().setFollowUpPlan(planItem);
                if (isDraft) {
                    ToastUtils.show(hostContext, getString(R.string.save_success));
                    planStatus = 2;
                } else {
                    ToastUtils.show(hostContext, getString(R.string.release_success));
                    // Publishing turns the form read-only at once. Group and task rows pick up
                    // status 3 the next time they are bound.
                    planStatus = 3;
                    viewModel.getEditable().setValue(false);
                }
                // After the first save of a new plan the copy action is added. It is left alone
                // when it is already showing.
                if (!getTitleConfig().isRightTextVisible()) {
                    getTitleConfig().setRightTextVisible(true);
                    getTitleConfig().setRightText(getString(R.string.follow_up_plan_copy));
                }
                getTitleConfig().setTitle(planItem.getTitle());
                Message msg = Message.obtain();
                msg.obj = planItem;
                // The message code is the same one changePlanStatus posts, and obj holds the saved
                // plan.
                msg.what = 15010;
                EventBus.getDefault().post(msg);
            }
        });

    }


    private void onRemoveConfirmed(View v) {
        removePlan();
    }

    /**
     * Does nothing without a loaded plan. The plan object is captured so it can be sent in the
     * removal event.
     */
    public final void removePlan() {
        ItemFollowUpPlan value = viewModel.getPlan().getValue();
        if (value == null) {
            return;
        }
        this.showLoading();
        FollowUpRepository.getInstance()
                .removeFollowupPlan(value.getXID(), new BaseErrorHandler(hostContext) {
                    @Override
                    public void onStart() {
                        FollowupPlanEditOrPreviewFragment.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Only a data value of exactly TRUE counts as removed. Then the screen
                        // posts the removed plan with its own message code and leaves.
                        if (Boolean.TRUE.equals(result.getData())) {
                            ToastUtils.show(hostContext, getString(R.string.remove_success));
                            Message message = Message.obtain();
                            message.obj = value;
                            message.what = 15011;
                            EventBus.getDefault().post(message);
                            FollowupPlanEditOrPreviewFragment.this.popBackOrExit();
                        } else {
                            // On any other result it shows the server message, falling back to the
                            // remove_success text when the message is empty, and the screen stays
                            // open.
                            ToastUtils.show(hostContext,
                                    !TextUtils.isEmpty(result.getMessage()) ? result.getMessage() :
                                            getString(R.string.remove_success));
                        }
                    }
                });
    }

    public final void onInvalidConfirmed(View v) {
        changePlanStatus("5");
    }

    /**
     * The String parameter hides the int planStatus field, so the field is not changed here. A
     * TRUE result stores the new status on the plan and sets it again, which runs onPlanChanged.
     * For "4", the QR code and creator flag are refreshed whatever the result, and the event is
     * posted in every success callback.
     */
    public final void changePlanStatus(final String planStatus) {
        ItemFollowUpPlan value = viewModel.getPlan().getValue();
        if (value == null) {
            return;
        }
        this.showLoading();
        FollowUpRepository.getInstance()
                .changePlanStatus(value.getXID(), planStatus, new BaseErrorHandler(hostContext) {
                    @Override
                    public void onStart() {
                        FollowupPlanEditOrPreviewFragment.this.hideLoading();
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (Boolean.TRUE.equals(result.getData())) {
                            value.setPlanStatusXID(new StringValue(planStatus));
                            viewModel.getPlan().setValue(value);
                        }
                        if ("4".equals(planStatus)) {
                            bindPlanDetails(value);
                        }
                        Message message = Message.obtain();
                        message.obj = value;
                        message.what = 15010;
                        EventBus.getDefault().post(message);
                    }
                });
    }

    //显示部门选择弹窗
    public final void showDepartmentPicker() {
        new StdWheelPickerPopWindow.Builder<ItemMap>()
                .setTitle(getString(R.string.please_select_follow_up_plan_department))
                .setItems(this.departmentList)
                .setListener(item -> onDepartmentSelected((ItemMap) item))
                .build(this.hostContext)
                .show();
    }

    public final void onDepartmentSelected(ItemMap itemMap) {
        viewModel.getDepartment().setValue(itemMap);
    }

    //显示参考时间弹窗
    private void showReferenceTimePicker() {
        new StdWheelPickerPopWindow.Builder<ItemMap>()
                .setTitle(getString(R.string.please_select_follow_up_plan_reference_time))
                .setItems(this.referenceTimeList)
                .setListener(item -> onReferenceTimeSelected((ItemMap) item))
                .build(this.hostContext)
                .show();
    }

    /**
     * Stores the choice, then refreshes the group rows only when at least one group already has an
     * offset unit, so their labels show the new reference-time name. Example: with three groups
     * and only the second having a unit, the loop refreshes at i = 1 and stops.
     */
    public final void onReferenceTimeSelected(ItemMap itemMap) {
        Log.e(TAG, "showReferenceTimePicker:" + itemMap.getName());
        viewModel.getReferenceTime().setValue(itemMap);
        if (!CollectionUtils.isEmptyList(taskGroupList)) {
            for (int i = 0; i < taskGroupList.size(); i++) {
                ItemFollowUpPlanTaskGroup planTaskGroup = (ItemFollowUpPlanTaskGroup) taskGroupList.get(i);
                if (planTaskGroup.getOffsetTimeUnitXID() != null) {
                    taskGroupAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Lists the entries built by loadTaskTypes, and the chosen entry goes to onTaskTypeSelected.
     */
    public final void showTaskTypePicker() {
        new StdWheelPickerPopWindow.Builder<ItemMap>()
                .setTitle(getString(R.string.please_select_follow_up_plan_task_type))
                .setItems(this.taskTypeList).setListener(item -> onTaskTypeSelected((ItemMap) item))
                .build(this.hostContext).show();
    }

    /**
     * Ids "1", "2" and "3" open a selection screen through the matching launcher, and the result
     * handler appends the task later. Id "4" appends a task at once with empty target id and
     * content. Every path writes to the group at selectedGroupIndex.
     */
    public final void onTaskTypeSelected(ItemMap itemMap) {
        switch (itemMap.getId()) {
            case "1":
                //打开选择问卷页面（返回选中的原始数据列表）
                NavSelectSurveyPagerFragment.launchForResult(hostContext, 3,
                        surveyLauncher);
                break;
            case "2":
                //打开选择健康宣教页面（返回选中的原始数据）
                NavSelectObmeRoPagerFragment.startForResult(hostContext,
                        3, null, null,
                        topicLauncher);
                break;
            case "3":
                MessageEditFragment.launchForResult(hostContext,
                        3, null, null, messageLauncher);
                break;
            case "4": {
                // 向目标组中添加一个新的 ItemFollowUpPlanTask
                ItemFollowUpPlanTask taskItem = new ItemFollowUpPlanTask(
                        "500500017", "", "");
                // Uses the same append pattern as the result handlers, but without a round trip,
                // because this task type has no target to choose.
                FollowUpPlanTaskGroup targetTaskGroup = (ItemFollowUpPlanTaskGroup) taskGroupList.get(
                        selectedGroupIndex);
                List tasks = targetTaskGroup.getFollowupTasks();
                if (tasks == null) {
                    tasks = new ArrayList();
                }
                tasks.add(taskItem);// 添加一个任务
                targetTaskGroup.setFollowupTasks(tasks); // 更新 followupTasks 列表
                // 通知适配器数据已更改
                taskGroupAdapter.notifyDataSetChanged();
            }
            break;
            default:
                break;
        }
    }
}
