/*
 * Shows a patient's home screen as four grids of menu entries, a patient-name title and a
 * favourite toggle, and routes each entry to a detail screen for the patient whose id arrives
 * under the "patientID" argument. onCreate reads that id, builds the adapters and starts
 * PatientMainViewModel loading. Each build method turns the configuration map's boolean flags into
 * an ItemEntrance list and hands it to a view model setter. Observers feed the lists back into the
 * adapters, and they also handle one-shot results such as favourite, plan and follow-up outcomes.
 * Most entries that need hospital data first pass hasHisIdentity, which shows a toast and blocks
 * when the resident id is empty.
 */
package com.aldenex.medical.provider.patient;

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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.data.databinding.ItemEntrancePatientMenuBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.followup.PatientWithoutSendList;
import com.module.entities.patient.Patient;
import com.module.util.FilePickerIntents;
import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.appointment.PatientAppointmentFragment;
import com.aldenex.medical.provider.databinding.FragmentPatientMainBinding;
import com.aldenex.medical.provider.medical_order.medication.ProviderPrescriptionListFragment;
import com.aldenex.medical.provider.patient.im.SessionVisitIMFragment;
import com.aldenex.medical.provider.patient.manager.PatientManagerHistoryPagerFragment;
import com.aldenex.medical.provider.patient.medical_data.HisVisitPagerFragment;
import com.aldenex.medical.provider.patient.medical_data.MedicalDataPagerFragment;
import com.aldenex.medical.provider.patient.medical_data.OnlineMedicalRecordListFragment;
import com.aldenex.medical.provider.patient.medical_data.PhysicalReportListFragment;
import com.aldenex.medical.provider.patient.tag.PatientTagPagerFragment;
import com.aldenex.medical.provider.patient_manager.follow_up.SelectFollowupMethodAndVisitFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.plan.AutoMatchFollowupPlanListFragment;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanTemplatePagerFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;
import com.aldenex.medical.provider.visit.consultation.CreateConsultationVisitFragment;
import com.aldenex.medical.provider.visit.referral.ReferralDetailFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageDetailsFragment;

import patients.PatientsManager;

