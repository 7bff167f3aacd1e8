/*
 * Health center screen for one patient, opened through navigateToHealthCenter with a patient id
 * and an assessment id. onCreate reads those ids, creates the view model and starts every load.
 * Each request callback writes its result into a view model LiveData or into one of the three
 * adapters, so results can arrive before the view exists. onViewCreated then wires the lists and
 * buttons, and click handlers read the same LiveData (service-open flag, management plan, patient,
 * counsel) to decide whether to navigate, warn or do nothing. EventBus messages and the
 * add-health-issue fragment result trigger targeted reloads.
 */
package com.aldenex.medical.provider.health_center;

import app.bundle.OrganizationInfo;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.common.ui.health_management.report.HealthReportListFragment;
import com.module.common.ui.health_question.HealthQuestionRecordFragment;
import com.module.common.ui.patient.health_plan.PatientManagementPlanPagerFragment;
import com.module.data.databinding.ItemEntranceHealthCenterBinding;
import com.module.data.databinding.ItemHealthInterventionDateBinding;
import com.module.data.databinding.ItemHealthInterventionProgressBinding;
import com.module.data.databinding.ItemPatientHealthIssueBinding;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.data.model.health_center.ItemHealthManagementPlan;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.BasePager;
import com.module.entities.health_counsel.HealthCounsel;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientHealthCenterBinding;
import com.aldenex.medical.provider.patient.PatientRepository;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;
import com.aldenex.medical.provider.patient.medical_data.MedicalDataPagerFragment;
import com.aldenex.medical.provider.patient.tag.PatientTagPagerFragment;
import com.aldenex.medical.provider.patient_manager.follow_up.SelectFollowupSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.HealthRecordService;

import api.PatientApi;
import session.UserSession;

/**
 * 治疗中心
 */
public class PatientHealthCenterFragment extends NavTitleFragment {

    /**
     * Set in createContentView, so every setup method run from onViewCreated depends on it being
     * inflated first.
     */
    public FragmentPatientHealthCenterBinding binding;
    /**
     * Scoped to this fragment and created in onCreate before any load, because every callback and
     * click check reads or writes its LiveData.
     */
    public PatientHealthCenterViewModel viewModel;

    /**
     * Final and created up front so loadPatientTags can fill it before the RecyclerView is
     * attached.
     */
    public final RecyclerAdapter tagAdapter = new RecyclerAdapter<>();
    /**
     * Holds a flat mix of date header items and plan rows built by loadInterventionPlans;
     * bindInterventionHolder tells them apart by layout type.
     */
    public final RecyclerAdapter interventionAdapter = new RecyclerAdapter<>();
    /**
     * deleteHealthIssue removes rows from this adapter by position after a confirmed delete.
     */
    public final RecyclerAdapter healthIssueAdapter = new RecyclerAdapter<>();

    /**
     * Both ids stay null when the fragment has no arguments and are then passed unchanged to the
     * API calls.
     */
    public String patientId;
    public String assessmentId;

