/*
 * Builds the menu screen for one patient, opened in a SecondActivity that passes the patient id
 * under "patientID". After the view is created, loadAllData sends several separate requests:
 * patient info, favourite status, contact, labels and health summary. Only the patient-info
 * request chains further work: when it completes, loadConfigFlags fetches feature flags, and its
 * completion rebuilds three grids of ItemEntrance from configMap through hasFunctionPermission.
 * Each entry carries its own click handler, and the holder listeners forward taps to it. The
 * loaded patient lives in the binding and in UserSession, and most handlers read it from the
 * binding.
 */
package com.aldenex.medical.provider.patient;

import account.AccountManager;
import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.fragment.ViewPagerFragment2;
import com.module.common.ui.health_management.HealthManager;
import com.module.common.ui.health_management.HealthRecordPagerFragment;
import com.module.data.databinding.ItemEntrancePatientMenuBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.BasePager;
import com.module.entities.patient.Patient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientMenuBinding;
import com.aldenex.medical.provider.patient.data_platform.OnlineMedicalRecordFragment;
import com.aldenex.medical.provider.patient.data_platform.ProviderDataPlatformFragment;
import com.aldenex.medical.provider.patient.data_platform.ProviderDataPlatformVisitPagerFactory;
import com.aldenex.medical.provider.patient.data_platform.ProviderInspectionContentRecordFragment;
import com.aldenex.medical.provider.patient.im.PatientIMSessionActivity;
import com.aldenex.medical.provider.patient.label.PatientLabelFactory;
import com.aldenex.medical.provider.patient.manager.PatientManagerHistoryFragmentFactory;
import com.aldenex.medical.provider.patient_manager.follow_up.FollowUpHelper;
import com.aldenex.medical.provider.patient_manager.follow_up.SelectFollowupMethodAndVisitFragment;
import com.aldenex.medical.provider.patient_manager.message.MessageEditFragment;
import com.aldenex.medical.provider.patient_manager.plan.AutoMatchFollowupPlanListFragment;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanTemplatePagerFragment;
import com.aldenex.medical.provider.patient_manager.survey.NavSelectSurveyPagerFragment;
import com.aldenex.medical.provider.patient_manager.topic.NavSelectObmeRoPagerFragment;
import com.aldenex.medical.provider.prescription.ProviderPrescriptionListFragment;
import com.aldenex.medical.provider.visit.consultation.fragment.CreateConsultationVisitFragment;
import com.aldenex.medical.provider.visit.referral.ReferralDetailFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.module.util.SharedPreferencesUtil;
import com.module.util.CollectionUtils;
import util.PhoneUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;
import config.ResponseParser;


/**
 * 签约患者 页面
 */
public class PatientMenuFragment extends ContentFragment {

    /**
     * Read from the fragment arguments in onCreate and may be null or empty; isPatientIdEmpty
     * guards every request that needs it, except loadConfigFlags and loadHealthSummary.
     */
    public String patientId;
    /**
     * Mirrors the server's favourite state. It decides whether toggleFavourite sends "add" or
     * "remove", and it is flipped only after the server confirms.
     */
    public boolean favourite = false;
    /**
     * Besides the views, the binding holds the loaded patient, and most click handlers and
     * checkPatientIdentity read the patient from here.
     */
    public FragmentPatientMenuBinding binding;
    public RecyclerAdapter functionAdapter;
    public RecyclerAdapter visitAdapter;
    public RecyclerAdapter historyAdapter;
    /**
     * The build methods refill these lists in place and then call notifyDataSetChanged, instead of
     * handing the adapters new lists.
     */
    public final List<ItemEntrance> functionEntries = new ArrayList<>();
    public final List<ItemEntrance> visitEntries = new ArrayList<>();
    public final List<ItemEntrance> historyEntries = new ArrayList<>();
    /**
     * Stays null until the config request succeeds. A failed request keeps whatever map the
     * previous call stored.
     */
    public BaseConfigMap configMap;
    /**
     * Taken once in onCreate. It can be null, so both favourite callbacks check it before changing
     * the right icon.
     */
    public TitleConfig titleConfig;
    /**
     * Gets no list in setupRecyclerViews; its items come only from the getPatientLabels response.
     */
    public RecyclerAdapter labelAdapter;
    public final List extraEntries = new ArrayList<>();
    /**
     * Written by loadFollowupPlans' onSuccess and read in its onComplete to choose which plan page
     * to open.
     */
    public boolean hasFollowupPlans;

    /**
     * 打开签约患者菜单页面
     *
     * @param context 上下文
     * @param item    签约患者数据
     */
    public static void launchForPatient(Context context, ItemPatient item) {
        // With a null item the title falls back to the header string and the id is null, so the
        // opened menu takes the empty-view branch of loadPatientInfo.
        String title = item == null ? context.getString(R.string.patient_menu_header) : item.getNameCN();
        String id = item == null ? null : item.getXID();
        launchPatientActivity(context, title, id);
    }

