/*
 * Lets the user pick patients from a three-level tree of groups, subgroups and patients, then acts
 * on them according to the category argument: it opens a content, message or survey picker, adds
 * the patients to favorites or a tag, or applies a follow-up plan. onCreate reads the category,
 * send type and tag id, then loads the tree for a date range, and each date filter event loads it
 * again. Nested adapters are built each time a row is bound. Every check click changes the
 * selected flags on the shared ItemGroupNode and ItemPatient objects, carries the state up to the
 * parent levels, then refreshes the select-all flag and the count in PatientGroupSendViewModel.
 * The follow-up plan path sends a preview request first. It opens the results at once when nothing
 * failed, and otherwise asks before executing.
 */
package com.aldenex.medical.provider.patient_manager.patient;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.BaseErrorHandler;

import app.net.HttpCallback;
import app.net.HttpResult;

import app.followup.FollowUpRepository;

import app.bundle.ArgumentsBuilder;

import app.common.util.SwitchDateHelper;

import api.PatientApi;

import session.UserSession;

import send.SendCategoryHelper;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.util.SwitchDateFilterConfig;
import com.module.data.databinding.ItemSelectGroupPatientBinding;
import com.module.data.databinding.ItemSelectPatientGroupChildBinding;
import com.module.data.databinding.ItemSelectPatientGroupParentBinding;
import com.module.data.http.request.AddTagPatientListRequest;
import com.module.data.http.request.ApplyFollowUpPlanRequest;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.patient_manager.ItemGroupNode;
import com.module.entities.base.TimeSelectIds;
import com.module.entities.followup.FollowUpApplyResult;
import com.module.entities.followup.plan.FollowUpPlan;
import com.module.util.DateUtils;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogFollowUpPlanApplyBinding;
import com.aldenex.medical.provider.databinding.FragmentPatientGroupSendBinding;
import com.aldenex.medical.provider.patient.PatientRepository;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanApplyResultPagerFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Selection state lives on the adapter's ItemGroupNode and ItemPatient objects, not in the
 * fragment, so every selection query walks adapter.getItems().
 */
public class PatientGroupSendFragment extends NavTitleFragment {

    /**
     * The top-level adapter, whose items are the ItemGroupNode list from the last load; each
     * reload replaces it with the freshly loaded nodes.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter<>();
    public SwitchDateHelper dateFilterHelper;

    public FragmentPatientGroupSendBinding binding;
    public PatientGroupSendViewModel viewModel;
    /**
     * Read from the arguments: 1, 2 and 3 open a picker or editor, 4 applies a follow-up plan, and
     * 5 and 6 submit the patients directly and switch on tagMode.
     */
    public int category;
    public String tagId;
    /**
     * With 2, the load asks for group types 15,16 and the survey picker is launched with 100; any
     * other value asks for 8,9.
     */
    public int sendType;
    /**
     * Shared by both branches of submitPatients and created in onCreate.
     */
    public HttpCallback addPatientCallback;
    public boolean tagMode;
    /**
     * Bounds of the range sent to listPatientGroups; onCreate sets them first and each filter
     * event replaces them.
     */
    public String startDate;
    public String endDate;