import session.UserSession;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;
import app.config.ConfigUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientMainFragment extends NavTitleFragment {

    /**
     * Adapter for recyclerOne; it is filled from the referral list live data that buildActionMenu
     * sets.
     */
    public RecyclerAdapter basicMenuAdapter;
    /**
     * Adapter for recyclerThree; it is filled from the report list live data that buildVisitMenu
     * sets.
     */
    public RecyclerAdapter visitMenuAdapter;
    /**
     * Adapter for recyclerTwo; it is filled from the document list live data that buildHistoryMenu
     * sets.
     */
    public RecyclerAdapter historyMenuAdapter;
    /**
     * Adapter for recyclerFour; it is filled from the visit list live data. Unlike the other
     * three, its items do not carry their own click target.
     */
    public RecyclerAdapter toolMenuAdapter;

    /**
     * Read from the "patientID" argument in onCreate. Every navigation and load call in this class
     * passes this value, so it stays null if the fragment is opened without arguments.
     */
    public String patientId;
    /**
     * Read from the "patient_contact_viewable" preference. It is bound into the layout as the
     * editable flag and also gates the call-phone dialog.
     */
    public boolean contactViewable;

    public PatientMainViewModel viewModel;
    public FragmentPatientMainBinding binding;

    /**
     * Must run before observeViewModel, because the observers registered there push lists straight
     * into these adapters. The adapters are kept in fields so that initRecyclerViews can attach
     * them to each newly created view.
     */
    private void initAdapter() {
        basicMenuAdapter = new RecyclerAdapter<>();
        // The variable ids passed here are handed to RecyclerAdapter unchanged; the three entrance
        // adapters share one value and the tool adapter uses another.
        basicMenuAdapter.setVariableId(4);
        basicMenuAdapter.setHolderListener(PatientMainFragment::bindFirstEntranceClick);

        visitMenuAdapter = new RecyclerAdapter<>();
        visitMenuAdapter.setVariableId(4);
        visitMenuAdapter.setHolderListener(PatientMainFragment::bindSecondEntranceClick);

        historyMenuAdapter = new RecyclerAdapter<>();
        historyMenuAdapter.setVariableId(4);
        historyMenuAdapter.setHolderListener(PatientMainFragment::bindThirdEntranceClick);

        toolMenuAdapter = new RecyclerAdapter<>();
        toolMenuAdapter.setVariableId(2);
        // The tool adapter binds through an instance method, not a static one, because its click
        // needs this fragment's NavController and patientId.
        toolMenuAdapter.setHolderListener(this::bindTagPagerClick);
    }

    /**
     * The entrance is read from the item binding when the holder is bound, and the click lambda
     * captures it. The cast assumes the item layout produces ItemEntrancePatientMenuBinding; any
     * other binding class throws ClassCastException.
     */
    public static void bindFirstEntranceClick(RecyclerHolder holder) {
        ItemEntrance entrance = ((ItemEntrancePatientMenuBinding)holder.getBinding()).getEntrance();
        holder.itemView.setOnClickListener(view -> invokeFirstEntranceListener(entrance, view));
    }

    /**
     * Forwards the click to the entrance's own listener. Entries built without a listener do
     * nothing when tapped.
     */
    public static void invokeFirstEntranceListener(ItemEntrance entrance, View view){
        if (entrance.getListener() != null) {
            entrance.getListener().onClick(view);
        }
    }

    /**
     * Same capture-at-bind pattern as bindFirstEntranceClick, used for the visit menu adapter.
     */
    private static void bindSecondEntranceClick(RecyclerHolder holder) {
        ItemEntrance entrance = ((ItemEntrancePatientMenuBinding)holder.getBinding()).getEntrance();
        holder.itemView.setOnClickListener(view -> invokeSecondEntranceListener(entrance, view));
    }

    public static void invokeSecondEntranceListener(ItemEntrance entrance, View view){
        if (entrance.getListener() != null) {
            entrance.getListener().onClick(view);
        }
    }

    /**
     * Same capture-at-bind pattern as bindFirstEntranceClick, used for the history menu adapter.
     */
    private static void bindThirdEntranceClick(RecyclerHolder holder) {
        ItemEntrance entrance = ((ItemEntrancePatientMenuBinding)holder.getBinding()).getEntrance();
        holder.itemView.setOnClickListener(view -> invokeThirdEntranceListener(entrance, view));
    }

    public static void invokeThirdEntranceListener(ItemEntrance entrance, View view){
        if (entrance.getListener() != null) {
            entrance.getListener().onClick(view);
        }
    }

    /**
     * Every tool item opens the tag pager for this patient, whatever item it shows.
     */
    private void bindTagPagerClick(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(this::openPatientTagPager);
    }

    /**
     * The view model is scoped to this fragment, and loadAll starts with the patientId read just
     * before. The observers use the fragment itself as lifecycle owner, so they stay registered
     * across view recreation and keep refilling the field-held adapters.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(PatientMainViewModel.class);

        viewModel.loadAll(patientId);
        viewModel.getConfigLiveData().observe(this, this::buildMenus);
        viewModel.getPatientLiveData().observe(this, this::updateTitle);
        viewModel.getFlagLiveData().observe(this, this::updateFavoriteIcon);
        viewModel.getVisitListLiveData().observe(this, this::submitToolMenuItems);

        // Pairings to note when changing these lines: the referral list feeds the basic menu, the
        // report list feeds the visit menu and the document list feeds the history menu.
        viewModel.getFavoriteLiveData().observe(this, this::handleFavoriteResult);
        viewModel.getReferralListLiveData().observe(this, this::submitBasicMenuItems);
        viewModel.getReportListLiveData().observe(this, this::submitVisitMenuItems);
        viewModel.getDocumentListLiveData().observe(this, this::submitHistoryMenuItems);

        // These three observers receive one-shot results. Each handler resets its live data to
        // null afterwards and returns early on null, so a result is acted on once and is not
        // replayed.
        viewModel.getCopyLiveData().observe(this, this::handleSendMessageResult);
        viewModel.getHasRecordsLiveData().observe(this, this::handlePlanResult);

        viewModel.getSentLiveData().observe(this, this::handleFollowUpTypeResult);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_transparent);
    }

    /**
     * Starts a new NavActivity for result on the patient-main destination of nav_root. The
     * "patientID" key must match the one onCreate reads.
     */
    public static void startPatientMain(Context context, String patientId) {
        NavActivity.startForResultWithDestinations(
                context,
                new ArgumentsBuilder().putString("patientID", patientId).getArgs(),
                null,
                R.navigation.nav_root,
                R.id.nav_patient_main,
                R.id.patientMainFragment);
    }

    /**
     * In-graph counterpart of startPatientMain. It navigates the given controller to
     * nav_patient_main under the same "patientID" argument key.
     */
    public static void navigatePatientMain(NavController navController, String patientId) {
        NavFragment.navigateToWithArgs(navController,
                R.id.nav_patient_main,
                new ArgumentsBuilder().putString("patientID", patientId).getArgs());
    }

    @Override
    public void onRightButtonClick(View v) {
        // Toggles the favourite state through the view model. handleFavoriteResult receives the
        // outcome through the favourite live data.
        viewModel.toggleFavorite(context, patientId);
    }

    /**
     * A null flag shows the unselected icon, because only Boolean.TRUE selects the filled one. The
     * right-side icon drawable is set through setRightTextSize, the same setter onCreate uses for
     * its initial icon.
     */
    private void updateFavoriteIcon(Boolean isFlagged) {
        int res = Boolean.TRUE.equals(isFlagged) ?
                R.drawable.icon_white_favourite_selected : R.drawable.icon_white_favourite_normal;
        getTitleConfig().setRightTextSize(res);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title bar starts with the unselected favourite icon. updateFavoriteIcon replaces it
        // once the flag live data reports a value.
        getTitleComponent().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setShowLeftText(true)
                .setRightTextSize(R.drawable.icon_white_favourite_normal)
                .setLeftTextSize(R.string.patient_menu_right_text)
                .setLeftTextColor(R.color.std_white)
                .build());

        // Registration here is balanced by the unregister in onDestroy. While registered, the bus
        // keeps a reference to this fragment.
        EventBus.getDefault().register(this);

        contactViewable = SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable");
        // Without arguments patientId stays null, and it is still passed to loadAll below.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientID");
        }

        // The order matters: arguments first, because observeViewModel loads by patientId, and
        // adapters before observers, because the observers fill them.
        initAdapter();
        observeViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle owner lets binding expressions that read live data update only
        // while this view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initRecyclerViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so the view model can be called
     * directly here. Messages with any other what value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        // Reload the patient's visits when the visit records change
        if (msg.what == 15006) {
            viewModel.loadVisits(this.patientId);
        }
    }

    private void initRecyclerViews() {
        // The three entrance grids use four columns and the tool grid uses three. The binding
        // names do not follow adapter order: recyclerThree shows the visit menu and recyclerTwo
        // shows the history menu.
        binding.recyclerOne.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerOne.setAdapter(basicMenuAdapter);

        binding.recyclerThree.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerThree.setAdapter(visitMenuAdapter);

        binding.recyclerTwo.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerTwo.setAdapter(historyMenuAdapter);

        binding.recyclerFour.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerFour.setAdapter(toolMenuAdapter);

        // Header clicks as wired: tagText opens patient info, nameText opens the tag pager and
        // countText starts the call flow.
        binding.tagText.setOnClickListener(this::openPatientInfo);
        binding.nameText.setOnClickListener(this::onTagButtonClick);
        binding.countText.setOnClickListener(this::onCallPhoneClick);
    }

    private void openPatientInfo(View view) {
        PatientInfoFragment.navigateToPatientInfo(getNavController(), patientId);
    }

    private void onTagButtonClick(View view) {
        PatientTagPagerFragment.launchTagPager(getNavController(), patientId);
    }

    /**
     * The call flow does nothing unless contact viewing is allowed and the view model already
     * holds a patient. The dialog's neutral button then dials that patient's contact number.
     */
    private void onCallPhoneClick(View view) {
        ItemPatient patient = viewModel.getPatient();
        if (!contactViewable || patient == null) {
            return;
        }

        new StdDialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_call_phone))
                .setNeutralClickListener(v -> callPatient(patient, v))
                .show();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // This runs after onCreate, so the view model bound into the layout already exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_main, parent, false);
        binding.setViewModel(viewModel);
        binding.setEditable(contactViewable);
        return binding.getRoot();
    }

    /**
     * The three builds run synchronously between showLoading and hideLoading. Their lists reach
     * the adapters only through the view model setters and the observers registered in
     * observeViewModel.
     */
    public final void buildMenus(BaseConfigMap configMap) {
        showLoading();
        buildActionMenu(configMap);
        buildVisitMenu(configMap);
        buildHistoryMenu(configMap);
        hideLoading();
    }

    /**
     * Entry order in the list sets grid order. For example, with only the message flag true the
     * grid shows send message, questionnaire and news, in that order.
     */
    public final void buildActionMenu(BaseConfigMap configMap) {
        List<ItemEntrance> items = new ArrayList<>();

        boolean executeFollowUpViewable = ConfigUtils.getConfigBoolean(configMap, "500400108");
        // The follow-up flag is written to preferences before the check, so a false value is
        // stored as well as a true one.
        SharedPreferencesUtil.getInstance().putBoolean("follow_up_list", executeFollowUpViewable);
        if (executeFollowUpViewable) {
            items.add(new ItemEntrance(
                    context.getString(R.string.execute_follow_up),
                    R.drawable.ic_patient_execute_follow_up,
                    this::onExecuteFollowUpClick
            ));
        }

        // A single flag adds all three send entries. Their click handlers pass the codes 2, 3 and
        // 1 to sendWeChat.
        boolean msgEnabled = ConfigUtils.getConfigBoolean(configMap, "1000000-345");
        if (msgEnabled) {
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_send_message),
                    R.drawable.ic_patient_send_msg,
                    this::onSendMessageClick
            ));
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_send_questionnaire),
                    R.drawable.ic_patient_send_questionnaire,
                    this::onSendQuestionnaireClick
            ));
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_send_news),
                    R.drawable.ic_patient_send_news,
                    this::onSendNewsClick
            ));
        }

        boolean planEnabled = ConfigUtils.getConfigBoolean(configMap, "500400113");
        if (planEnabled && ConfigUtils.getConfigBoolean(configMap, "1000000-6")) {
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_plan),
                    R.drawable.ic_patient_plan,
                    this::onPlanClick
            ));
        }

        boolean talkEnabled = ConfigUtils.getConfigBoolean(configMap, "1000000-7");
        if (talkEnabled && ConfigUtils.getConfigBoolean(configMap, "503400029")) {
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_follow_up_talk),
                    R.drawable.ic_patient_plan_talk,
                    this::onFollowUpTalkClick
            ));
        }

        // Needs either of the two listed flags together with the "createConsultation" flag.
        if ((ConfigUtils.getConfigBoolean(configMap, "500500069") || ConfigUtils.getConfigBoolean(configMap, "500500064"))
                && ConfigUtils.getConfigBoolean(configMap, "createConsultation")) {
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_create_consultation),
                    R.drawable.ic_patient_create_consultation,
                    this::onCreateConsultationClick
            ));
        }

        // The same pair of referral flags also gates the referral record entry in buildVisitMenu,
        // so the two referral entries appear or vanish together.
        boolean referralEnabled = ConfigUtils.getConfigBoolean(configMap, "500500003-3");
        if (referralEnabled && ConfigUtils.getConfigBoolean(configMap, "500500003")) {
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_create_referral),
                    R.drawable.ic_patient_create_referral,
                    this::onCreateReferralClick
            ));
        }

        // The action menu goes into the referral list, which the observer sends to
        // basicMenuAdapter.
        viewModel.setReferralList(items);
    }

    /**
     * hisEnabled is captured by value in the click lambdas below. A tap therefore follows the flag
     * as it stood when the menu was built, until the next config delivery rebuilds the menus.
     */
    public final void buildHistoryMenu(BaseConfigMap configMap) {
        List<ItemEntrance> items = new ArrayList<>();

        boolean hisEnabled = ConfigUtils.getConfigBoolean(configMap, "1000002");
        if (hisEnabled) {
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_health_record),
                    R.drawable.ic_patient_his_infor,
                    this::onHealthRecordClick
            ));
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_hist_diagnosis),
                    R.drawable.ic_patient_hist_diagnosis,
                    this::onDiagnosisHistoryClick
            ));
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_hist_medication),
                    R.drawable.ic_patient_his_medication,
                    this::onMedicationHistoryClick
            ));
        }

        // Examination and inspection appear when either flag is set. Their handlers then open the
        // data pager when hisEnabled is true, and the report pager when only "1000001" is set.
        if (hisEnabled || ConfigUtils.getConfigBoolean(configMap, "1000001")) {
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_hist_examination_record),
                    R.drawable.ic_patient_his_examination,
                    v -> onExaminationRecordClick(hisEnabled, v)
            ));
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_hist_inspection_record),
                    R.drawable.ic_patient_his_inspection,
                    v -> onInspectionRecordClick(hisEnabled, v)
            ));
        }

        // Medical record, physical examination and health note entries are always added. Only
        // their click routing depends on hisEnabled.
        items.add(new ItemEntrance(
                context.getString(R.string.patient_menu_hist_medical_record),
                R.drawable.ic_patient_his_medical_record,
                v -> onMedicalRecordClick(hisEnabled, v)
        ));

        items.add(new ItemEntrance(
                context.getString(R.string.patient_menu_hist_physical_examination),
                R.drawable.ic_patient_health_record,
                v -> onPhysicalExamClick(hisEnabled, v)
        ));

        items.add(new ItemEntrance(
                context.getString(R.string.health_note),
                R.drawable.ic_patient_record,
                this::onHealthNoteClick
        ));

        if (ConfigUtils.getConfigBoolean(configMap, "500400077")) {
            items.add(new ItemEntrance(
                    context.getString(R.string.medical_record_folder),
                    R.drawable.icon_medical_record_folder,
                    this::onMedicalRecordFolderClick
            ));
        }

        // The history menu goes into the document list, which the observer sends to
        // historyMenuAdapter.
        viewModel.setDocumentList(items);
    }

    /**
     * Visits, prescriptions, manager history, appointments and care team are always present. The
     * hospital visit entry is gated on the same "1000002" flag that buildHistoryMenu reads as
     * hisEnabled.
     */
    public final void buildVisitMenu(BaseConfigMap configMap) {
        List<ItemEntrance> items = new ArrayList<>();

        items.add(new ItemEntrance(
                context.getString(R.string.patient_menu_visit),
                R.drawable.ic_patient_visits,
                this::onVisitListClick
        ));
        items.add(new ItemEntrance(
                context.getString(R.string.patient_menu_prescription),
                R.drawable.ic_patient_prescription,
                this::onPrescriptionClick
        ));
        items.add(new ItemEntrance(
                context.getString(R.string.patient_manager_history_record),
                R.drawable.ic_patient_manager_record,
                this::onManagerHistoryClick
        ));
        items.add(new ItemEntrance(
                context.getString(R.string.patient_menu_appointment),
                R.drawable.ic_patient_appointment,
                this::onAppointmentClick
        ));

        if (ConfigUtils.getConfigBoolean(configMap, "1000002")) {
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_hospital_visit_record),
                    R.drawable.ic_patient_hospital_record,
                    this::onHospitalVisitClick
            ));
        }

        items.add(new ItemEntrance(
                context.getString(R.string.patient_menu_care_team),
                R.drawable.ic_patient_care_team,
                this::onCareTeamClick
        ));

        boolean referralEnabled = ConfigUtils.getConfigBoolean(configMap, "500500003-3");
        if (referralEnabled && ConfigUtils.getConfigBoolean(configMap, "500500003")) {
            items.add(new ItemEntrance(
                    context.getString(R.string.patient_menu_referral),
                    R.drawable.ic_patient_referral_record,
                    this::onReferralClick
            ));
        }

        // The visit menu goes into the report list, which the observer sends to visitMenuAdapter.
        viewModel.setReportList(items);
    }

    /**
     * When his is true, dataType is used as the data pager tab; otherwise reportType is used as
     * the report type. For example, examination passes 4 and 0, so it opens tab 4 or report type
     * 0.
     */
    public final void openReportOrData(int dataType, int reportType, boolean his) {
        if (his) {
            openMedicalDataPager(dataType);
        } else {
            ReportPagerFragment.openReportPager(getNavController(), reportType, patientId);
        }
    }

    public final void callPatient(ItemPatient patient, View v) {
        FilePickerIntents.dial(context, patient.getContactNumber());
    }

    /**
     * The hospital path checks hasHisIdentity before openMedicalDataPager repeats the same check.
     * A missing identity therefore returns at the first check, and the toast shows once.
     */
    public final void openMedicalRecordList(boolean hisEnabled) {
        if (hisEnabled) {
            if (hasHisIdentity()) {
                openMedicalDataPager(1);
            }
        } else {
            OnlineMedicalRecordListFragment.launch(context, patientId);
        }
    }

    /**
     * Every entry that opens the data pager goes through this check, so an empty resident id
     * always ends in a toast and never in navigation.
     */
    public final void openMedicalDataPager(int tabPosition) {
        if (!hasHisIdentity()) {
            return;
        }

        MedicalDataPagerFragment.navigateMedicalDataPagerAt(getNavController(), patientId, tabPosition);
    }

    /**
     * A true flag opens data pager tab 6. Otherwise the physical report list opens under the
     * session's default organization id, while the medical record folder uses getOrganizationId
     * instead.
     */
    public final void openPhysicalReport(boolean viewReport) {
        if (viewReport) {
            openMedicalDataPager(6);
        } else {
            PhysicalReportListFragment.launch(
                    getNavController(),
                    context.getString(R.string.patient_menu_hist_physical_examination),
                    patientId, viewModel.getNameCN(),
                    new OrganizationInfo()
                            .setOrganizationId(UserSession.getInstance().getDefaultOrganizationId())
                            .toBundle()
            );
        }
    }

    public final void openPatientTagPager(View v) {
        PatientTagPagerFragment.launchTagPager(getNavController(), patientId);
    }

    public final void submitVisitMenuItems(List<ItemEntrance> visitMenuItems) {
        visitMenuAdapter.setItemsAndRefresh(visitMenuItems);
    }

    private void submitBasicMenuItems(List<ItemEntrance> centerMenuItems) {
        basicMenuAdapter.setItemsAndRefresh(centerMenuItems);
    }

    public final void submitHistoryMenuItems(List<ItemEntrance> historyMenuItems) {
        historyMenuAdapter.setItemsAndRefresh(historyMenuItems);
    }

    public final void submitToolMenuItems(List<ItemEntrance> toolMenuItems) {
        toolMenuAdapter.setItemsAndRefresh(toolMenuItems);
    }

    /**
     * Falls back to the generic header string when there is no patient or the name is empty.
     */
    public final void updateTitle(ItemPatient patient) {
        String title;
        if (patient == null || TextUtils.isEmpty(patient.getNameCN())) {
            title = this.getString(R.string.patient_menu_header);
        } else {
            title = patient.getNameCN();
        }
        getTitleConfig().setTitleText(title);
    }

    /**
     * This receives the copy live data. handleFollowUpChoice is the callback passed to
     * launchFollowUp. A false value opens the follow-up method screen with mode 1 instead.
     */
    public final void handleSendMessageResult(Boolean success) {
        if (success == null) {
            return;
        }

        if (success) {
            PatientsManager.launchFollowUp(context,
                    patientId,
                    null,
                    null,
                    null,
                    result -> handleFollowUpChoice(result));
        } else {
            SelectFollowupMethodAndVisitFragment.start(context, patientId, 1);
        }

        // Resetting to null re-fires this observer, and the null guard at the top absorbs that
        // call.
        viewModel.getCopyLiveData().setValue(null);
    }

    public final void handlePlanResult(Boolean hasPlan) {
        if (hasPlan == null) {
            return;
        }
        // The current patient is stored in the session as a one-element list before either plan
        // screen opens. If the view model holds no patient, the list contains null.
        session.UserSession.getInstance().setSurveyList(Collections.singletonList(viewModel.getPatient()));
        if (hasPlan) {
            AutoMatchFollowupPlanListFragment.start(context, patientId, null);
        } else {
            FollowupPlanTemplatePagerFragment.start(context, 2, false);
        }

        viewModel.getHasRecordsLiveData().setValue(null);
    }

    /**
     * On success the flag live data is set to the negation of isFlagged, and that in turn updates
     * the icon. On failure, or on null, the toast text depends on the current flag: a flagged
     * patient gets the remove-favourite failure text.
     */
    public final void handleFavoriteResult(Boolean favorite) {
        if (favorite != null && favorite) {
            viewModel.getFlagLiveData().setValue(!viewModel.isFlagged());
        } else {
            String msg = viewModel.isFlagged() ?
                    getString(R.string.patient_remove_favorite_fail) : getString(R.string.patient_favorite_fail);
            showToast(msg);
        }
    }

    /**
     * The codes 2, 3 and 1 are the same values the send message, questionnaire and news buttons
     * pass to sendWeChat. Any other code opens nothing but still resets the live data.
     */
    public final void handleFollowUpTypeResult(Integer templateCode) {
        if (templateCode == null) {
            return;
        }

        session.UserSession.getInstance().setSurveyList(Collections.singletonList(viewModel.getPatient()));

        // Open the chosen sender unless the patient must not be redirected, then show the repeat tip
        PatientWithoutSendList value = viewModel.getWithoutSendListLiveData().getValue();
        // A missing without-send list counts as permission to redirect. Only an explicit false
        // shows the repeat tip containing the patient's name.
        if (value == null || value.isRedirectToSendMessage()) {
            if (templateCode == 2) {
                MessageEditFragment.launch(context, 2);
            } else if (templateCode == 3) {
                NavSelectSurveyPagerFragment.launch(context, 2);
            } else if (templateCode == 1) {
                NavSelectObmeRoPagerFragment.start(context, 2);
            }
        } else {
            new StdDialogBuilder(context)
                    .setContentText(getString(R.string.tip_patient_list_repeat_followup,
                            viewModel.getNameCN()))
                    .setShowClose(false)
                    .setShowDivider(true)
                    .show();
        }

        viewModel.getSentLiveData().setValue(null);
    }

    /**
     * Mirrors the callback flag onto the view model's loading state: true shows it, false hides
     * it.
     */
    public final void handleFollowUpChoice(boolean viewable) {
        if (viewable) {
            viewModel.showLoading();
        } else {
            viewModel.hideLoading();
        }
    }

    /**
     * The copy live data is handled by handleSendMessageResult, which picks the follow-up screen.
     */
    public final void onExecuteFollowUpClick(View v) {
        viewModel.loadCopyState(context, patientId);
    }

    /**
     * Each send button needs a resident id and passes its own code to sendWeChat.
     * handleFollowUpTypeResult branches on the same codes.
     */
    public final void onSendMessageClick(View v) {
        if (!hasHisIdentity()) {
            return;
        }
        viewModel.sendWeChat(patientId, 2);
    }

    public final void onSendQuestionnaireClick(View v) {
        if (!hasHisIdentity()) {
            return;
        }
        viewModel.sendWeChat(patientId, 3);
    }

    public final void onSendNewsClick(View v) {
        if (!hasHisIdentity()) {
            return;
        }
        viewModel.sendWeChat(patientId, 1);
    }

    /**
     * The has-records live data is handled by handlePlanResult, which picks between the
     * auto-matched plan list and the template pager.
     */
    public final void onPlanClick(View v) {
        if (!hasHisIdentity()) {
            return;
        }
        viewModel.loadHasRecords(patientId);
    }

    public final void onFollowUpTalkClick(View v) {
        if (!hasHisIdentity()) {
            return;
        }
        // The session is opened by the patient's XID, and 0 is passed as the last argument.
        Patient patient = viewModel.getPatient();

        SessionVisitIMFragment.navigatePatientSession(getNavController(),
                patient.getXID(),
                0);
    }

    public final void onCreateConsultationClick(View v) {
        String userId = viewModel.getPatientUserId();
        // A user id of "0" is handled the same way as an empty one: the error dialog shows and no
        // consultation screen opens.
        if (TextUtils.isEmpty(userId) || TextUtils.equals(userId, "0")) {
            new StdDialogBuilder(context)
                    .setTitle(context.getString(R.string.hint))
                    .setContentText(context.getString(R.string.patient_menu_create_consultation_visit_error))
                    .setShowClose(false)
                    .show();
        } else {
            CreateConsultationVisitFragment.navigateToCreateForPatient(context,
                    patientId,
                    viewModel.getNameCN(),
                    false);
        }
    }

    public final void onCreateReferralClick(View v) {
        // Opens the referral detail with the fixed arguments 1 and 2 and no existing record, for
        // this patient.
        ReferralDetailFragment.navigateToReferralDetail(getNavController(),
                1,
                2,
                null,
                patientId);
    }

    /**
     * The history entries map to fixed data pager tabs: health record 0, diagnosis 2 and
     * medication 3.
     */
    public final void onHealthRecordClick(View v) {
        openMedicalDataPager(0);
    }

    public final void onDiagnosisHistoryClick(View v) {
        openMedicalDataPager(2);
    }

    public final void onMedicationHistoryClick(View v) {
        openMedicalDataPager(3);
    }

    public final void onExaminationRecordClick(boolean hasHistoryPermission, View v) {
        openReportOrData(4, 0, hasHistoryPermission);
    }

    public final void onInspectionRecordClick(boolean hasHistoryPermission, View v) {
        openReportOrData(5, 1, hasHistoryPermission);
    }

    public final void onMedicalRecordClick(boolean hasHistoryPermission, View v) {
        openMedicalRecordList(hasHistoryPermission);
    }

    public final void onPhysicalExamClick(boolean hasHistoryPermission, View v) {
        openPhysicalReport(hasHistoryPermission);
    }

    public final void onHealthNoteClick(View v) {
        HealthRecordPagerFragment.navigateHealthRecord(getNavController(),
                viewModel.getNameCN(),
                patientId);
    }

    /**
     * Uses the session's current organization id rather than the default one, and passes request
     * code 1001 to the details screen.
     */
    public final void onMedicalRecordFolderClick(View v) {
        OrganizationInfo organizationInfo = new OrganizationInfo();
        organizationInfo.setOrganizationId(UserSession.getInstance().getOrganizationId());

        VisitNoteManageDetailsFragment.navigateToDetails(getNavController(), patientId, organizationInfo.toBundle(), 1001);
    }

    public final void onVisitListClick(View v) {
        PatientVisitListFragment.openVisitList(getNavController(), patientId);
    }

    public final void onPrescriptionClick(View v) {
        ProviderPrescriptionListFragment.navigateToList(getNavController(), patientId);
    }

    /**
     * Manager history, like the hospital visit list, requires a resident id before it navigates.
     */
    public final void onManagerHistoryClick(View v) {
        if (!hasHisIdentity()) {
            return;
        }
        PatientManagerHistoryPagerFragment.navigateToHistory(getNavController(),
                 patientId,
                 viewModel.getPatientUserId());
    }

    public final void onAppointmentClick(View v) {
        PatientAppointmentFragment.navigateToRecord(getNavController(),
                context.getString(R.string.patient_menu_appointment),
                patientId);
    }

    public final void onHospitalVisitClick(View v) {
        if (!hasHisIdentity()) {
            return;
        }
        // Passes the normalized resident id that hasHisIdentity has just confirmed is non-empty.
        HisVisitPagerFragment.navigateHisVisitRecords(getNavController(),
                patientId,
                viewModel.getPatientResidentIdNormal());
    }

    public final void onCareTeamClick(View v) {
        PatientCareTeamListFragment.navigateToPatientCareTeamList(getNavController(),
                context.getString(R.string.patient_menu_care_team),
                patientId);
    }

    public final void onReferralClick(View v) {
        PatientReferralListFragment.openReferralList(getNavController(), patientId);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show the identity toast. Callers only
     * need to return on false, because the toast has already been shown.
     */
    public final boolean hasHisIdentity() {
        String residentId = viewModel.getPatientResidentIdNormal();
        if (TextUtils.isEmpty(residentId)) {
            showToast(context.getString(R.string.his_required_param_identity));
            return false;
        }
        return true;
    }
}