    public static void navigateToHealthCenter(@NonNull NavController controller, String name, String patientId, String assessmentId) {
        // These argument keys must match the ones onCreate reads, or the screen loads with null
        // ids.
        Bundle args = new ArgumentsBuilder()
                .setTitle(name)
                .putString("extra_patient_id", patientId)
                .putString("extra_health_management_assessment_id", assessmentId)
                .getArgs();
        NavFragment.navigateToWithArgs(controller, R.id.nav_health_center, args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so reload events are handled even while
        // the view is torn down and recreated.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            patientId = getArguments().getString("extra_patient_id");
            assessmentId = getArguments().getString("extra_health_management_assessment_id");
        }

        // Must come before loadAllData and observeViewModel, which both dereference viewModel.
        viewModel = new ViewModelProvider(this).get(PatientHealthCenterViewModel.class);
        // Data loads in onCreate rather than per view, so a recreated view reuses the LiveData and
        // adapter contents instead of refetching.
        loadAllData();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Code 15006 reloads only the tags; 35000, 70000 and 70001 reload only the intervention
        // plans; any other code is ignored.
        switch (message.what) {
            case 15006:
                loadPatientTags();
                break;
            case 35000:
            case 70000:
            case 70001:
                loadInterventionPlans();
                break;
        }
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All five setup calls use binding, which createContentView has already inflated by this
        // point.
        setupTagList();
        setupEntranceList();
        setupInterventionList();
        setupHealthIssueList();
        bindActionButtons();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_health_center, container, false);
        binding.setViewModel(viewModel);
        // Uses the view lifecycle so data-bound LiveData stops updating the layout once this view
        // is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void observeViewModel() {
        // Observes with the fragment as owner because this runs in onCreate, before a view
        // lifecycle exists; onPopRequested fires on each tag-presence change.
        viewModel.getPlanDetailLiveData().observe(this, this::onPopRequested);
        // A result posted under this key by the add-health-issue screen triggers a reload of the
        // issue list.
        getParentFragmentManager().setFragmentResultListener("request_key_add_health_issue", this, (requestKey, result) -> {
            onAddHealthIssueResult(requestKey, result);
        });
    }

    /**
     * Seven independent requests with no ordering between them; loadServiceOpenStatus is not
     * started here but through the tag observer.
     */
    private void loadAllData() {
        loadPatient();
        loadPatientTags();
        loadManagementPlan();
        loadInterventionPlans();
        loadHealthIssues();
        loadFollowupEnabled();
        loadHealthCounsel();
    }

    /**
     * Wires five header views to add intervention, follow-up survey, topic, message and IM chat.
     */
    public final void bindActionButtons() {
        binding.titleText.setOnClickListener(this::onInterventionAddClick);
        binding.addressText.setOnClickListener(this::onFollowupSurveyClick);
        binding.hintText.setOnClickListener(this::onTopicClick);
        binding.subtitleText.setOnClickListener(this::onMessageClick);
        binding.phoneText.setOnClickListener(this::onImClick);
    }

    public final void setupTagList() {
        RecyclerView recyclerView = binding.tagRecyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        tagAdapter.setVariableId(2);
        recyclerView.setAdapter(tagAdapter);
        // Both the header view and every tag row open the same tag pager for the patient.
        binding.genderText.setOnClickListener(this::onTagClick);
        tagAdapter.setHolderListener(this::bindTagHolder);
    }

    public final void setupEntranceList() {
        RecyclerView recyclerView = binding.recyclerView;
        // Six columns for the six entrances below, so with the default span size of 1 they fill
        // exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));

        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(10);
        recyclerView.setAdapter(adapter);

        // List order is display order; each entrance carries its own click handler, which
        // bindEntranceHolder invokes.
        List entrances = new ArrayList<>();
        entrances.add(new ItemEntrance(getString(R.string.health_center_health_file), R.drawable.ic_health_center_health_file, this::onMedicalDataClick));
        entrances.add(new ItemEntrance(getString(R.string.health_question), R.drawable.ic_health_center_health_question, this::onHealthQuestionClick));
        entrances.add(new ItemEntrance(getString(R.string.health_center_health_record), R.drawable.ic_health_center_health_record, this::onHealthRecordClick));
        entrances.add(new ItemEntrance(getString(R.string.health_center_management_plan), R.drawable.ic_health_center_management_plan, this::onManagementPlanClick));
        entrances.add(new ItemEntrance(getString(R.string.health_center_health_report), R.drawable.ic_health_center_health_report, this::onHealthReportClick));
        entrances.add(new ItemEntrance(getString(R.string.health_center_followup_record), R.drawable.ic_health_center_followup_record, this::onFollowupRecordClick));
        adapter.setItemsAndRefresh(entrances);
        adapter.setHolderListener(PatientHealthCenterFragment::bindEntranceHolder);
    }

    public final void setupInterventionList() {
        RecyclerView recyclerView = binding.listRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        interventionAdapter.setVariableId(1);
        recyclerView.setAdapter(interventionAdapter);
        interventionAdapter.setHolderListener(this::bindInterventionHolder);
        // editText opens the full intervention pager; ageText opens the add-plan screen with no
        // service-open check, unlike onInterventionAddClick.
        binding.editText.setOnClickListener(this::onHealthInterventionClick);
        binding.ageText.setOnClickListener(this::onAddInterventionPlanClick);
    }

    public final void setupHealthIssueList() {
        RecyclerView recyclerView = binding.gridRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(healthIssueAdapter);
        healthIssueAdapter.setHolderListener(this::bindHealthIssueHolder);

        // Both the dashed button and nameText open the add-issue screen; its result returns
        // through the listener registered in observeViewModel.
        binding.stdBtnDash.getRoot().setOnClickListener(v -> {
            AddPatientHealthIssueFragment.openAddHealthIssue(getNavController(), patientId);
        });

        binding.nameText.setOnClickListener(v -> {
            AddPatientHealthIssueFragment.openAddHealthIssue(getNavController(), patientId);
        });
    }

    public final void bindTagHolder(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            onTagButtonClick(v);
        });
    }

    public final void onTagButtonClick(View view) {
        PatientTagPagerFragment.launchTagPager(getNavController(), patientId);
    }

    public final void bindInterventionHolder(RecyclerHolder holder) {
        // Date headers get first only at position 0; progress rows get last only at the final
        // position, e.g. with 5 items only position 4. Positions are read at bind time, and only
        // progress rows are clickable.
        if (holder.getItemViewType() == R.layout.item_health_intervention_date) {
            ItemHealthInterventionDateBinding binding = (ItemHealthInterventionDateBinding) holder.getBinding();
            binding.setFirst(holder.getBindingAdapterPosition() == 0);
        } else if (holder.getItemViewType() == R.layout.item_health_intervention_progress) {
            ItemHealthInterventionProgressBinding binding = (ItemHealthInterventionProgressBinding) holder.getBinding();
            binding.setLast(holder.getBindingAdapterPosition() == interventionAdapter.getItemCount() - 1);
            holder.itemView.setOnClickListener(v -> {
                onInterventionProgressClick(binding, v);
            });
        }
    }

    public final void bindHealthIssueHolder(RecyclerHolder holder) {
        // The delete icon asks for confirmation before deleting; the holder is passed on so its
        // position is read when the user confirms.
        ItemPatientHealthIssueBinding binding = (ItemPatientHealthIssueBinding) holder.getBinding();
        binding.deleteIcon.setOnClickListener(v -> {
            showDeleteHealthIssueDialog(binding, holder, v);
        });
    }

    public static void bindEntranceHolder(RecyclerHolder holder) {
        ItemEntranceHealthCenterBinding binding = (ItemEntranceHealthCenterBinding) holder.getBinding();
        // The entrance is read once at bind time; when it carries no listener the click does
        // nothing.
        ItemEntrance item = binding.getEntrance();
        holder.itemView.setOnClickListener(v -> {
            if (item.getListener() != null) {
                item.getListener().onClick(v);
            }
        });
    }

    public final void onInterventionAddClick(View view) {
        // The note flag is true only when loadFollowupEnabled found service code 504100017; a null
        // or false value shows a toast instead of navigating.
        if (!Boolean.TRUE.equals(viewModel.getNoteLiveData().getValue())) {
            showToast(getString(R.string.tip_you_not_open_this_service));
            return;
        }
        AddOrUpdateHealthInterventionPlanFragment.navigateToAddPlan(getNavController(), patientId, assessmentId);
    }

    public final void onInterventionProgressClick(@NonNull ItemHealthInterventionProgressBinding binding, View view) {
        // Only status "101" and "102" react to a click; any other status does nothing.
        ItemHealthInterventionPlan item = binding.getItem();
        if ("101".equals(item.getInterventionStatusId())) {
            // Needs the service-open flag plus a loaded management plan that is in service; the
            // dialog text says which part failed, choosing the not-in-service text when the
            // service itself is open.
            if (!Boolean.TRUE.equals(viewModel.getNoteLiveData().getValue())
                    || viewModel.getTemplateLiveData().getValue() == null
                    || !viewModel.getTemplateLiveData().getValue().isInService()) {
                new StdDialogBuilder(context)
                        .setTitle(getString(com.module.common.ui.R.string.hint))
                        .setContentText(Boolean.TRUE.equals(viewModel.getNoteLiveData().getValue()) ? getString(R.string.intervention_not_in_service) : getString(R.string.intervention_service_disable))
                        .setShowClose(false)
                        .show();
                return;
            }

            // Dispatches on the plan's content id; ids not listed below fall through to the
            // edit-or-preview screen.
            if ("504100025".equals(item.getInterventionContentId())) {
                SelectFollowupSurveyPagerFragment.navigateToSurveyPager(context, 4,
                        item.getPatientCareTeamPlanId(), null, item.getHealthManagementPlanId());
            } else if ("504100026".equals(item.getInterventionContentId())) {
                // The one-item patient list is stored in the session before launching, so the
                // opened screen can read it.
                UserSession.getInstance().setSurveyList(new TopicPatientList(this));
                NavSelectObmeRoPagerFragment.startWithInterventionId(context, 2, item.getHealthManagementPlanId());
            } else if ("504100031".equals(item.getInterventionContentId())) {
                UserSession.getInstance().setSurveyList(new MessagePatientList(this));
                MessageEditFragment.launch(context, 5);
            } else if ("504100028".equals(item.getInterventionContentId())) {
                // Carries the organization id and the plan start date; the branch below builds the
                // same bundle without the date and passes 4 instead of 3.
                Bundle args = new OrganizationInfo().setOrganizationId(getOrganizationId()).toBundle();
                args.putString("extra_date", item.getPlanStartDate());
                args.putString("extra_health_intervention_id", item.getHealthManagementPlanId());
                HealthRecordPagerFragment.navigateHealthRecordWithArgs(getNavController(), item.getPatientName(), item.getPatientId(), 3, args);
            } else if ("504100029".equals(item.getInterventionContentId())) {
                Bundle args = new OrganizationInfo().setOrganizationId(getOrganizationId()).toBundle();
                args.putString("extra_health_intervention_id", item.getHealthManagementPlanId());
                HealthRecordPagerFragment.navigateHealthRecordWithArgs(getNavController(), item.getPatientName(), item.getPatientId(), 4, args);
            } else if ("504100024".equals(item.getInterventionContentId())
                    || "504100027".equals(item.getInterventionContentId())) {
                // These two content ids only show a hint dialog and never navigate.
                new StdDialogBuilder(context)
                        .setTitle(getString(com.module.common.ui.R.string.hint))
                        .setContentText(getString(R.string.go_to_computer_to_intervene))
                        .setShowClose(false)
                        .show();
            } else {
                EditOrPreviewHealthInterventionPlanFragment.openEditOrPreview(getNavController(), false, true, item);
            }
        } else if ("102".equals(item.getInterventionStatusId())) {
            // Status "102" always opens the plan, editable only when the same three conditions as
            // above hold; no dialog is shown.
            boolean canEdit = Boolean.TRUE.equals(viewModel.getNoteLiveData().getValue())
                    && viewModel.getTemplateLiveData().getValue() != null
                    && viewModel.getTemplateLiveData().getValue().isInService();
            EditOrPreviewHealthInterventionPlanFragment.openEditOrPreview(getNavController(), canEdit, false, item);
        }
    }

    public final void onHealthInterventionClick(View view) {
        HealthInterventionPagerFragment.navigateTo(getNavController(), patientId, assessmentId);
    }

    public final void onAddInterventionPlanClick(View view) {
        AddOrUpdateHealthInterventionPlanFragment.navigateToAddPlan(getNavController(), patientId, assessmentId);
    }

    public final void showDeleteHealthIssueDialog(ItemPatientHealthIssueBinding binding, RecyclerHolder holder, View v) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.tip_delete_health_issue))
                .setNeutralClickListener(v2 -> {
                    onDeleteHealthIssueConfirmed(binding, holder, v2);
                })
                .show();
    }

    public final void onDeleteHealthIssueConfirmed(ItemPatientHealthIssueBinding binding, RecyclerHolder holder, View v) {
        // The position is taken when the user confirms, so it reflects the row's current place in
        // the adapter.
        deleteHealthIssue(binding.getIssue().getIssueId(), holder.getBindingAdapterPosition());
    }

    public final void onFollowupSurveyClick(View view) {
        // Needs a loaded management plan with a non-empty care team plan id; otherwise a toast is
        // shown and nothing opens.
        if (viewModel.getTemplateLiveData().getValue() == null
                || TextUtils.isEmpty(viewModel.getTemplateLiveData().getValue().getPatientCareTeamPlanId())) {
            showToast(getString(R.string.tip_no_plan_to_use_this_function));
            return;
        }

        SelectFollowupSurveyPagerFragment.launch(context, 4, viewModel.getTemplateLiveData().getValue().getPatientCareTeamPlanId());
    }

    public final void onTopicClick(View view) {
        // Same plan check as the follow-up survey, but a missing plan returns silently with no
        // toast.
        if (viewModel.getTemplateLiveData().getValue() == null
                || TextUtils.isEmpty(viewModel.getTemplateLiveData().getValue().getPatientCareTeamPlanId())) {
            return;
        }
        UserSession.getInstance().setSurveyList(new TopicPlanPatientList(this));
        NavSelectObmeRoPagerFragment.startWithPlanId(context, viewModel.getTemplateLiveData().getValue().getPatientCareTeamPlanId(), 2);
    }

    public final void onMessageClick(View view) {
        if (viewModel.getTemplateLiveData().getValue() == null
                || TextUtils.isEmpty(viewModel.getTemplateLiveData().getValue().getPatientCareTeamPlanId())) {
            return;
        }
        // The patient list is stored in the session before the editor launches, so the editor can
        // read it.
        UserSession.getInstance().setSurveyList(new MessagePlanPatientList(this));
        MessageEditFragment.launchForPlan(context, viewModel.getTemplateLiveData().getValue().getPatientCareTeamPlanId(), 5);
    }

    public final void onImClick(View view) {
        openImChat();
    }

    public final void onFollowupRecordClick(View view) {
        if (viewModel.getTemplateLiveData().getValue() == null
                || TextUtils.isEmpty(viewModel.getTemplateLiveData().getValue().getPatientCareTeamPlanId())) {
            showToast(getString(R.string.tip_no_plan_to_use_this_function));
            return;
        }
        // Passes the title bar's current title, set from navigateToHealthCenter's name argument,
        // as the list title.
        FollowupRecordListFragment.openRecordList(getNavController(), getTitleBar().getTitle(), viewModel.getTemplateLiveData().getValue().getPatientCareTeamPlanId());
    }

    public final void onHealthReportClick(View view) {
        HealthReportListFragment.openReportList(getNavController(), patientId, null);
    }

    public final void onHealthRecordClick(View view) {
        // The plan list LiveData holds the ItemPatient from loadPatient, so the name is null until
        // that patient is loaded.
        HealthRecordPagerFragment.navigateHealthRecord(getNavController(),
                viewModel.getPlanListLiveData().getValue() == null ? null : viewModel.getPlanListLiveData().getValue().getNameCN(),
                patientId);
    }

    public final void onManagementPlanClick(View view) {
        PatientManagementPlanPagerFragment.navigateToHealthPlanFirstPage(getNavController(),
                viewModel.getPlanListLiveData().getValue() == null ? null : viewModel.getPlanListLiveData().getValue().getNameCN(),
                assessmentId, patientId, new OrganizationInfo().setOrganizationId(getOrganizationId()).toBundle());
    }

    public final void onTagClick(View view) {
        PatientTagPagerFragment.launchTagPager(getNavController(), patientId);
    }

    public final void onHealthQuestionClick(View view) {
        HealthQuestionRecordFragment.navigateToRecords(getNavController(), patientId, null);
    }

    public final void onMedicalDataClick(View view) {
        MedicalDataPagerFragment.navigateMedicalDataPager(getNavController(), patientId);
    }

    public final void deleteHealthIssue(String id, int position) {
        // Removes the row only when the server returns TRUE; the position is the one captured when
        // the deletion was confirmed.
        showLoading();
        PatientApi.getInstance().removePatientHealthIssue(id, new SuccessOnlyCallback<Boolean>() {
            @Override
            public void onSuccess(HttpResult<Boolean> data) {
                if (Boolean.TRUE.equals(data.getData())) {
                    healthIssueAdapter.removeItem(position);
                }
            }

            @Override
            public void onStart() {
                // The progress flag records whether any issues remain, e.g. deleting the last of
                // one issue sets it to false.
                viewModel.getProgressLiveData().setValue(healthIssueAdapter.getItemCount() > 0);
                hideLoading();
            }
        });
    }

    public final void loadPatient() {
        // onSuccess stores the patient in the callback's own field; onStart publishes that field
        // (null until set) into the plan list LiveData that the list wrappers, chat and entrances
        // read.
        showLoading();
        PatientApi.getInstance().getPatientItem(patientId, new SuccessOnlyCallback<ItemPatient>() {
            public ItemPatient patient;

            @Override
            public void onSuccess(HttpResult<ItemPatient> data) {
                patient = data.getData();
            }

            @Override
            public void onStart() {
                viewModel.getPlanListLiveData().setValue(patient);
                hideLoading();
            }
        });
    }

    public final void loadHealthIssues() {
        showLoading();
        PatientApi.getInstance().listPatientHealthIssues(patientId, new SuccessOnlyCallback<BasePager<?>>() {

            @Override
            public void onSuccess(HttpResult<BasePager<?>> data) {
                BasePager<?> page = data.getData();
                // A null page hands null to the adapter, which is then counted as empty by the
                // onStart check.
                healthIssueAdapter.setItemsAndRefresh(page == null ? null : page.getEntityList());
            }

            @Override
            public void onStart() {
                viewModel.getProgressLiveData().setValue(healthIssueAdapter.getItemCount() > 0);
                hideLoading();
            }
        });
    }

    public void loadHealthCounsel() {
        // Keyed by assessment id; the stored counsel supplies the visit id that openImChat needs.
        PatientApi.getInstance().getVisitChat(assessmentId, new SuccessOnlyCallback<HealthCounsel>() {
            public HealthCounsel healthCounsel;

            @Override
            public void onSuccess(HttpResult<HealthCounsel> data) {
                healthCounsel = data.getData();
            }

            @Override
            public void onStart() {
                viewModel.getSummaryLiveData().setValue(healthCounsel);
            }
        });
    }

    /**
     * Started only from onPopRequested; the Boolean from isPatientFavorite, or null if none
     * arrived, goes into the assessment LiveData.
     */
    public final void loadServiceOpenStatus() {
        PatientRepository.getInstance().isPatientFavorite(patientId, new SuccessOnlyCallback<Boolean>() {
            public Boolean loaded;

            @Override
            public void onSuccess(HttpResult<Boolean> data) {
                loaded = data.getData();
            }

            @Override
            public void onStart() {
                viewModel.getAssessmentLiveData().setValue(loaded);
            }
        });
    }

    public final void loadFollowupEnabled() {
        PatientApi.getInstance().listOpenedHealthManagementServices(assessmentId, UserSession.getInstance().getProviderXid(),
                new SuccessOnlyCallback<List<String>>() {
                    public List<String> codes;

                    @Override
                    public void onSuccess(HttpResult<List<String>> data) {
                        codes = data.getData();
                    }

                    @Override
                    public void onStart() {
                        // True only for a non-empty list containing 504100017; e.g.
                        // ["a","504100017"] gives true, while null or [] gives false.
                        viewModel.getNoteLiveData().setValue(!CollectionUtils.isEmptyList(codes) && codes.contains("504100017"));
                    }
                });
    }

    public final void loadManagementPlan() {
        // The management plan stored here is what every click handler checks for its care team
        // plan id and in-service state.
        PatientApi.getInstance().getPatientCareTeamPlanDetail(assessmentId, new SuccessOnlyCallback<ItemHealthManagementPlan>() {
            public ItemHealthManagementPlan managementPlan;

            @Override
            public void onSuccess(HttpResult<ItemHealthManagementPlan> data) {
                managementPlan = data.getData();
            }

            @Override
            public void onStart() {
                viewModel.getTemplateLiveData().setValue(managementPlan);
            }
        });
    }

    public final void loadInterventionPlans() {
        showLoading();
        HealthRecordService.getInstance().listHealthInterventions(
                api.UserSession.getInstance().getContextOrganizationId(),
                patientId,
                null,
                null,
                1,
                4,
                new SuccessOnlyCallback<BasePager<ItemHealthInterventionPlan>>() {
                    @Override
                    public void onSuccess(HttpResult<BasePager<ItemHealthInterventionPlan>> data) {
                        BasePager<ItemHealthInterventionPlan> page = data.getData();
                        // Any null page or null or empty list clears the adapter through the else
                        // branch.
                        List<ItemHealthInterventionPlan> entityList = page == null ? null : page.getEntityList();
                        if (!CollectionUtils.isEmptyList(entityList)) {
                            // Group plans by start date, each group headed by a date item
                            Map<String, List<ItemHealthInterventionPlan>> map = new LinkedHashMap<>();
                            // Plans without a start date are dropped; e.g. A(d1), B(d2), C(d1),
                            // D(no date) gives [header d1, A, C, header d2, B], since
                            // LinkedHashMap keeps first-seen date order.
                            for (ItemHealthInterventionPlan item : entityList) {
                                if (!TextUtils.isEmpty(item.getPlanStartDate())) {
                                    List<ItemHealthInterventionPlan> planList = map.get(item.getPlanStartDate());
                                    if (planList == null) {
                                        planList = new ArrayList<>();
                                    }
                                    planList.add(item);
                                    // put stores a newly created list; for an existing date it
                                    // simply re-stores the same list.
                                    map.put(item.getPlanStartDate(), planList);
                                }
                            }
                            List<ItemHealthInterventionPlan> items = new ArrayList<>();
                            for (Map.Entry<String, List<ItemHealthInterventionPlan>> entry : map.entrySet()) {
                                ItemHealthInterventionPlan date = new ItemHealthInterventionPlan();
                                // The header carries only the date flag and start date, no plan
                                // data.
                                date.setDate(true);
                                date.setPlanStartDate(entry.getKey());
                                items.add(date);
                                items.addAll(entry.getValue());
                            }
                            interventionAdapter.setItemsAndRefresh(items);
                        } else {
                            interventionAdapter.setItemsAndRefresh(null);
                        }
                    }

                    @Override
                    public void onStart() {
                        // The goal flag records whether any rows, headers included, are shown.
                        viewModel.getGoalLiveData().setValue(interventionAdapter.getItemCount() > 0);
                        hideLoading();
                    }
                });
    }

    public final void loadPatientTags() {
        showLoading();
        PatientRepository.getInstance().getPatientMenuTags(patientId, new SuccessOnlyCallback<List<?>>() {
            public List<?> tags;

            @Override
            public void onSuccess(HttpResult<List<?>> data) {
                tags = data.getData();
            }

            @Override
            public void onStart() {
                // Tags feed the grid, and their presence sets the plan detail LiveData, which
                // drives onPopRequested.
                tagAdapter.setItemsAndRefresh(tags);
                viewModel.getPlanDetailLiveData().setValue(!CollectionUtils.isEmptyList(tags));
                hideLoading();
            }
        });
    }

    private void onPopRequested(Boolean has) {
        // The service status loads only when the patient has no tags; true returns early, while
        // false or null loads it.
        if (Boolean.TRUE.equals(has)) {
            return;
        }
        loadServiceOpenStatus();
    }

    private void onAddHealthIssueResult(String key, Bundle result) {
        // The key is checked again so only the add-health-issue result reloads the issue list.
        if ("request_key_add_health_issue".equals(key)) {
            loadHealthIssues();
        }
    }

    public void openImChat() {
        // The session list is replaced with the current patient even when no counsel is loaded and
        // no navigation follows.
        UserSession.getInstance().setSurveyList(new ArrayList<ItemPatient>() {

            {
                add(viewModel.getPlanListLiveData().getValue());
            }
        });

        // Navigation happens only once loadHealthCounsel has stored a counsel; otherwise the click
        // opens nothing.
        if (viewModel.getSummaryLiveData().getValue() != null) {
            SessionVisitIMFragment.navigateVisitSession(getNavController(), viewModel.getSummaryLiveData().getValue().getVisitId());
        }
    }
}