    public static void navigateToGroupSend(NavController controller, int category, int sendType, String tagId) {
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.add_patient)
                .putInt("key_category", category)
                .putInt("extra_group_send_type", sendType)
                .putString("extra_base_tag_id", tagId)
                .getArgs();
        Uri uri = Uri.parse("nav://groupSend")
                .buildUpon()
                .appendPath("patient")
                .build();
        NavFragment.navigateToUri(controller, uri, args);
    }

    /**
     * Send type 0 makes loadGroupNodes ask for types 8,9.
     */
    public static void navigateToGroupSendWithTag(NavController controller, int category, String tagId) {
        navigateToGroupSend(controller, category, 0, tagId);
    }

    /**
     * No tag id is passed, so tagId stays null on this route.
     */
    public static void navigateToGroupSendWithType(NavController controller, int category, int sendType) {
        navigateToGroupSend(controller, category, sendType, null);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewModel is already set here because onCreate runs before the content view is created.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_group_send, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so filter events reach onEventMainThread
        // for the whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
        viewModel = new ViewModelProvider(this).get(PatientGroupSendViewModel.class);
        if (getArguments() != null) {
            this.category = getArguments().getInt("key_category");
            this.sendType = getArguments().getInt("extra_group_send_type");
            this.tagId = getArguments().getString("extra_base_tag_id");
        }
        // Computed after the arguments are read and before loadGroupNodes, which checks it when it
        // prunes the tree.
        tagMode = this.category == 5 || this.category == 6;

        viewModel.getTitle().setValue(SendCategoryHelper.create(context, category));
        // Used by submitPatients; on success it stores the returned list in the session, posts an
        // empty result under request_key_add_patient for the previous screen, and leaves this
        // screen.
        addPatientCallback = new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult response) {
                ToastUtils.show(getFragmentContext(PatientGroupSendFragment.this),
                        PatientGroupSendFragment.this.getString(R.string.insert_success));
                List patients = (List) response.getData();
                UserSession.getInstance().setSurveyList(patients);
                PatientGroupSendFragment.this.getParentFragmentManager()
                        .setFragmentResult("request_key_add_patient", new Bundle());
                PatientGroupSendFragment.this.popBackOrExit();
            }

            @Override
            public void onStart() {
                PatientGroupSendFragment.this.hideLoading();
            }
        };
        // The default range is seven days ending today: going back six days and counting today
        // gives seven dates.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        startDate = DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd");
        endDate = DateUtils.getCurrentDate();
        dateFilterHelper = new SwitchDateHelper(this, new SwitchDateFilterConfig.DateFilterBuilder()
                .setStartDate(startDate)
                .setTitle("1")
                .setKeys(TimeSelectIds.TIME_IDS_W_M_C)
                .setSelectedIndex(30)
                .setDefaultDate(getString(R.string.tip_time_filter_only_one_month))
                .build());
        // Shows the helper's initial label until the first filter event replaces it.
        viewModel.getDateFilter().setValue(dateFilterHelper.getSelectedText());
        // Every value that applyFollowUpPlan posts flows to handleApplyResult, which ignores null.
        viewModel.getApplyResult().observe(this, this::handleApplyResult);

        loadGroupNodes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        // Only messages whose what is 17003 and that carry a non-null ItemFilter are handled. The
        // filter's range replaces startDate and endDate, and the tree is then loaded again.
        if (event.what == 17003) {
            if (event.obj != null) {
                ItemFilter filter = (ItemFilter) event.obj;
                viewModel.getDateFilter().setValue(dateFilterHelper.formatFilterText(filter));
                startDate = filter.getStartDate();
                endDate = filter.getEndDate();
                //此处直接传入时间范围
                loadGroupNodes();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each adapter level gets its own binding variable id: 3 for top-level rows, 4 for
        // subgroup rows and 2 for patient rows.
        adapter.setVariableId(3);
        binding.recyclerView.setAdapter(adapter);

        binding.textView.setOnClickListener(this::onFilterClick);
        binding.checkedView.setOnClickListener(this::onSelectAllClick);
        binding.sendButton.setOnClickListener(this::onNextClick);

        // Each top-level row builds its own nested subgroup list in bindParentHolder when it is
        // bound.
        this.adapter.setHolderListener(this::bindParentHolder);
    }

    /**
     * Fetches the group tree for the current range. The handler's onStart hides the loading
     * indicator shown here, and null data leaves the current list in place.
     */
    private void loadGroupNodes() {
        showLoading();
        String types;
        // sendType 2 asks for group types 15,16; every other value, including the 0 from
        // navigateToGroupSendWithTag, asks for 8,9.
        if (sendType == 2) {
            types = "15,16";

        } else {
            types = "8,9";
        }
        PatientApi.getInstance().listPatientGroups(true, types, startDate, endDate, null, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult response) {
                if (response.getData() == null) {
                    return;
                }
                List<ItemGroupNode> nodes = (List<ItemGroupNode>) response.getData();
                if (isTagMode(PatientGroupSendFragment.this)) {
                    // In tag mode, drop subgroup 84 from the first group 8 and subtract its count
                    for (ItemGroupNode node : nodes) {
                        if (8L == node.getId()) {
                            List<ItemGroupNode> subGroupList = node.getSubGroupList();
                            int tmpCount = 0;
                            ItemGroupNode tmpNode;
                            if (!CollectionUtils.isEmptyList(subGroupList)) {
                                Iterator<ItemGroupNode> iterator = subGroupList.iterator();
                                while (iterator.hasNext()) {
                                    tmpNode = iterator.next();
                                    if (tmpNode != null && 84L == tmpNode.getId()) {
                                        tmpCount = tmpNode.getCount();
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                            // When there is no subgroup 84, tmpCount stays 0 and the count is
                            // unchanged; a group of 20 whose subgroup 84 holds 5 ends at 15.
                            node.setCount(node.getCount() - tmpCount);
                            break;
                        }
                    }
                }
                // Replaces all rows, so selections made on the old node objects are dropped with
                // them.
                getAdapterOf(PatientGroupSendFragment.this).setItemsAndRefresh(nodes);
            }

            @Override
            public void onStart() {
                PatientGroupSendFragment.this.hideLoading();
            }
        });
    }

    private void onFilterClick(View view) {
        dateFilterHelper.showDefaultSelector();
    }

    public static void toggleNodeExpand(ItemGroupNode node, View view) {
        node.setExpand(!node.isExpand());
    }

    private void onSelectAllClick(View view) {
        // A null value counts as false, so the first click selects everything.
        viewModel.getSelectAll().setValue(!Boolean.TRUE.equals(viewModel.getSelectAll().getValue()));
        boolean selected = Boolean.TRUE.equals(viewModel.getSelectAll().getValue());
        // Pushes the new state into every group, subgroup and patient, then redraws the whole list
        // because nested rows changed too.
        setAllSelected(selected);
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    private void onNextClick(View view) {
        final List<ItemPatient> selected = getSelectedPatients();
        PatientGroupSendFragment fragment = this;
        // With nothing selected, only a prompt that depends on the category is shown and nothing
        // else happens.
        if (CollectionUtils.isEmptyList(selected)) {
            switch (this.category) {
                case 1:
                case 2:
                case 3:
                    ToastUtils.show(context, getString(R.string.please_select_send_patient));
                    break;
                case 4:
                    ToastUtils.show(context, getString(R.string.please_select_apply_patient));
                    break;
                case 5:
                case 6:
                    ToastUtils.show(context, getString(R.string.please_select_add_patient));
                    break;
            }
            return;
        }
        // Stored before branching, for every category including 5 and 6.
        UserSession.getInstance().setSurveyList(selected);
        switch (this.category) {
            case 1:
                NavSelectObmeRoPagerFragment.start(context, 1);
                break;
            case 2:
                MessageEditFragment.launch(context, 1);
                break;
            case 3:
                // The survey picker gets 100 for sendType 2 and 1 otherwise.
                if (sendType == 2) {
                    NavSelectSurveyPagerFragment.launch(context, 100);
                } else {
                    NavSelectSurveyPagerFragment.launch(context, 1);
                }
                break;
            case 5:
            case 6:
                submitPatients(this.category, selected);
                break;
            // Category 4 asks for confirmation first; confirming runs a preview apply through
            // onSendClick.
            case 4:
                new StdDialogBuilder(context)
                        .setTitle(getString(R.string.prompt))
                        .setContentText(getString(R.string.tip_send_follow_up_plan))
                        .setNeutralClickListener(fragment::onSendClick)
                        .show();
                break;
        }
    }

    private void onSendClick(View view) {
        // false asks for a preview only; handleApplyResult decides what follows.
        applyFollowUpPlan(false);
    }

    /**
     * Sends the patients' XIDs: category 5 adds them to favorites, and category 6 attaches tagId
     * to them. Both report through addPatientCallback, which hides the loading shown here. A null
     * or empty list sends an empty id list.
     */
    public final void submitPatients(int category, List<ItemPatient> data) {
        showLoading();
        final List<String> ids = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(data)) {
            for (ItemPatient patient : data) {
                ids.add(patient.getXID());
            }
        }
        if (category == 5) {
            PatientRepository.getInstance().collectPatientsToFavorite(ids, addPatientCallback);
        } else if (category == 6) {
            AddTagPatientListRequest request = new AddTagPatientListRequest();
            request.setTagXID(tagId);
            request.setPatientXIDList(ids);

            PatientRepository.getInstance().addTagsToPatients(request, addPatientCallback);
        }
    }

    /**
     * Walks group, subgroup and patient, and keys the selected patients by XID, so a patient
     * selected under two subgroups is returned once. Only patients inside subgroups are read, and
     * the order follows the HashMap, not the tree. For example, patient A selected under subgroups
     * X and Y, plus patient B under Y, gives two entries.
     */
    public final List<ItemPatient> getSelectedPatients() {
        HashMap<String, ItemPatient> selectedMap = new HashMap<>();
        List<ItemGroupNode> nodes = this.adapter.getItems();
        List<ItemPatient> patients;
        List<ItemGroupNode> subGroupList;
        for (ItemGroupNode node : nodes) {
            subGroupList = node.getSubGroupList();
            if (!CollectionUtils.isEmptyList(subGroupList)) {
                for (ItemGroupNode item : subGroupList) {
                    patients = item.getPatients();
                    if (!CollectionUtils.isEmptyList(patients)) {
                        for (ItemPatient patient : patients) {
                            if (patient.isSelected()) {
                                selectedMap.put(patient.getXID(), patient);
                            }
                        }
                    }
                }
            }
        }
        return new ArrayList<>(selectedMap.values());
    }

    private void updateSelectedCount() {
        // Walks the whole tree again on each call.
        viewModel.getSelectedCount().setValue(getSelectedPatients().size());
    }

    /**
     * Builds the request from session values, not from the fragment: the plan XID when a plan is
     * stored, and the XIDs of the session patient list, which is empty when that list is null or
     * empty.
     */
    public static ApplyFollowUpPlanRequest buildApplyRequest() {
        ApplyFollowUpPlanRequest request = new ApplyFollowUpPlanRequest();
        FollowUpPlan plan = UserSession.getInstance().getFollowUpPlan();
        List patients = UserSession.getInstance().getPatientList();
        List<String> ids = new ArrayList<>();
        if (plan != null) {
            request.setPlanXID(plan.getXID());
        }
        if (!CollectionUtils.isEmptyList(patients)) {
            for (ItemPatient patient : (List<ItemPatient>) patients) {
                ids.add(patient.getXID());
            }
        }
        request.setPatientXIDList(ids);
        return request;
    }

    private void applyFollowUpPlan(boolean execute) {
        // Records execute before the call, so handleApplyResult can tell a preview answer from a
        // real apply.
        viewModel.getApplying().setValue(execute);
        showLoading();
        ApplyFollowUpPlanRequest data = buildApplyRequest();
        FollowUpRepository.getInstance().applyFollowUpPlan(data, execute, new BaseErrorHandler(context) {

            // Holds the result between onSuccess and onStart. onStart publishes whatever it holds
            // at that moment, and handleApplyResult ignores null.
            public FollowUpApplyResult applyResult;

            @Override
            public void onSuccess(HttpResult response) {
                applyResult = (FollowUpApplyResult) response.getData();
            }

            @Override
            public void onStart() {
                getViewModelOf(PatientGroupSendFragment.this).getApplyResult().setValue(applyResult);
                PatientGroupSendFragment.this.hideLoading();
            }
        });
    }

    /**
     * Null results are dropped. For an executed apply, the result screen always opens, with status
     * 0 when any patient failed. For a preview, it opens with status 1 only when nothing failed;
     * otherwise the failure dialog offers to execute anyway.
     */
    public final void handleApplyResult(FollowUpApplyResult response) {
        if (response == null) {
            return;
        }
        if (Boolean.TRUE.equals(viewModel.getApplying().getValue())) {
            // 1 when nothing failed, 0 otherwise
            int status = 1;
            if (!CollectionUtils.isEmptyList(response.getFailed())) {
                status = 0;
            } else {
                ToastUtils.show(context, getString(R.string.apply_success));
            }
            openApplyResult(response, status);
        } else {
            if (CollectionUtils.isEmptyList(response.getFailed())) {
                ToastUtils.show(context, getString(R.string.apply_success));
                openApplyResult(response, 1);
            } else {
                showApplyFailedDialog(response.getFailed());
            }
        }
    }

    public final void openApplyResult(FollowUpApplyResult response, int status) {
        FollowupPlanApplyResultPagerFragment.start(context, response, status, null);
    }

    /**
     * Lists the failed entries and offers a neutral button that runs the real apply through
     * onApplyConfirmClick.
     */
    public final void showApplyFailedDialog(List dataList) {
        PatientGroupSendFragment fragment = this;
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setContentLayout(R.layout.dialog_follow_up_plan_apply)
                .setContentText(getString(R.string.tip_pre_follow_up_plan_apply_failed))
                .setBindingHook((dialog, binding1, binding2) -> fragment.bindApplyDialog(dataList, dialog, binding1, binding2))
                .setNeutralClickListener(fragment::onApplyConfirmClick)
                .show();
    }

    public final void bindApplyDialog(List list, AppCompatDialog dialog, ViewDataBinding binding1, ViewDataBinding binding2) {
        // binding2 is cast to the binding of dialog_follow_up_plan_apply, the layout set as dialog
        // content; the failures are shown four per row.
        DialogFollowUpPlanApplyBinding binding = (DialogFollowUpPlanApplyBinding) binding2;
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        binding.recyclerView.setAdapter(adapter);
        adapter.setVariableId(4);
        adapter.setItemsAndRefresh(list);
    }

    public final void onApplyConfirmClick(View view) {
        // true executes the apply, and handleApplyResult then opens the result screen whatever
        // failed.
        applyFollowUpPlan(true);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    /**
     * Static accessors through which the anonymous handlers reach fragment state.
     */
    public static Context getFragmentContext(PatientGroupSendFragment fragment) {
        return fragment.context;
    }

    public static PatientGroupSendViewModel getViewModelOf(PatientGroupSendFragment fragment) {
        return fragment.viewModel;
    }

    public static boolean isTagMode(PatientGroupSendFragment fragment) {
        return fragment.tagMode;
    }

    public static RecyclerAdapter getAdapterOf(PatientGroupSendFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Sets the flag on every level of the tree. Patients held directly on top-level nodes are not
     * touched, which matches getSelectedPatients, since it never reads them.
     */
    public final void setAllSelected(boolean selected) {
        List<ItemGroupNode> nodes = this.adapter.getItems();
        List<ItemGroupNode> subGroupList;
        List<ItemPatient> patients;
        for (ItemGroupNode node : nodes) {
            node.setSelected(selected);
            subGroupList = node.getSubGroupList();
            if (!CollectionUtils.isEmptyList(subGroupList)) {
                for (ItemGroupNode item : subGroupList) {
                    item.setSelected(selected);
                    patients = item.getPatients();
                    if (!CollectionUtils.isEmptyList(patients)) {
                        for (ItemPatient patient : patients) {
                            patient.setSelected(selected);
                        }
                    }
                }
            }
        }
    }

    /**
     * Select-all is true only when every top-level node is selected; with no nodes the loop never
     * runs and it stays true. The count is refreshed as well.
     */
    private void updateSelectAllState() {
        boolean isSelectedAll = true;
        List<ItemGroupNode> nodes = this.adapter.getItems();
        for (ItemGroupNode node : nodes) {
            if (!node.isSelected()) {
                isSelectedAll = false;
                break;
            }
        }
        viewModel.getSelectAll().setValue(isSelectedAll);
        updateSelectedCount();
    }

    /**
     * Flips one top-level node and copies its new state down to every subgroup and every patient
     * beneath it.
     */
    public final void toggleNodeSelection(ItemGroupNode node) {
        node.setSelected(!node.isSelected());
        List<ItemGroupNode> subGroupList;
        List<ItemPatient> patients;
        boolean selected = node.isSelected();
        subGroupList = node.getSubGroupList();
        if (!CollectionUtils.isEmptyList(subGroupList)) {
            for (ItemGroupNode item : subGroupList) {
                item.setSelected(selected);
                patients = item.getPatients();
                if (!CollectionUtils.isEmptyList(patients)) {
                    for (ItemPatient patient : patients) {
                        patient.setSelected(selected);
                    }
                }
            }
        }
    }

    /**
     * Copies the subgroup's current flag onto its patients, so it must run after the flag is
     * flipped.
     */
    public final void setPatientsSelected(ItemGroupNode node) {
        List<ItemPatient> patients = node.getPatients();
        boolean selected = node.isSelected();
        if (!CollectionUtils.isEmptyList(patients)) {
            for (ItemPatient patient : patients) {
                patient.setSelected(selected);
            }
        }
    }

    /**
     * Cascades the change down, then recomputes select-all and the count.
     */
    public final void onParentSelectClick(ItemSelectPatientGroupParentBinding binding, View view) {
        ItemGroupNode node = binding.getNode();
        toggleNodeSelection(node);
        updateSelectAllState();
    }

    /**
     * Runs on each bind of a top-level row: it builds a fresh nested list of the row's subgroups
     * and wires the clicks. The lambdas capture this row's node and subgroup list, so child clicks
     * can update the parent. Nested scrolling is off so that the outer list does the scrolling.
     */
    public final void bindParentHolder(RecyclerHolder holder) {
        ItemSelectPatientGroupParentBinding binding = (ItemSelectPatientGroupParentBinding) holder.getBinding();
        final ItemGroupNode node = binding.getNode();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        binding.recyclerView.setAdapter(adapter);
        adapter.setVariableId(4);
        List<ItemGroupNode> subGroupList = node.getSubGroupList();
        // With no subgroups, the nested adapter stays empty.
        if (!CollectionUtils.isEmptyList(subGroupList)) {
            adapter.setItemsAndRefresh(subGroupList);
        }
        adapter.setHolderListener(childHolder -> bindChildHolder(subGroupList, node, childHolder));
        // Tapping the row toggles expansion, and tapping its check view toggles selection.
        holder.itemView.setOnClickListener(view -> toggleNodeExpand(node, view));
        binding.checkedView.setOnClickListener(view -> onParentSelectClick(binding, view));
    }

    public static void toggleChildExpand(ItemGroupNode node, View view) {
        node.setExpand(!node.isExpand());
    }

    /**
     * Flips one subgroup and copies its state to its patients. The parent is then selected exactly
     * when all its subgroups are: with X selected and Y not, checking Y selects the parent, and
     * unchecking X afterwards deselects it.
     */
    public final void onChildCheckClick(ItemSelectPatientGroupChildBinding binding, List<ItemGroupNode> subGroupList, ItemGroupNode parentNode, View view) {
        ItemGroupNode node = binding.getNode();
        node.setSelected(!node.isSelected());
        setPatientsSelected(node);
        boolean isSelectAll = true;
        for (ItemGroupNode item : subGroupList) {
            if (!item.isSelected()) {
                isSelectAll = false;
                break;
            }
        }
        if (isSelectAll != parentNode.isSelected()) {
            parentNode.setSelected(isSelectAll);
        }
        updateSelectAllState();
    }

    public final void bindChildHolder(List<ItemGroupNode> subGroupList, ItemGroupNode parentNode, RecyclerHolder holder) {
        ItemSelectPatientGroupChildBinding binding = (ItemSelectPatientGroupChildBinding) holder.getBinding();
        binding.setFirst(holder.getBindingAdapterPosition() == 0);
        ItemGroupNode node = binding.getNode();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        binding.recyclerView.setAdapter(adapter);
        adapter.setVariableId(2);
        List<ItemPatient> patients = node.getPatients();
        if (!CollectionUtils.isEmptyList(patients)) {
            adapter.setItemsAndRefresh(patients);
        }
        // Patient clicks get the subgroup as parent and the top-level node as grandparent, so they
        // can carry the state up two levels.
        adapter.setHolderListener(patientHolder -> bindPatientHolder(patients, node, subGroupList, parentNode, patientHolder));
        holder.itemView.setOnClickListener(view -> toggleChildExpand(node, view));
        binding.checkedView.setOnClickListener(view -> onChildCheckClick(binding, subGroupList, parentNode, view));
    }

    public final void bindPatientHolder(List<ItemPatient> items, ItemGroupNode parentNode, List<ItemGroupNode> subGroupList, ItemGroupNode grandNode, RecyclerHolder holder) {
        ItemSelectGroupPatientBinding binding = (ItemSelectGroupPatientBinding) holder.getBinding();
        // The whole patient row acts as the check toggle.
        holder.itemView.setOnClickListener(view -> onPatientCheckClick(binding, items, parentNode, subGroupList, grandNode, view));
    }

    /**
     * Flips one patient, then rolls the state up. The subgroup is selected exactly when all its
     * patients are, and the top-level node exactly when all its subgroups are. Checking the last
     * unchecked patient of the last unchecked subgroup therefore selects both levels at once.
     */
    public final void onPatientCheckClick(ItemSelectGroupPatientBinding binding, List<ItemPatient> items, ItemGroupNode parentNode, List<ItemGroupNode> subGroupList, ItemGroupNode grandNode, View view) {
        ItemPatient patient = binding.getPatient();
        patient.setSelected(!patient.isSelected());
        boolean isSelectAll = true;
        for (ItemPatient item : items) {
            if (!item.isSelected()) {
                isSelectAll = false;
                break;
            }
        }
        if (isSelectAll != parentNode.isSelected()) {
            parentNode.setSelected(isSelectAll);
        }

        isSelectAll = true;
        for (ItemGroupNode item : subGroupList) {
            if (!item.isSelected()) {
                isSelectAll = false;
                break;
            }
        }
        if (isSelectAll != grandNode.isSelected()) {
            grandNode.setSelected(isSelectAll);
        }
        updateSelectAllState();
    }
}