    /**
     * Unlike launchForPatient, this overload dereferences item, so it needs a non-null item. The
     * other three overloads forward their name and id unchanged.
     */
    public static void start(Context context, com.module.data.model.ItemPatient item) { launchPatientActivity(context, item.getNameCN(), item.getXID()); }
    public static void start(Context context, String name, String id) { launchPatientActivity(context, name, id); }
    public static void launch(Context context, String name, String id) { launchPatientActivity(context, name, id); }
    public static void open(Context context, String name, String id) { launchPatientActivity(context, name, id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleConfig = getTitleConfig();
        if (getArguments() != null) {
            // The key must match the one launchPatientActivity writes with putString.
            patientId = getArguments().getString("patientID");
        }
        // Registered here and unregistered in onDestroy, so this fragment gets events across its
        // whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupRecyclerViews runs before the root is returned, so the adapters exist when
        // onViewCreated attaches listeners and starts loading.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_menu, container, false);
        setupRecyclerViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the patient that loadPatientInfo stored, so the session does not keep it after
        // this screen is destroyed.
        UserSession.getInstance().setCurrentPatient(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        // Only messages whose what is 15006 reload the labels; every other message is ignored.
        if (msg.what == 15006) {
            loadLabelList();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before any request starts, so holders bound from later responses
        // already have a listener to call.
        bindClickListeners();
        loadAllData();
    }

    @Override
    public void onRightClick(View view) {
        // The right-hand icon of the title bar, set up in launchPatientActivity, acts as the
        // favourite toggle.
        toggleFavourite();
    }

    /**
     * Creates the three entry grids with four columns and the label grid with three. Each entry
     * adapter gets its backing list here, and the build methods later fill that list.
     */
    private void setupRecyclerViews() {
        RecyclerView functionRecycler = binding.functionRecycler;
        functionRecycler.setHasFixedSize(true);
        functionRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        functionAdapter = new RecyclerAdapter<>();
        functionAdapter.setVariableId(4);
        functionAdapter.setItemsAndRefresh(functionEntries);
        functionRecycler.setAdapter(functionAdapter);

        RecyclerView visitRecycler = binding.patientRecordRecycler;
        visitRecycler.setHasFixedSize(true);
        visitRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        visitAdapter = new RecyclerAdapter<>();
        visitAdapter.setVariableId(4);
        visitAdapter.setItemsAndRefresh(visitEntries);
        visitRecycler.setAdapter(visitAdapter);

        RecyclerView historyRecycler = binding.hisRecordRecycler;
        historyRecycler.setHasFixedSize(true);
        historyRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        historyAdapter = new RecyclerAdapter<>();
        historyAdapter.setVariableId(4);
        historyAdapter.setItemsAndRefresh(historyEntries);
        historyRecycler.setAdapter(historyAdapter);

        // 标签列表
        RecyclerView extraRecycler = binding.extraRecycler;
        extraRecycler.setHasFixedSize(true);
        extraRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        labelAdapter = new RecyclerAdapter<>();
        labelAdapter.setVariableId(2);
        extraRecycler.setAdapter(labelAdapter);
    }

    /**
     * Needs the adapters created in setupRecyclerViews, so it must run after onCreateView.
     */
    private void bindClickListeners() {
        binding.infoMoreText.setOnClickListener(this::openSelfInfo);
        functionAdapter.setHolderListener(this::bindFunctionHolder);
        visitAdapter.setHolderListener(this::bindVisitHolder);
        historyAdapter.setHolderListener(this::bindHistoryHolder);
        // Tapping the history title opens the same label pager as tapping a label item.
        binding.historyTitle.setOnClickListener(this::onLabelClick);

        labelAdapter.setHolderListener(this::bindLabelHolder);
        binding.phoneText.setOnClickListener(this::onCallPhoneClick);
    }

    private void loadAllData() {
        // Reads the masking flag from SharedPreferences once per view creation; later changes to
        // the preference are not picked up.
        binding.setPhoneMasked(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        // These five requests are independent and can complete in any order; only loadPatientInfo
        // leads on to the config flags and menu building.
        loadPatientInfo();
        requestFavouriteStatus();
        loadContactInfo();
        loadLabelList();
        loadHealthSummary();
    }

    private void loadPatientInfo() {
        // With no id the content is hidden, the empty view is shown, and loadConfigFlags never
        // runs, so all three menus stay empty.
        if (isPatientIdEmpty()) {
            binding.scrollView.setVisibility(View.GONE);
            showEmptyView(true);
            return;
        }
        showLoading();
        ApiClient.getInstance().getPatientInfo(patientId, new ApiCallback(mContext) {
            @Override
            public void onSuccess(ApiResponse resp) {
                // The session is updated before the binding, so both hold the same patient once
                // the binding shows it.
                ItemPatient item = (ItemPatient) resp.getData();
                UserSession.getInstance().setCurrentPatient(item);
                binding.setPatient(item);
            }

            @Override
            public void onComplete() {
                binding.scrollView.setVisibility(View.VISIBLE);
                PatientMenuFragment.this.showEmptyView(false);
                PatientMenuFragment.this.dismissLoading();
                // Runs whether or not the patient request succeeded, so the menus are built only
                // after that request finishes. Each list is cleared before rebuilding.
                loadConfigFlags();
            }
        });
    }

    public final void loadConfigFlags() {
        showLoading();
        // Seven ids are requested here. The build methods also check other keys, and each of those
        // goes through ResponseParser.isEnabled against this same map.
        ApiClient.getInstance().getFunctionConfig(
                patientId,
                new String[]{
                        "500400113",
                        "500400108",
                        "500500064",
                        "500500069",
                        "503400029",
                        "500400077",
                        "500500003"
                },
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse resp) {
                        // On failure this does not run, and configMap keeps its earlier value,
                        // which is null on the first load.
                        configMap = (BaseConfigMap) resp.getData();
                    }

                    @Override
                    public void onComplete() {
                        // Because the menus are built in onComplete, they are built even after a
                        // failed request, from whatever configMap currently holds.
                        buildMenuEntries();
                        dismissLoading();
                    }
                });
    }

    /**
     * All menu gating goes through this single call, so each rule depends only on
     * ResponseParser.isEnabled for the current configMap.
     */
    public final boolean hasFunctionPermission(String authPointId) {
        return ResponseParser.isEnabled(configMap, authPointId);
    }

    /**
     * Each build method clears and fills its own list, so the order here does not affect the
     * result.
     */
    public final void buildMenuEntries() {
        buildFunctionEntries();
        buildVisitEntries();
        buildHistoryEntries();
    }

    /**
     * Every block adds entries only when its flags pass. For example, if only "500400108" and
     * "1000000-345" are enabled, the list gets follow-up, message, questionnaire and news, which
     * is four entries, one full row of the grid.
     */
    public final void buildFunctionEntries() {
        functionEntries.clear();
        // Stores the follow-up permission in SharedPreferencesUtil under "follow_up_list", written as true or
        // false on every build, so it always matches the latest config.
        if (hasFunctionPermission("500400108")) {
            SharedPreferencesUtil.getInstance().putBoolean("follow_up_list", true);
            ItemEntrance item = new ItemEntrance(getString(R.string.execute_follow_up),
                    R.drawable.ic_patient_execute_follow_up, this::onFollowupClick);
            functionEntries.add(item);
        } else {
            SharedPreferencesUtil.getInstance().putBoolean("follow_up_list", false);
        }
        if (hasFunctionPermission("1000000-345")) {
            ItemEntrance item = new ItemEntrance(getString(R.string.patient_menu_send_message),
                    R.drawable.ic_patient_send_msg, this::onSendMessageClick);
            functionEntries.add(item);
            item = new ItemEntrance(getString(R.string.patient_menu_send_questionnaire),
                    R.drawable.ic_patient_send_questionnaire, this::onSendQuestionnaireClick);
            functionEntries.add(item);
            item = new ItemEntrance(getString(R.string.patient_menu_send_news),
                    R.drawable.ic_patient_send_news, this::onSendNewsClick);
            functionEntries.add(item);
        }
        // Both flags must pass. This differs from the consultation block below, which needs one of
        // two flags plus "createConsultation".
        if (hasFunctionPermission("500400113") && hasFunctionPermission("1000000-6")) {
            ItemEntrance item = new ItemEntrance(getString(R.string.patient_menu_plan),
                    R.drawable.ic_patient_plan, this::onPlanClick);
            functionEntries.add(item);
        }

        if (hasFunctionPermission("1000000-7") && hasFunctionPermission("503400029")) {
            ItemEntrance item = new ItemEntrance(getString(R.string.patient_menu_follow_up_talk),
                    R.drawable.ic_patient_plan_talk, this::onFollowupTalkClick);
            functionEntries.add(item);
        }

        if (hasFunctionPermission("500500069") || hasFunctionPermission("500500064")) {
            if (hasFunctionPermission("createConsultation")) {
                ItemEntrance item = new ItemEntrance(getString(R.string.patient_menu_create_consultation),
                        R.drawable.ic_patient_create_consultation, this::onCreateConsultationClick);
                functionEntries.add(item);
            }
        }
        // Uses the same flag pair as the referral record entry in buildVisitEntries, so creating a
        // referral and listing referrals appear or disappear together.
        if (hasFunctionPermission("500500003-3") && hasFunctionPermission("500500003")) {
            ItemEntrance item = new ItemEntrance(getString(R.string.patient_menu_create_referral),
                    R.drawable.ic_patient_create_referral, this::onCreateReferralClick);
            functionEntries.add(item);
        }
        functionAdapter.notifyDataSetChanged();
        // Hides the grid when no flag passed, so no empty function section is left showing.
        binding.functionRecycler.setVisibility(functionEntries.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears visitEntries before adding, so each call builds one full set. The
     * four unconditional entries mean this list is never empty, which is why it is always made
     * visible.
     */
    public final void buildVisitEntries() {
        visitEntries.clear();
        ItemEntrance item = new ItemEntrance(getString(R.string.patient_menu_visit),
                R.drawable.ic_patient_visits, this::onVisitClick);
        visitEntries.add(item);
        item = new ItemEntrance(getString(R.string.patient_menu_prescription),
                R.drawable.ic_patient_prescription, this::onPrescriptionClick);
        visitEntries.add(item);
        item = new ItemEntrance(getString(R.string.patient_manager_history_record),
                R.drawable.ic_patient_manager_record, this::onManagerHistoryClick);
        visitEntries.add(item);
        item = new ItemEntrance(getString(R.string.patient_menu_appointment),
                R.drawable.ic_patient_appointment, this::onAppointmentClick);
        visitEntries.add(item);
        // Gated by "1000002", the same flag that buildHistoryEntries uses to choose between
        // data-platform tabs and the separate pages. With no flags the list has five entries: one
        // full row plus care team.
        if (hasFunctionPermission("1000002")) {
            item = new ItemEntrance(getString(R.string.patient_menu_hospital_visit_record),
                    R.drawable.ic_patient_hospital_record, this::onHospitalVisitClick);
            visitEntries.add(item);
        }
        item = new ItemEntrance(getString(R.string.patient_menu_care_team),
                R.drawable.ic_patient_care_team, this::onCareTeamClick);
        visitEntries.add(item);
        if (hasFunctionPermission("500500003-3") && hasFunctionPermission("500500003")) {
            item = new ItemEntrance(getString(R.string.patient_menu_referral),
                    R.drawable.ic_patient_referral_record, this::onReferralClick);
            visitEntries.add(item);
        }
        visitAdapter.notifyDataSetChanged();
        binding.patientRecordRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Works only when the patient has a resident ID. After checkPatientIdentity passes, the
     * binding's patient is known to be non-null, so reading the ID is safe.
     */
    public final void openDataPlatform(int tab) {
        if (!checkPatientIdentity()) {
            return;
        }
        Patient tempPatient = binding.getPatient();
        ProviderDataPlatformFragment.openPatientRecordByType(mContext, patientId,
                tempPatient.getPatientResidentIDNormal(), tab);
    }

    /**
     * For example, the examination entry passes (4, 0, flag). When the flag is set, data-platform
     * tab 4 opens. When it is clear, the report pager opens at page 0, built by ReportFactory from
     * patientId alone.
     */
    public final void openProcedureReport(int tabId, int pageIndex, boolean result) {
        if (result) {
            openDataPlatform(tabId);
        } else {
            ViewPagerFragment2 fragment = new CustomTabViewPagerFragment();
            fragment.setFragmentsFactory(new ReportFactory(patientId));
            new SecondActivity.Builder()
                    .setFragment(fragment)
                    .putInt("extra_pager_index", pageIndex)
                    .setTitle(mContext.getString(R.string.patient_menu_procedure_report))
                    .start(mContext);
        }
    }

    /**
     * When the flag is clear, the record page is opened by patientId only, so that path needs no
     * resident ID.
     */
    public final void openOnlineRecord(boolean result) {
        if (result) {
            if (!checkPatientIdentity()) {
                return;
            }
            openDataPlatform(1);
        } else {
            OnlineMedicalRecordFragment.launch(mContext, patientId);
        }
    }

    /**
     * The caller passes the "1000002" flag here. True opens data-platform tab 6, and false opens
     * the inspection content page with the data-platform config as extras.
     */
    public final void openPhysicalExam(boolean isOldVersion) {
        if (isOldVersion) {
            openDataPlatform(6);
        } else {
            ProviderInspectionContentRecordFragment.launch(mContext,
                    getString(R.string.patient_menu_hist_physical_examination),
                    "physicalExam", "14",
                    patientId, new BundleBuilder().put(AccountManager.getInstance().getDataPlatformConfig()).build());
        }
    }

    /**
     * Clears historyEntries before adding. The "1000002" flag is passed into the
     * examination, inspection, medical record and physical exam handlers. When it is set, those
     * handlers open a tab of the data platform. When it is clear, they open the separate report
     * and record pages.
     */
    public final void buildHistoryEntries() {
        historyEntries.clear();
        // The lambdas below capture this value when the list is built. Taps use the flag from the
        // most recent build, not a fresh lookup.
        boolean isNewVersion = hasFunctionPermission("1000002");
        if (isNewVersion) {
            ItemEntrance item = new ItemEntrance(getString(R.string.patient_menu_health_record),
                    R.drawable.ic_patient_his_infor, this::onHealthRecordClick);
            historyEntries.add(item);
            item = new ItemEntrance(getString(R.string.patient_menu_hist_diagnosis),
                    R.drawable.ic_patient_hist_diagnosis, this::onDiagnosisClick);
            historyEntries.add(item);
            item = new ItemEntrance(getString(R.string.patient_menu_hist_medication),
                    R.drawable.ic_patient_his_medication, this::onMedicationClick);
            historyEntries.add(item);

        }
        // For example, with only "1000001" set, the list has examination, inspection, medical
        // record, physical exam and health note, which is five entries, and their handlers all
        // receive false.
        if (isNewVersion || hasFunctionPermission("1000001")) {
            ItemEntrance item = new ItemEntrance(getString(R.string.patient_menu_hist_examination_record),
                    R.drawable.ic_patient_his_examination, v -> onExaminationRecordClick(isNewVersion, v));
            historyEntries.add(item);
            item = new ItemEntrance(getString(R.string.patient_menu_hist_inspection_record),
                    R.drawable.ic_patient_his_inspection, v -> onInspectionRecordClick(isNewVersion, v));
            historyEntries.add(item);
        }
        ItemEntrance item = new ItemEntrance(getString(R.string.patient_menu_hist_medical_record),
                R.drawable.ic_patient_his_medical_record, v -> onMedicalRecordClick(isNewVersion, v));
        historyEntries.add(item);
        item = new ItemEntrance(getString(R.string.patient_menu_hist_physical_examination),
                R.drawable.ic_patient_health_record, v -> onPhysicalExamClick(isNewVersion, v));
        historyEntries.add(item);
        item = new ItemEntrance(getString(R.string.health_note),
                R.drawable.ic_patient_record, this::onHealthNoteClick);
        historyEntries.add(item);
        if (hasFunctionPermission("500400077")){
            item = new ItemEntrance(getString(R.string.medical_record_folder),
                    R.drawable.icon_medical_record_folder, this::onMedicalRecordFolderClick);
            historyEntries.add(item);
        }

        historyAdapter.notifyDataSetChanged();
        // The history section is collapsed again after every rebuild.
        binding.setCollapsed(true);
    }

    private void openSelfInfo(View view) {
        PatientInfoFragment.start(mContext, getString(R.string.patient_menu_self_info));
    }

    /**
     * Runs alongside the other loaders and only updates the field and the title icon; it does not
     * touch the menus.
     */
    public final void requestFavouriteStatus() {
        if (TextUtils.isEmpty(patientId)) {
            Log.e(mTag, "requestFavouriteStatus error : patient id is null");
            return;
        }
        ApiClient.getInstance().getFavouriteStatus(patientId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse resp) {
                // On failure the field keeps its current value, initially false, and onComplete
                // still redraws the icon from it.
                favourite = (Boolean) resp.getData();
            }

            @Override
            public void onComplete() {
                // The icon is redrawn even after a failure, so it always reflects the current
                // field.
                if (titleConfig != null) {
                    titleConfig.setRightIcon(favourite ? R.drawable.icon_white_favourite_selected : R.drawable.icon_white_favourite_normal);
                }
            }
        });
    }

    /**
     * The response goes to onContactNumberLoaded, which writes it into the binding's section
     * title.
     */
    public final void loadContactInfo() {
        if (isPatientIdEmpty()) {
            return;
        }
        ApiClient.getInstance().getPatientContact(patientId, (ApiCallback2) this::onContactNumberLoaded);
    }

    /**
     * The loading indicator is dismissed on failure, on a false result, and when FollowUpHelper
     * reports false. When FollowUpHelper reports true, this code leaves it shown.
     */
    public final void checkFollowupPlan() {
        if (isPatientIdEmpty()) {
            return;
        }
        showLoading();
        ApiClient.getInstance().checkFollowupRecord(patientId, new ApiCallback(mContext) {
            @Override
            public boolean onFailure(ApiResponse resp, Throwable throwable) {
                PatientMenuFragment.this.dismissLoading();
                return super.onFailure(resp, throwable);
            }

            @Override
            public void onSuccess(ApiResponse resp) {
                // A true response hands off to FollowUpHelper with only patientId set. A false
                // response opens the method and visit selection page with mode 1.
                if ((Boolean) resp.getData()) {
                    FollowUpHelper.startFollowUp(PatientMenuFragment.this.mContext,
                            patientId, null, null, null,
                            this::handleFollowupResult);
                } else {
                    SelectFollowupMethodAndVisitFragment.start(PatientMenuFragment.this.mContext,
                            patientId, 1);
                    PatientMenuFragment.this.dismissLoading();
                }
            }

            private void handleFollowupResult(boolean n) {
                if (!n) {
                    PatientMenuFragment.this.dismissLoading();
                }
            }
        });
    }

    /**
     * Whether the returned pager has any entity decides the route: the auto-matched plan list if
     * it does, the template pager otherwise.
     */
    private void loadFollowupPlans() {
        showLoading();
        ApiClient.getInstance().getFollowupPlans(patientId, null, 1, 1, new ApiCallback2() {

            @Override
            public void onSuccess(ApiResponse resp) {
                // The result is kept in a field. If onSuccess does not run, onComplete acts on the
                // value left by the previous call, which starts as false.
                BasePager pager = (BasePager) resp.getData();
                hasFollowupPlans = pager != null && !CollectionUtils.isEmpty(pager.getEntityList());
            }

            @Override
            public void onComplete() {
                if (hasFollowupPlans) {
                    AutoMatchFollowupPlanListFragment.start(mContext, patientId, null);
                } else {
                    // Puts the patient into UserSession's selected list before the template pager
                    // opens.
                    cachePatientForAction();
                    FollowupPlanTemplatePagerFragment.start(mContext, 2, false);
                }
                dismissLoading();
            }
        });
    }

    /**
     * Also called from onEventMainThread, so labels can be refreshed without rebuilding the menus.
     */
    public final void loadLabelList() {
        if (isPatientIdEmpty()) {
            return;
        }
        ApiClient.getInstance().getPatientLabels(patientId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse resp) {
                // The response is cast to a raw List and passed to the adapter as it is.
                labelAdapter.setItemsAndRefresh((List) resp.getData());
            }

            @Override
            public void onComplete() {
                Log.e(mTag, "afterWork:" + labelAdapter.getItemCount());
                // The section is expanded only when there is at least one label. With zero labels,
                // loadHealthStatus then decides whether the history part is visible.
                binding.setExpanded(labelAdapter.getItemCount() > 0);
                if (labelAdapter.getItemCount() <= 0) {
                    loadHealthStatus();
                }
            }
        });
    }

    /**
     * Each caller here runs checkPatientIdentity first, so the stored single-element list holds a
     * loaded, non-null patient.
     */
    public final void cachePatientForAction() {
        List<Patient> list = new ArrayList<>();
        list.add(binding.getPatient());
        UserSession.getInstance().setSelectedPatients(list);
    }

    /**
     * Null and "" both count as empty, and each hit is logged before returning true.
     */
    public final boolean isPatientIdEmpty() {
        if (TextUtils.isEmpty(patientId)) {
            Log.e(mTag, "checkPatientIdEmpty: patientId is empty");
            return true;
        }
        return false;
    }

    /**
     * Fails with a toast both while the patient is still loading and when the loaded patient has
     * no resident ID.
     */
    public final boolean checkPatientIdentity() {
        Patient patient = binding.getPatient();
        if (patient == null || TextUtils.isEmpty(patient.getPatientResidentIDNormal())) {
            showToast(getString(R.string.his_required_param_identity));
            return false;
        }
        return true;
    }

    /**
     * The result is handled by onContactViewableLoaded, which sets the binding's keyword.
     */
    public final void loadHealthSummary() {
        ApiClient.getInstance().getHealthSummary(patientId, (ApiCallback2) this::onContactViewableLoaded);
    }

    private void onContactNumberLoaded(ApiResponse resp) {
        binding.setSectionTitle((String) resp.getData());
    }

    private void onContactViewableLoaded(ApiResponse resp) {
        binding.setKeyword((String) resp.getData());
    }

    /**
     * Every static launcher ends here. The favourite icon always starts in its normal state, and
     * requestFavouriteStatus corrects it once the response arrives.
     */
    public static void launchPatientActivity(Context context, String name, String id) {
        new SecondActivity.Builder()
                .setFragmentClass(PatientMenuFragment.class)
                .setBackground(R.drawable.std_bg_transparent)
                .setTitleConfig(SecondActivity.titleBuilder()
                        .setRightIcon(R.drawable.icon_white_favourite_normal)
                        .setRightText(context.getString(R.string.patient_menu_right_text))
                        .setTransparent(true).setTitleColor(R.color.std_white)
                        .setTitle(name).build())
                .putString("patientID", id)
                .start(context);
    }

    /**
     * The visit pager gets the resident ID and the patient id as separate strings, plus the
     * data-platform config as extras.
     */
    private void onHospitalVisitClick(View view) {
        if (!checkPatientIdentity()) {
            return;
        }
        Patient patient = binding.getPatient();
        new SecondActivity.Builder()
                .setFragmentClass(CustomTabViewPagerFragment.class)
                .setFactoryClass(ProviderDataPlatformVisitPagerFactory.class)
                .setTitle(mContext.getString(R.string.patient_menu_hospital_visit_record))
                .putString("patientResidentId", patient.getPatientResidentIDNormal())
                .putString("patientId", patientId)
                .putExtras(new BundleBuilder()
                        .put(AccountManager.getInstance().getDataPlatformConfig())
                        .build())
                .start(mContext);
    }

    private void onExaminationRecordClick(boolean b, View v) {
        openProcedureReport(4, 0, b);
    }

    /**
     * Inspection uses data-platform tab 5 or report-pager page 1, while examination uses tab 4 or
     * page 0.
     */
    private void onInspectionRecordClick(boolean b, View v) {
        openProcedureReport(5, 1, b);
    }

    private void onMedicalRecordClick(boolean b, View v) {
        openOnlineRecord(b);
    }

    private void onPhysicalExamClick(boolean b, View v) {
        openPhysicalExam(b);
    }

    /**
     * The history factory receives the whole loaded patient, which is why the identity check comes
     * first.
     */
    private void onManagerHistoryClick(View view) {
        if (!checkPatientIdentity()) {
            return;
        }
        ViewPagerFragment2 fragment = new CustomTabViewPagerFragment();
        fragment.setFragmentsFactory(new PatientManagerHistoryFragmentFactory(binding.getPatient()));
        new SecondActivity.Builder()
                .setFragment(fragment)
                .setTitle(getString(R.string.patient_manager_history_record))
                .start(mContext);
    }

    private void onVisitClick(View view) {
        PatientVisitListFragment.start(mContext, patientId);
    }

    private void onPrescriptionClick(View view) {
        ProviderPrescriptionListFragment.start(mContext, patientId);
    }

    private void onAppointmentClick(View view) {
        PatientAppointmentFragment.start(mContext, getString(R.string.patient_menu_appointment), patientId);
    }

    private void onCareTeamClick(View view) {
        PatientCareTeamListFragment.start(mContext, getString(R.string.patient_menu_care_team), patientId);
    }

    private void onReferralClick(View view) {
        PatientReferralListFragment.start(mContext, patientId);
    }

    /**
     * The constants 1 and 2 and the null argument are passed as they stand; only patientId comes
     * from this screen.
     */
    private void onCreateReferralClick(View view) {
        ReferralDetailFragment.start(mContext, 1, 2, null,patientId);
    }

    /**
     * Message, questionnaire and news share one pattern: check identity, cache the patient in
     * UserSession, then open the page with mode 2.
     */
    private void onSendMessageClick(View view) {
        if (!checkPatientIdentity()) {
            return;
        }
        cachePatientForAction();
        MessageEditFragment.start(mContext, 2);
    }

    private void onSendQuestionnaireClick(View view) {
        if (!checkPatientIdentity()) {
            return;
        }
        cachePatientForAction();
        NavSelectSurveyPagerFragment.launch(mContext, 2);
    }

    private void onSendNewsClick(View view) {
        if (!checkPatientIdentity()) {
            return;
        }
        cachePatientForAction();
        NavSelectObmeRoPagerFragment.start(mContext, 2);
    }

    /**
     * For example, with favourite false this sends "add". A true response sets favourite to true
     * and shows the selected icon. A false response shows the favourite-failed message, chosen
     * from the unchanged state.
     */
    public final void toggleFavourite() {
        if (isPatientIdEmpty()) {
            return;
        }
        showLoading();
        ApiClient.getInstance().updateFavourite(patientId, favourite ? "remove" : "add",
                new ApiCallback(mContext) {
                    @Override
                    public void onSuccess(ApiResponse resp) {
                        if ((Boolean) resp.getData()) {
                            favourite = !favourite;
                            if (titleConfig != null) {
                                titleConfig.setRightIcon(favourite ? R.drawable.icon_white_favourite_selected :
                                        R.drawable.icon_white_favourite_normal);
                            }
                        } else {
                            showError(favourite ? PatientMenuFragment.this.getString(R.string.patient_remove_favorite_fail) :
                                    PatientMenuFragment.this.getString(R.string.patient_favorite_fail));
                        }
                    }

                    @Override
                    public void onComplete() {
                        PatientMenuFragment.this.dismissLoading();
                    }
                });
    }

    private void onLabelClick(View view) {
        new SecondActivity.Builder()
                .setFragmentClass(CustomTabViewPagerFragment.class)
                .setFactoryClass(PatientLabelFactory.class)
                .putString("patientId", patientId)
                .setTitle(mContext.getString(R.string.patient_label_title))
                .start(mContext);
    }

    /**
     * Opens the same label pager as onLabelClick; it is bound to each label item in
     * bindLabelHolder.
     */
    private void onTagClick(View view) {
        new SecondActivity.Builder()
                .setFragmentClass(CustomTabViewPagerFragment.class)
                .setFactoryClass(PatientLabelFactory.class)
                .putString("patientId", patientId)
                .setTitle(mContext.getString(R.string.patient_label_title))
                .start(mContext);
    }

    private void onFollowupClick(View view) {
        checkFollowupPlan();
    }

    /**
     * Tabs 0, 2 and 3 here, together with 1, 4, 5 and 6 in the other handlers, are the
     * data-platform tab indexes this screen opens.
     */
    private void onHealthRecordClick(View view) {
        openDataPlatform(0);
    }

    private void onDiagnosisClick(View view) {
        openDataPlatform(2);
    }

    private void onMedicationClick(View view) {
        openDataPlatform(3);
    }

    /**
     * Does nothing until the patient has loaded. HealthManager gets the id before the health
     * record pager starts.
     */
    private void onHealthNoteClick(View view) {
        if (binding.getPatient() != null) {
            HealthManager.getInstance().setPatientId(patientId);
            HealthRecordPagerFragment.start(mContext, binding.getPatient().getNameCN(), patientId);
        }
    }

    /**
     * Passes the visit-note config as extras and the constant 1001.
     */
    private void onMedicalRecordFolderClick(View view) {
        VisitNoteManageDetailsFragment.start(mContext, patientId,
                new BundleBuilder().put(AccountManager.getInstance().getVisitNoteConfig()).build(), 1001);
    }

    private void onPlanClick(View view) {
        if (!checkPatientIdentity()) {
            return;
        }
        loadFollowupPlans();
    }

    private void onFollowupTalkClick(View view) {
        if (!checkPatientIdentity()) {
            return;
        }
        PatientIMSessionActivity.startWithPatient(mContext, binding.getPatient());
    }

    /**
     * Needs a loaded patient whose isUserXIDNotEmpty is true. Otherwise a dialog that cannot be
     * cancelled explains why the consultation can't be created.
     */
    private void onCreateConsultationClick(View view) {
        if (binding.getPatient() != null) {
            Log.e(mTag, "buildFunctionData: userXID=" + binding.getPatient().getUseID());
        }
        if (binding.getPatient() != null && binding.getPatient().isUserXIDNotEmpty()) {
            CreateConsultationVisitFragment.start(mContext, patientId,
                    binding.getPatient().getNameCN(), false);
        } else {

            new DialogBuilder(mContext).setTitle(getString(R.string.hint))
                    .setMessage(getString(R.string.patient_menu_create_consultation_visit_error)).setCancelable(false)
                    .show();
        }
    }

    /**
     * Every label item opens the same pager, whichever label was tapped.
     */
    private void bindLabelHolder(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(this::onTagClick);
    }

    private void onCallPhoneClick(View v) {
        // The call prompt appears only when the binding's patientAuthState is true; otherwise the
        // tap does nothing.
        if (binding.getPatientAuthState()) {
            new DialogBuilder(mContext)
                    .setTitle(getString(R.string.prompt))
                    .setMessage(getString(R.string.tip_call_phone))
                    .setOnConfirmListener(v2 -> callPatientPhone(v2))
                    .show();
        }
    }

    private void callPatientPhone(View view) {
        // Dials the contact number of the patient currently held in the binding.
        PhoneUtils.call(mContext, binding.getPatient().getContactNumber());
    }

    /**
     * Reached only when there are no labels or the id is empty. An empty id or a failed request
     * hides the history part, and a success sets its visibility from the returned Boolean.
     */
    public final void loadHealthStatus() {
        if (isPatientIdEmpty()) {
            binding.setVisibleHistory(false);
            return;
        }
        ApiClient.getInstance().getHealthStatus(patientId, new ApiCallback2() {
            @Override
            public boolean onFailure(ApiResponse resp, Throwable throwable) {
                binding.setVisibleHistory(false);
                return false;
            }

            @Override
            public void onSuccess(ApiResponse resp) {
                binding.setVisibleHistory((Boolean) resp.getData());
            }
        });
    }

    /**
     * Reads the item from the holder's binding when the holder is bound, and the click forwards to
     * that item's listener if it has one.
     */
    private void bindFunctionHolder(RecyclerHolder holder) {
        ItemEntrance item = ((ItemEntrancePatientMenuBinding) holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(v -> {
            if (item.getListener() != null) {
                item.getListener().onClick(v);
            }
        });
    }

    /**
     * Same forwarding as bindFunctionHolder, for the visit grid.
     */
    private void bindVisitHolder(RecyclerHolder holder) {
        ItemEntrance item = ((ItemEntrancePatientMenuBinding) holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(v -> {
            if (item.getListener() != null) {
                item.getListener().onClick(v);
            }
        });
    }

    /**
     * Same forwarding as bindFunctionHolder, for the history grid, whose listeners carry the
     * captured flag.
     */
    private void bindHistoryHolder(RecyclerHolder holder) {
        ItemEntrance item = ((ItemEntrancePatientMenuBinding) holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(v -> {
            if (item.getListener() != null) {
                item.getListener().onClick(v);
            }
        });
    }
}
