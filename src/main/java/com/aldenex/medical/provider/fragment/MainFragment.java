/*
 * Builds the provider home screen and keeps its entrances, badges, banners and health-knowledge
 * section in step with server data. onCreate registers the fragment on EventBus and binds it to
 * the activity-scoped MainViewModel; once the view exists, loadAllData starts several independent
 * requests whose callbacks fill adapters, binding variables and cached flags in whatever order the
 * responses arrive. Every entrance list from the server passes through bindEntranceMenus, which
 * attaches a click handler per menu id, keeps references to some entrances and starts the badge
 * requests whose callbacks later set those entrances' red dots. The configMap loaded by
 * loadBaseConfig sets aliases and section visibility and is read again by later click handlers.
 * Pull-to-refresh reruns loadAllData, and EventBus messages rerun the badge refresh.
 */
package com.aldenex.medical.provider.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.CommonWebViewActivity;
import com.module.common.ui.activity.WebViewActivity;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.follow_up.FollowUpTracker;
import com.module.common.ui.fragment.BaseFragment;
import com.module.common.ui.fragment.BundleBuilder;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.health_management.ecg.EcgFactory;
import com.module.common.ui.health_shop.HealthShopWebViewActivity;
import com.module.common.ui.notification.MessageTypeFragment;
import com.module.common.ui.recruitment.RecruitmentDetailFragment;
import com.module.common.ui.recruitment.RecruitmentIntroduceFragment;
import com.module.common.ui.scan.ScanHelper;
import com.module.common.ui.special_service.SpecialServiceCache;
import com.module.common.ui.special_service.SpecialServiceDetailFragment;
import com.module.common.ui.topic.HealthKnowledgePagerFragment;
import com.module.common.ui.topic.ObmeRoCache;
import com.module.common.ui.topic.TopicUrlBuilder;
import com.module.common.ui.visit.telecardiology.SelectTelecardiologyFragment;
import com.module.data.common.AliasConfigModule;
import com.module.data.databinding.ItemEntranceImProviderBinding;
import com.module.data.databinding.ItemEntranceProviderBinding;
import com.module.data.databinding.ItemEntranceProviderMainService2Binding;
import com.module.data.databinding.ItemEntranceProviderMainService2NormalBinding;
import com.module.data.databinding.ItemEntranceProviderMainServiceBinding;
import com.module.data.databinding.ItemEntranceProviderMainServiceNormalBinding;
import com.module.data.databinding.ItemHealthKnowledgeColumnBinding;
import com.module.data.databinding.ItemObmeRoBinding;
import com.module.data.databinding.ItemProviderCategoryBinding;
import com.module.data.databinding.ItemProviderCategoryListBinding;
import com.module.data.http.request.SpecialServiceVerifyCodeRequest;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.entrance.ItemEntranceType;
import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.data.model.special_service.ItemSpecialServiceOrderGroup;
import com.module.data.model.survey.ItemSurvey;
import com.module.data.model.visit.im.ItemIMEntrance;
import com.module.entities.base.CheckUpdateConfig;
import com.module.entities.base.MobileBanner;
import com.module.entities.base.QrCode;
import com.module.entities.entrance.EntranceCategory;
import com.module.entities.entrance.EntranceType;
import com.module.entities.health_blog.HealthBlogPreference;
import com.module.entities.provider.Provider;
import com.module.entities.subject_recruitment.SubjectRecruitmentDetailExtra;
import com.netease.nim.uikit.common.badger.Badger;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.activity.MainViewModel;
import com.aldenex.medical.provider.admission_request.AdmissionRequestListFragment;
import com.aldenex.medical.provider.appointment.AppointWriteOffDetailFragment;
import com.aldenex.medical.provider.appointment.MyAppointmentPagerFragment;
import com.aldenex.medical.provider.care_team.CareTeamTabViewPagerFragment;
import com.aldenex.medical.provider.care_team.MyCareTeamSignPatientListFragmentFactory;
import com.aldenex.medical.provider.continuous_care.MelsaVelFragment;
import com.aldenex.medical.provider.databinding.FragmentMainBinding;
import com.aldenex.medical.provider.followup_management.FollowupManagementFactory;
import com.aldenex.medical.provider.health_blog.ValdeToPagerFragment;
import com.aldenex.medical.provider.health_management.HealthManagementHomeFragment;
import com.aldenex.medical.provider.knowledge_base.KnowledgeBasePagerFragment;
import com.aldenex.medical.provider.login.activity.LoginActivity;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewFactory;
import com.aldenex.medical.provider.galvoro_diagnosis.GalvoroDiagnosisFragment;
import com.aldenex.medical.provider.patient.im.health_counsel.PatientIMCounselListFragment;
import com.aldenex.medical.provider.prescription.MyPrescriptionListFragment;
import com.aldenex.medical.provider.prescription.review.chronic.ChronicVisitReviewPagerFragment;
import com.aldenex.medical.provider.prescription.review.cloud_mall.CloudMallReviewListFragment;
import com.aldenex.medical.provider.prescription.review.convenient.ConvenientVisitReviewContentFragment;
import com.aldenex.medical.provider.prescription.review.medication.MedicationPrescriptionReviewListFragment;
import com.aldenex.medical.provider.prescription.review.medication.MedicationPrescriptionReviewPagerFragment;
import com.aldenex.medical.provider.procedure_order.transfer.TransferProcedurePagerFragment;
import com.aldenex.medical.provider.qrcode.fragment.QrCodeFragmentFactory;
import com.aldenex.medical.provider.rank.RankFragment;
import com.aldenex.medical.provider.recruitment.ProviderSubjectRecruitmentFactory;
import com.aldenex.medical.provider.recruitment.SwitchHospitalFragment;
import com.aldenex.medical.provider.special_service.ScanServiceVerifyActivity;
import com.aldenex.medical.provider.special_service.ServicePackageDetailFragment;
import com.aldenex.medical.provider.special_service.ServicePackageStatisticsListFragment;
import com.aldenex.medical.provider.statistical_analysis.StatisticalAnalysisFragment;
import com.aldenex.medical.provider.train.TrainingWebFragment;
import com.aldenex.medical.provider.visit.consultation.fragment.ConsultationPagerFragment;
import com.aldenex.medical.provider.visit.fast.FastNarrativeViewPagerFragment;
import com.aldenex.medical.provider.visit.media.fragment.MediaVisitViewPagerFragment;
import com.aldenex.medical.provider.visit.narrative.fragment.NarrativeViewPagerFragment;
import com.aldenex.medical.provider.visit.referral.ReferralPagerFragment;
import com.aldenex.medical.provider.visit.report_interpretation.ReportInterpretationViewPagerFragment;
import com.aldenex.medical.provider.visit.telecardiology.TelecardiologyPagerFragment;
import com.aldenex.medical.provider.visit.teleradiology.TeleradiologyPagerFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.VisitNoteManageFragment;

import chat.input.action.UnreadManager;

import colorbinding.ViewBindingAdapters;

import api.ApiCallback;
import api.ApiCallback2;
import api.ApiResponse;

import banner.BannerHolderCreator;

import http.ConfigKeys;

import cache.ContactPermissionCache;

import account.AccountManager;
import api.ApiClient;

import crypto.CryptoUtil;

import directory.ExpertisePicker;

import entrance.EntranceClickHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listener.VerifyListener;

import org.greenrobot.eventbus.ThreadMode;

import recruitment.RecruitmentCache;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import scan.ScanConfig;

import session.UserSession;

import sign.QrCodeHandler;

import stat.StatEvent;
import stat.StatTracker;

import tools.CourseLinkUtils;
import config.ResponseParser;

import track.TrackUtil;

import com.module.util.SharedPreferencesUtil;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.module.common.RecyclerHolder;

/**
 * Home tab fragment. It needs the base fragment's mContext, mActivity, showLoading/hideLoading,
 * getPageExtras and registerActivityResult, all used throughout.
 */
public class MainFragment extends BaseFragment {

    public static final String TAG = "MainFragment";

    /**
     * Taken from the activity's ViewModelProvider, so the two badge LiveData values are shared
     * with the activity and any other fragment that asks for the same MainViewModel.
     */
    public MainViewModel viewModel;

    public FragmentMainBinding binding;
    /**
     * Holds the flat entrance grid used when the server sends category 2. It is emptied again when
     * category 1 (the tabbed pager) is used, so only one of the two layouts holds items after a
     * load.
     */
    public final RecyclerAdapter mainServiceAdapter = new RecyclerAdapter();
    /**
     * Type list of category 1, read by position in the pager callbacks and in the tab
     * configuration lambda. It is set to null when category 2 arrives, and the pager adapter is
     * cleared at the same moment.
     */
    public List entranceTypes;
    public RecyclerAdapter categoryListAdapter;
    public RecyclerAdapter healthKnowledgeAdapter;
    public RecyclerAdapter obmeRoAdapter;
    /**
     * The instance created here is replaced in setupViews before it is attached, so only the
     * setupViews instance ever reaches the RecyclerView.
     */
    public RecyclerAdapter interactionAreaAdapter = new RecyclerAdapter<>();
    /**
     * The same list object is reused across loads: it is cleared on every response or error and
     * then rebuilt, so the adapter always gets this one reference.
     */
    public final List healthKnowledgeColumns = new ArrayList<>();
    /**
     * Filled from the base config by applyHealthKnowledgeConfig and read when the synthetic
     * short-video column is built. If it is empty, the column falls back to a string resource.
     */
    public String shortVideoColumnAlias;
    public SmartRefreshLayout refreshLayout;
    /**
     * The fields below hold the entrances that have a badge. bindEntranceMenus assigns them, and
     * the update*Badge callbacks look for them; each callback does nothing while its field is
     * still null.
     */
    public ItemEntrance medicalRecordReleaseEntrance;
    public ItemEntrance patientManagerEntrance;
    public ItemEntrance valdeToEntrance;
    public ItemEntrance referralInEntrance;
    public ItemEntrance cloudMallEntrance;
    public ItemEntrance prescriptionReviewEntrance;
    public ItemEntrance medicationReviewEntrance;
    public ItemEntrance convenientVisitEntrance;
    /**
     * Last non-empty-or-not result of loadBaseConfig. A failed reload leaves the previous value in
     * place, because only onSuccess assigns it.
     */
    public BaseConfigMap configMap;
    /**
     * Used only for the delayed clearing of the update-check text. onDestroy removes all its
     * callbacks, so the delayed clear never runs after the fragment is gone.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Registered in onCreate through the base class, so it exists before any topic click; its
     * results go to onShortVideoResult.
     */
    public ActivityResultLauncher activityResultLauncher;
    // 展示下一次进入页面再刷新
    public boolean messageCenterOpened;
    /**
     * Banner models from the last non-empty response. onBannerClick indexes this list by the
     * carousel position.
     */
    public List banners;
    /**
     * Both flags are copied from configMap in loadBaseConfig and read later by openReviewByCode
     * and onMediaVisitClick. They stay false until a non-empty config arrives.
     */
    public boolean medicationReviewEnabled;
    public boolean mediaVisitEnabled;

    /**
     * Kept so that a reload or onDestroyView can detach the previous mediator before a new one is
     * attached.
     */
    public TabLayoutMediator tabMediator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so Message events are received for the
        // whole fragment lifetime, even while its view is destroyed.
        EventBus.getDefault().register(this);
        // Runs before the view exists, so the badge observers and the result launcher are ready
        // before any data load or click.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding variables are set before setupViews, because setupViews reads the guest flag
        // back from the binding to decide whether to wire the login button.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        binding.setGuest(UserSession.getInstance().isGuest());
        binding.setPracticeType(SharedPreferencesUtil.getInstance().getString("provider_organization_practice_type"));
        binding.setProvider(UserSession.getInstance().getProvider());
        setupViews();
        initBannerCarousel();
        return binding.getRoot();
    }

    /**
     * A plain resume does not reload anything. Only a return from the message center refreshes the
     * count, since messages may have been read there.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (messageCenterOpened) {
            messageCenterOpened = false;
            refreshMessageBadge();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data loading waits until the view is created, because loadEntranceCategories reads
        // refreshLayout, which setupViews assigns during onCreateView.
        loadAllData();
    }

    private void initViewModel() {
        // Both observers use the fragment as lifecycle owner. Each one recomputes the combined
        // patient-manager badge from both LiveData values, so a change to either value updates the
        // dot.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        viewModel.getMyRoomBadge().observe(this, this::updatePatientManagerBadge);
        viewModel.getPatientBadge().observe(this, this::updateMessageBadge);
        activityResultLauncher = registerActivityResult(result -> onShortVideoResult(result));
    }

    /**
     * The requests below are started one after another but are not chained. Their callbacks can
     * finish in any order, and each one updates only its own part of the screen.
     */
    private void loadAllData() {
        loadBaseConfig();
        loadEntranceCategories();
        refreshMainEntrances();
        loadEntranceBanners();
        loadProviderInfo();
        loadPatientContactPermission();
        checkAppUpdate();
    }

    private void setupViews() {
        refreshLayout = binding.refreshLayout;
        // The refresh header uses a white accent colour. Pull-to-refresh ends in
        // refreshMessageBadge, which holds the only finishRefresh call here.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setAccentColor(mContext.getColor(R.color.std_white)));
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        // 未登录
        if (binding.getGuest()) {
            binding.loginButton.setOnClickListener(this::onLoginClick);
        }
        binding.directoryButton.setOnClickListener(this::onDirectoryClick);
        // 扫码
        binding.scanButton.setOnClickListener(this::onScanQrClick);
        // 消息
        binding.messageButton.setOnClickListener(this::onMessageCenterClick);
        // Flat main-service grid with four columns. Nested scrolling is off so the grid scrolls
        // with the outer layout.
        RecyclerView rvService = binding.rvMainService;
        rvService.setNestedScrollingEnabled(false);
        rvService.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvService.setAdapter(mainServiceAdapter);
        mainServiceAdapter.setVariableId(2);
        // A static method reference: the holder hook reads the entrance from whichever of the two
        // binding layouts is used and forwards clicks to its listener.
        mainServiceAdapter.setHolderListener(MainFragment::bindImEntranceHolder);
        RecyclerView rvCategory = binding.rvKnowledgeColumn;
        // Horizontal strip of health-knowledge columns filled by loadHealthKnowledgeColumns.
        rvCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        healthKnowledgeAdapter = new RecyclerAdapter();
        healthKnowledgeAdapter.setVariableId(1);
        rvCategory.setAdapter(healthKnowledgeAdapter);
        healthKnowledgeAdapter.setHolderListener(this::bindHealthKnowledgeHolder);
        binding.healthKnowledgeHeader.moreView.setOnClickListener(this::onHealthKnowledgeClick);
        // Vertical topic list filled by loadObmeRoList. Clicks open the topic through the activity
        // result launcher.
        RecyclerView rvTopic = binding.rvObmeRo;
        rvTopic.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvTopic.setNestedScrollingEnabled(false);
        obmeRoAdapter = new RecyclerAdapter();
        obmeRoAdapter.setVariableId(1);
        obmeRoAdapter.setHolderListener(this::bindObmeRoHolder);
        rvTopic.setAdapter(obmeRoAdapter);
        RecyclerView rvList = binding.rvInteractionArea;
        // The horizontal divider draws between the cells of the interaction-area grid, whose span
        // count setInteractionAreaData sets to the item count.
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(AppCompatResources.getDrawable(mContext, R.drawable.divider_decoration));
        rvList.addItemDecoration(divider);
        interactionAreaAdapter = new RecyclerAdapter();
        interactionAreaAdapter.setHolderListener(MainFragment::bindMainServiceHolder);
        rvList.setAdapter(interactionAreaAdapter);
        ViewPager2 viewPager2 = binding.categoryPager;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The row height is measured only once, on the first scroll callback. The pager
                // height is divided by the row count of the current page. For example, a 600 px
                // pager showing 10 menus has ceil(10 / 4) = 3 rows, which gives 200 px per row.
                if (pagerItemHeight == 0) {
                    int rowCount = (int) Math.ceil(((ItemEntranceType) entranceTypes.get(position)).getMenuList().size() / 4f);
                    if (rowCount > 0) {
                        // 计算itemView的高度
                        pagerItemHeight = viewPager2.getHeight() / rowCount;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Posted so it runs after the pager has laid out the new page. The pager height is
                // then set to row height times that page's row count; with 200 px rows, a page of
                // 5 menus (2 rows) gets 400 px. Nothing changes until pagerItemHeight has been
                // measured.
                viewPager2.post(() -> {
                    int rowCount = (int) Math.ceil(((ItemEntranceType) entranceTypes.get(position)).getMenuList().size() / 4f);
                    if (pagerItemHeight > 0 && rowCount > 0) {
                        ViewGroup.LayoutParams layoutParams = viewPager2.getLayoutParams();
                        layoutParams.height = pagerItemHeight * rowCount;
                        viewPager2.setLayoutParams(layoutParams);
                    }
                });
            }
        });
        // One pager page per entrance type. Each page builds its own inner grid in
        // bindCategoryListHolder.
        categoryListAdapter = new RecyclerAdapter();
        categoryListAdapter.setVariableId(2);
        categoryListAdapter.setHolderListener(this::bindCategoryListHolder);
        viewPager2.setAdapter(categoryListAdapter);
        // The same final listener object is added on each view creation and removed again in
        // onDestroyView.
        binding.categoryTabs.addOnTabSelectedListener(tabSelectedListener);
        binding.categoryTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Opens the QR code screens. Whether pickup-code generation is allowed is read from
        // configMap at click time.
        binding.qrCodeButton.setOnClickListener(this::onQrCodeFactoryClick);
    }

    /**
     * Zero means the row height has not been measured yet. It is never reset, so later pages reuse
     * the first measurement.
     */
    public int pagerItemHeight = 0;

    /**
     * Copies tab selection into the ItemEntranceType that the TabLayoutMediator lambda stores as
     * each tab's tag. The null checks cover tabs whose tag has not been set.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Log.d(TAG, "onTabSelected: ta " + tab.getPosition());
            if (tab.getTag() != null) {
                ItemEntranceType entranceType = (ItemEntranceType) tab.getTag();
                entranceType.setSelected(true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getTag() != null) {
                ItemEntranceType entranceType = (ItemEntranceType) tab.getTag();
                entranceType.setSelected(false);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public final void loadEntranceBanners() {
        // The hospital id and a fixed config code select the banners. Any failure or empty list
        // hides the carousel.
        ApiClient.getInstance().getBanners(AccountManager.getInstance().getHospitalId(), "400300069", new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (!CollectionUtils.isEmpty((List<MobileBanner>) response.getData())) {
                    banners = (List) response.getData();
                    // The carousel height is a quarter of the screen width. For example, a 1080 px
                    // wide screen gets a 270 px banner. The layout params are cast to
                    // LinearLayout's, so the banner has to sit inside a LinearLayout.
                    int height = DensityUtil.getScreenWidth(mContext) / 4;
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
                    layoutParams.height = height;

                    binding.banner.setLayoutParams(layoutParams);
                    binding.banner.setData(banners);
                    binding.banner.setVisibility(View.VISIBLE);
                } else {
                    binding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFailure(ApiResponse response, Throwable err) {
                binding.banner.setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * hasObmeRo and hasShortVideo come from loadBaseConfig. They decide which synthetic columns
     * are put in front of the server columns once the request completes, whether it succeeded or
     * not.
     */
    public final void loadHealthKnowledgeColumns(boolean hasObmeRo, boolean hasShortVideo) {
        ApiClient.getInstance().getHealthKnowledgeColumns(getRequestTag(), new ApiCallback2() {
            @Override
            public void onError() {
                healthKnowledgeColumns.clear();
            }

            @Override
            public void onSuccess(ApiResponse response) {
                healthKnowledgeColumns.clear();
                List<ItemHealthKnowledgeColumn> columns = (List) response.getData();
                if (!CollectionUtils.isEmpty(columns)) {
                    for (ItemHealthKnowledgeColumn column : columns) {
                        // Server columns are copied into the tag fields the item layout and click
                        // handler use, and are marked type 4. onHealthKnowledgeItemClick opens
                        // these through their link.
                        column.setTagName(column.getName());
                        column.setTagLink(column.getLink());
                        column.setColumnType(4);
                    }
                    healthKnowledgeColumns.addAll(columns);
                }
            }

            @Override
            public void onComplete() {
                // Both synthetic columns are inserted at index 0: short video first, then topic.
                // The final order is topic, short video, then the server columns. Only the topic
                // column starts out selected.
                if (hasShortVideo) {
                    ItemHealthKnowledgeColumn column = new ItemHealthKnowledgeColumn();
                    column.setTagName(TextUtils.isEmpty(shortVideoColumnAlias) ? mContext.getString(R.string.common_ui_short_video) : shortVideoColumnAlias);
                    column.setColumnType(2);
                    healthKnowledgeColumns.add(0, column);
                }
                if (hasObmeRo) {
                    ItemHealthKnowledgeColumn column = new ItemHealthKnowledgeColumn();
                    column.setTagName(getString(R.string.health_topic));
                    column.setColumnType(1);
                    column.setSelected(true);
                    healthKnowledgeColumns.add(0, column);
                }

                healthKnowledgeAdapter.setItemsAndRefresh(healthKnowledgeColumns);

                // 当只配置了短视频的栏目或者健康知识没有配置栏目，不显示健康知识
                boolean enable = hasObmeRo ? healthKnowledgeColumns.size() > 1 : healthKnowledgeColumns.size() > 0;
                binding.setColumnsVisible(enable);
            }
        });
    }

    /**
     * The provider xid is passed as the organisation argument, together with the main-page value
     * and text key sets. Only onSuccess assigns configMap; onComplete does all the work and skips
     * it when the map is null or empty.
     */
    private void loadBaseConfig() {
        String orgId = UserSession.getInstance().getProviderXid();
        ApiClient.getInstance().getBaseConfig(orgId, ConfigKeys.MAIN_PAGE_KEYS, ConfigKeys.MAIN_PAGE_TEXT_KEYS, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                Log.d(TAG, "success: " + Thread.currentThread().getName());
                configMap = (BaseConfigMap) response.getData();
            }

            @Override
            public void onComplete() {
                if (configMap != null && !configMap.isEmpty()) {
                    /**
                     * 后台别名配置
                     */
                    AliasConfigModule.getInstance().setNarrativeAlias(configMap.getTextValue("narrativeVisitColumnAlias"));
                    AliasConfigModule.getInstance().setVideoAlias(configMap.getTextValue("videoVisitColumnAlias"));
                    AliasConfigModule.getInstance().setAudioAlias(configMap.getTextValue("audioVisitColumnAlias"));
                    AliasConfigModule.getInstance().setConsultationPreVisitAlias(ResponseParser.isEnabled(configMap, "500500069") ? configMap.getTextValue("consultationPreVisitAlias") : null);
                    AliasConfigModule.getInstance().setMedicalRecordAlias(configMap.getTextValue("medicalRecordAlias"));
                    ContactPermissionCache.getInstance().setReferralIncomingAlias(ResponseParser.getText(configMap, "telecardiologyReferralIncomingAlias"));
                    ContactPermissionCache.getInstance().setWearableDeviceAlias(ResponseParser.getText(configMap, "telecardiologyWearableDeviceAlias"));
                    boolean hasPatientManger = ResponseParser.isEnabled(configMap, "500400065");
                    // Tells subscribers whether patient management is enabled, using what code 201
                    // with a Boolean payload. This fragment's own onEventMainThread falls through
                    // to default for 201.
                    Message message = Message.obtain();
                    message.what = 201;
                    message.obj = hasPatientManger;
                    EventBus.getDefault().post(message);
                    // The my-room message count is loaded only when both the patient-manager key
                    // and the accompanyCard key are enabled. Its result reaches the red dot
                    // through the ViewModel.
                    if (hasPatientManger) {
                        boolean hasImConsult = ResponseParser.isEnabled(configMap, "accompanyCard");
                        if (hasImConsult) {
                            loadMessageCount();
                        }
                    }
                    // Runs before loadHealthKnowledgeColumns so that the short-video alias is
                    // already set when the synthetic column is built.
                    applyHealthKnowledgeConfig(configMap);
                    boolean valdeToEnable = ResponseParser.isEnabled(configMap, "HealthInformation");
                    boolean shortVideoEnable = ResponseParser.isEnabled(configMap, "401100021")
                            && ResponseParser.isEnabled(configMap, "ShortVideoRelease");
                    // The section needs its gate key plus at least one of the two content
                    // switches. The short-video switch itself needs two keys. The topic list is
                    // loaded only when topics are on; otherwise both the list and its empty view
                    // are hidden.
                    if (ResponseParser.isEnabled(configMap, "401100020") && (valdeToEnable || shortVideoEnable)) {
                        // 加载健康知识栏目
                        loadHealthKnowledgeColumns(valdeToEnable, shortVideoEnable);
                        if (valdeToEnable) {
                            // 加载健康知识列表
                            loadObmeRoList();
                        } else {
                            binding.rvObmeRo.setVisibility(View.GONE);
                            binding.emptyTopicView.setVisibility(View.GONE);
                        }
                        binding.setHealthKnowledgeEnabled(true);
                    } else {
                        binding.setHealthKnowledgeEnabled(false);
                    }
                    // Stored in preferences for use outside this fragment. It is true only when
                    // both referral keys are enabled.
                    SharedPreferencesUtil.getInstance().putBoolean("referral_enabled",
                            ResponseParser.isEnabled(configMap, "500500003")
                                    && ResponseParser.isEnabled(configMap, "500500003-3"));
                    medicationReviewEnabled = ResponseParser.isEnabled(configMap, "501700023");
                    mediaVisitEnabled = ResponseParser.isEnabled(configMap, "503500015");
                }
            }
        });
    }

    public final void initBannerCarousel() {
        // Each carousel page is a bare ImageView. The image is loaded with the account token and a
        // grey placeholder drawable.
        binding.banner.setHolderCreator(new BannerHolderCreator<ImageView>() {
            @Override
            public ImageView createView(Context context) {
                return new ImageView(context);
            }

            @Override
            public void bindView(Context context, Object data, ImageView imageView) {
                MobileBanner banner = (MobileBanner) data;
                ViewBindingAdapters.loadImage(imageView,
                        banner.getImageUrl(), null, null,
                        AccountManager.getInstance().getToken(),
                        ContextCompat.getDrawable(context, R.color.color_gray_DE),
                        false, false);
            }
        }).setInterval(4000).setCanLoop(true).setup();

        binding.banner.setOnItemClickListener(this::onBannerClick);
    }

    /**
     * The carousel position indexes the banners list stored by loadEntranceBanners. Banners
     * without a target URL do nothing, and an empty link type falls back to a plain web view.
     */
    public final void onBannerClick(int position) {
        if (!CollectionUtils.isEmpty(banners)) {
            MobileBanner banner = (MobileBanner) banners.get(position);
            if (banner != null && !TextUtils.isEmpty(banner.getTargetUrl())) {
                Log.e(TAG, "url:" + banner.getTargetUrl());
                if (!TextUtils.isEmpty(banner.getLinkType())) {
                    switch (banner.getLinkType()) {
                        // Link types 1 and 3 open a plain web view, 2 opens the shop with a URL
                        // built by CourseLinkUtils, and 7 treats the target URL as a recruitment
                        // id. Unknown types do nothing.
                        case "1":
                        case "3":
                            WebViewActivity.startWithBundle(mContext, banner.getTargetUrl(), "", getPageExtras());
                            break;
                        case "2":
                            HealthShopWebViewActivity.start(mContext, CourseLinkUtils.buildShopUrl(banner.getTargetUrl()), null, getPageExtras());
                            break;
                        case "4":
                            // Type 4 first records a stat value and sends a stat event. It then
                            // appends the token and organisation id with '&', so the target URL is
                            // expected to already carry a query string.
                            StatTracker.getInstance().putValue("302500008", CourseLinkUtils.getTrackValue(banner.getTargetUrl()));
                            new StatEvent
                                    .Builder("302500008", StatTracker.getInstance().getSessionId(), StatTracker.getInstance().getSessionId(), "302500009", "302300001")
                                    .build()
                                    .send();
                            CommonWebViewActivity.startWithTitleBar(
                                mContext,
                                banner.getTargetUrl() + "&token=" + AccountManager.getInstance().getToken() + "&OrganizationUnitXID=" + AccountManager.getInstance().getOrganizationId(),
                                "",
                                true,
                                    getPageExtras());
                            break;
                        case "7":
                            openSubjectRecruitment(banner.getTargetUrl());
                            break;
                        default:
                            break;
                    }
                } else {
                    WebViewActivity.startWithBundle(mContext, banner.getTargetUrl(), "", getPageExtras());
                }
            }
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Turning is tied to the base fragment's visibility callbacks, so the carousel pauses
        // while the tab is hidden.
        binding.banner.startTurning();
    }

    @Override
    public void onFragmentPause(boolean firstHidden, boolean hidden) {
        super.onFragmentPause(firstHidden, hidden);
        binding.banner.stopTurning();
    }

    /**
     * Unlike the service-package path, the request also carries the organisation id. A success
     * with no data does nothing; otherwise the write-off detail opens with the returned
     * appointment and visit type ids. hideLoading runs on completion either way.
     */
    private void verifyChineseMedicinePickup(String pickupCode) {
        SpecialServiceVerifyCodeRequest request = new SpecialServiceVerifyCodeRequest();
        request.setOrganizationId(AccountManager.getInstance().getOrganizationId());
        request.setPickupCode(pickupCode);
        request.setVerificationType("qrCode");
        ApiClient.getInstance().verifyAppointmentPickupCode(request, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }
                ItemAppointmentInfo appointmentInfo = (ItemAppointmentInfo) response.getData();
                AppointWriteOffDetailFragment.start(mContext, appointmentInfo.getAppointmentId(), appointmentInfo.getVisitTypeXID());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public boolean onFailure(ApiResponse response, Throwable err) {
                return false;
            }
        });
    }

    /**
     * Shows a loading state, verifies the pickup code from a scanned servicePackage QR, and stores
     * the returned order group in SpecialServiceCache before opening the detail screen with its
     * group id.
     */
    private void verifyServicePackagePickup(String pickupCode) {
        showLoading();
        SpecialServiceVerifyCodeRequest request = new SpecialServiceVerifyCodeRequest();
        request.setPickupCode(pickupCode);
        request.setVerificationType("qrCode");
        ApiClient.getInstance().verifySpecialServicePickupCode(request, new ApiCallback(mContext) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }
                ItemSpecialServiceOrderGroup orderGroup = (ItemSpecialServiceOrderGroup) response.getData();
                SpecialServiceCache.getInstance().setOrderGroup(orderGroup);
                SpecialServiceDetailFragment.start(MainFragment.this.mContext, orderGroup.getSaleOrderGroupXID(), 9);
            }

            @Override
            public void onComplete() {
                MainFragment.this.hideLoading();
            }
        });
    }

    /**
     * General scan handler for the scan button. A cancelled scan does nothing, and an empty result
     * shows a failure toast. The result is parsed as QrCode JSON, and only the BJCASCANCODE type
     * is passed to QrCodeHandler.
     */
    private void handleScanResult(boolean isSuccess, String result) {
        if (!isSuccess) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            ToastUtils.show(getActivity(), getString(R.string.scan_fail));
        } else {
            try {
                Gson gson = new Gson();
                QrCode qrCode = gson.fromJson(result, QrCode.class);
                if (qrCode == null) {
                    ToastUtils.show(getActivity(), getString(R.string.scan_decode_error));
                    return;
                }
                if (TextUtils.equals(qrCode.getType(), "BJCASCANCODE")) {
                    QrCodeHandler.getInstance().handleScanCode(mContext, qrCode);
                } else {
                    ToastUtils.show(mContext, getString(R.string.scan_fail));
                }
            } catch (JsonSyntaxException jsonSyntaxException) {
                // 二维码格式不一致
                ToastUtils.show(getActivity(), getString(R.string.scan_fail));
            }
        }
    }

    /**
     * Service-verification scan handler. It accepts only servicePackage, servicePackage-HealthShop
     * and chineseMedicine codes, each with data and a non-empty pickupCode. Every other case,
     * including malformed JSON, shows the invalid-QR toast.
     */
    public final void onServiceVerifyScanResult(boolean isSuccess, String result) {
        if (!isSuccess) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            ToastUtils.show(mContext, getString(R.string.invalid_qr_code));
            return;
        }
        try {
            QrCode qrCode = new Gson().fromJson(result, QrCode.class);
            if (qrCode == null) {
                ToastUtils.show(mContext, getString(R.string.invalid_qr_code));
                return;
            }
            String type = qrCode.getType();
            if (TextUtils.equals(type, "servicePackage") && qrCode.getData() != null) {
                String pickupCode = qrCode.getDataValueToString("pickupCode");
                if (TextUtils.isEmpty(pickupCode)) {
                    ToastUtils.show(mContext, getString(R.string.invalid_qr_code));
                } else {
                    verifyServicePackagePickup(pickupCode);
                }
            } else if (TextUtils.equals(type, "servicePackage-HealthShop") && qrCode.getData() != null) {
                if (TextUtils.isEmpty(qrCode.getDataValueToString("pickupCode"))) {
                    ToastUtils.show(mContext, getString(R.string.invalid_qr_code));
                    return;
                }
                showLoading();
                ApiClient.getInstance().verifyServicePackage(qrCode, new ApiCallback(mContext) {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (response.getData() == null) {
                            return;
                        }
                        SpecialServiceCache.getInstance().setServicePackage((ItemServicePackage) response.getData());
                        ServicePackageDetailFragment.start(MainFragment.this.mContext, qrCode, false);
                    }

                    @Override
                    public void onComplete() {
                        MainFragment.this.hideLoading();
                    }
                });
            } else if (TextUtils.equals(type, "chineseMedicine") && qrCode.getData() != null) {
                String pickupCode = qrCode.getDataValueToString("pickupCode");
                if (TextUtils.isEmpty(pickupCode)) {
                    ToastUtils.show(mContext, getString(R.string.invalid_qr_code));
                    return;
                }
                verifyChineseMedicinePickup(pickupCode);
            } else {
                ToastUtils.show(mContext, getString(R.string.invalid_qr_code));
            }
        } catch (JsonSyntaxException jsonSyntaxException) {
            ToastUtils.show(mContext, getString(R.string.invalid_qr_code));
        }
    }

    /**
     * Fetches the single patient-manager key again at click time, without relying on the configMap
     * field. The callback's own configMap field hides the outer one.
     */
    public final void loadPatientManagerPermission() {
        showLoading();
        String[] configKeys = new String[]{"500400065"};
        ApiClient.getInstance().getConfigs(configKeys, new ApiCallback2() {
            public BaseConfigMap configMap;

            @Override
            public void onSuccess(ApiResponse response) {
                configMap = (BaseConfigMap) response.getData();
            }

            @Override
            public void onComplete() {
                // Runs on failure too, with a null map. In that case checkPatientManageAccess does
                // nothing and only the loading state is cleared.
                checkPatientManageAccess(configMap);
                hideLoading();
            }
        });
    }

    /**
     * Enabled switches MainActivity to tab 1. Disabled shows an access-denied toast. A null or
     * empty map shows nothing at all.
     */
    public final void checkPatientManageAccess(BaseConfigMap configMap) {
        if (configMap != null && !configMap.isEmpty()) {
            if (ResponseParser.isEnabled(configMap, "500400065")) {
                MainActivity.startWithTab(mContext, 1);
            } else {
                ToastUtils.show(mContext, getString(R.string.patient_manage_access_deny));
            }
        }
    }

    public final void loadObmeRoList() {
        // Loads page 1 with 10 topics. onComplete switches between the list and its empty view
        // based on the adapter count, so a failed reload keeps showing the previous topics.
        ApiClient.getInstance().getHealthTopics(1, 10, null, getRequestTag(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                obmeRoAdapter.setItemsAndRefresh((List) response.getData());
            }

            @Override
            public void onComplete() {
                binding.rvObmeRo.setVisibility((obmeRoAdapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);
                binding.emptyTopicView.setVisibility((obmeRoAdapter.getItemCount() <= 0) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Adds both ViewModel counts, counting null as 0. For example, my-room 2 and patient null give
     * 2, so the dot shows; 0 and 0 hide it. Does nothing until bindEntranceMenus has stored the
     * patient-manager entrance.
     */
    public final void updatePatientManagerBadge(Integer myRoomBadge) {
        Integer patientBadge = viewModel.getPatientBadge().getValue();
        int badge = patientBadge != null ? patientBadge : 0;
        int count = myRoomBadge != null ? myRoomBadge + badge : badge;
        if (patientManagerEntrance != null) {
            patientManagerEntrance.setShowRedDot(count > 0);
        }
    }

    /**
     * Same sum as updatePatientManagerBadge, triggered when the patient count changes instead.
     * Whichever value changes, the dot reflects both.
     */
    public final void updateMessageBadge(Integer patientBadge) {
        Integer myRoomBadge = viewModel.getMyRoomBadge().getValue();
        int badge = myRoomBadge != null ? myRoomBadge : 0;
        int count = patientBadge != null ? badge + patientBadge : badge;
        if (patientManagerEntrance != null) {
            patientManagerEntrance.setShowRedDot(count > 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the mediator so the old TabLayout and ViewPager2 stop being linked. The
        // selection listener is removed because setupViews adds it again when the next view is
        // created.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        binding.categoryTabs.removeOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is null if no view was ever created. Handler callbacks are cleared so the
        // delayed update-text clear cannot touch the binding afterwards.
        if  (binding != null) {
            binding.banner.release();
        }
        EventBus.getDefault().unregister(this);
        uiHandler.removeCallbacksAndMessages(null);
    }

    private void loadProviderInfo() {
        String orgId = UserSession.getInstance().getProviderXid();
        // On success the returned provider replaces the one shown and is also bound into
        // UserSession. A response without data changes nothing.
        ApiClient.getInstance().getProviderInfo(orgId, response -> applyProviderInfo(response));
    }

    public final void applyProviderInfo(ApiResponse response) {
        if (response.getData() != null) {
            binding.setProvider((Provider) response.getData());
            UserSession.getInstance().bindProvider((Provider) response.getData());
        }
    }

    /**
     * Delivered on the main thread, so the binding can be updated directly. Code 9005 reloads the
     * provider from the session, the listed codes refresh the message and workbench badges, and
     * all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            case 9005:
                binding.setProvider(UserSession.getInstance().getProvider());
                break;
            case 1001:
            case 1002:
            case 1003:
            case 1012:
            case 1031:
            case 1032:
            case 1035:
            case 1036:
            case 1041:
            case 1051:
            case 8001:
                refreshMainEntrances();
                break;
            default:
                break;
        }
    }

    public final void loadEntranceCategories() {
        // During pull-to-refresh the refresh header already shows progress, so the loading dialog
        // is shown only for a normal load.
        if (!refreshLayout.isRefreshing()) {
            showLoading();
        }
        ApiClient.getInstance().getEntranceCategories(new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                List list = (List) response.getData();
                if (!CollectionUtils.isEmpty(list)) {
                    for (EntranceCategory category : (List<EntranceCategory>) list) {
                        // Category 2 fills the flat grid and clears the pager, and category 1 does
                        // the reverse. If both arrive, whichever comes later in the list wins.
                        // bindEntranceMenus runs first because it may replace list elements in
                        // place.
                        if (2 == category.getCategoryId()) {
                            bindEntranceMenus(category.getMenuList());
                            mainServiceAdapter.setItemsAndRefresh(category.getMenuList());
                            entranceTypes = null;
                            categoryListAdapter.setItemsAndRefresh(null);
                        } else if (1 == category.getCategoryId()) {
                            if (!CollectionUtils.isEmpty(category.getTypeList())) {
                                for (Object item : category.getTypeList()) {
                                    EntranceType entranceType = (ItemEntranceType) item;
                                    bindEntranceMenus(entranceType.getMenuList());
                                }
                            }
                            entranceTypes = category.getTypeList();
                            categoryListAdapter.setItemsAndRefresh(category.getTypeList());
                            // The old mediator is detached before the new one attaches, so the
                            // tabs are rebuilt from the new type list instead of being driven by
                            // two mediators.
                            if (tabMediator != null) {
                                tabMediator.detach();
                            }
                            tabMediator = new TabLayoutMediator(
                                    binding.categoryTabs,
                                    binding.categoryPager,
                                    (tab, position) -> {
                                        // Each tab gets a custom view bound to its entrance type
                                        // and stores that type as its tag for tabSelectedListener.
                                        // The local binding hides the fragment's binding field.
                                        ItemProviderCategoryBinding binding = DataBindingUtil.inflate(
                                                LayoutInflater.from(mContext),
                                                R.layout.item_provider_category,
                                                null,
                                                false);
                                        binding.setItem((ItemEntranceType) entranceTypes.get(position));
                                        tab.setCustomView(binding.getRoot());
                                        tab.setTag(entranceTypes.get(position));
                                    });
                            tabMediator.attach();
                            mainServiceAdapter.setItemsAndRefresh(null);
                        } else if (3 == category.getCategoryId()) {
                            setInteractionAreaData(category.getInteractionAreaList());
                        }
                    }
                }
            }

            // Runs whether or not the request succeeded. Each area is shown only if its adapter
            // ended up with items, so on failure the previous contents and visibility are kept.
            @Override
            public void onComplete() {
                hideLoading();
                binding.rvInteractionArea.setVisibility(interactionAreaAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                binding.categoryLayout.setVisibility(categoryListAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                binding.rvMainService.setVisibility(mainServiceAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The item view type is the layout id. The IM layout and the default entrance layout expose
     * the item through different binding classes, so the entrance is read from whichever applies.
     */
    private static void bindImEntranceHolder(RecyclerHolder holder) {
        ItemEntrance entrance;
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_entrance_im_provider) {
            entrance = ((ItemEntranceImProviderBinding) holder.getBinding()).getItem();
        } else {
            entrance = ((ItemEntranceProviderBinding) holder.getBinding()).getItem();
        }
        holder.itemView.setOnClickListener(view -> dispatchEntranceClickSafe(entrance, view));
    }

    /**
     * Used for the grids inside pager pages. It reads the entrance like bindImEntranceHolder and
     * forwards clicks through the null-checking dispatcher.
     */
    public static void bindEntranceHolder(RecyclerHolder holder) {
        ItemEntrance entrance;
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_entrance_im_provider) {
            entrance = ((ItemEntranceImProviderBinding) holder.getBinding()).getItem();
        } else {
            entrance = ((ItemEntranceProviderBinding) holder.getBinding()).getItem();
        }
        holder.itemView.setOnClickListener(view -> dispatchEntranceClickBinding(entrance, view));
    }

    /**
     * Four main-service layouts are recognised. Any other view type is logged and leaves the item
     * null, which dispatchEntranceClick then ignores on click.
     */
    public static void bindMainServiceHolder(RecyclerHolder holder) {
        ItemEntrance item = null;
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_entrance_provider_main_service) {
            item = ((ItemEntranceProviderMainServiceBinding) holder.getBinding()).getItem();
        } else if (viewType == R.layout.item_entrance_provider_main_service2) {
            item = ((ItemEntranceProviderMainService2Binding) holder.getBinding()).getItem();
        } else if (viewType == R.layout.item_entrance_provider_main_service_normal) {
            item = ((ItemEntranceProviderMainServiceNormalBinding) holder.getBinding()).getItem();
        } else if (viewType == R.layout.item_entrance_provider_main_service2_normal) {
            item = ((ItemEntranceProviderMainService2NormalBinding) holder.getBinding()).getItem();
        } else {
            Log.e(TAG, "buildMainVisitData: viewType is unknown");
        }
        // Copied into a variable that is never reassigned, because the lambda cannot capture item,
        // which is assigned in several branches.
        ItemEntrance entrance = item;
        holder.itemView.setOnClickListener(view -> dispatchEntranceClick(entrance, view));
    }

    /**
     * Forwards the click to the listener that bindEntranceMenus attached. A missing entrance or
     * listener makes the click do nothing.
     */
    public static void dispatchEntranceClick(ItemEntrance entrance, View view) {
        if (entrance != null && entrance.getListener() != null) {
            entrance.getListener().onClick(view);
        }
    }

    /**
     * Forwards to the entrance's listener from bindEntranceMenus. If no listener was attached, the
     * click does nothing.
     */
    public static void dispatchEntranceClickSafe(ItemEntrance entrance, View view) {
        if (entrance.getListener() != null) {
            entrance.getListener().onClick(view);
        }
    }

    public static void dispatchEntranceClickBinding(ItemEntrance entrance, View view) {
        if (entrance != null && entrance.getListener() != null) {
            entrance.getListener().onClick(view);
        }
    }

    /**
     * Listeners are attached first, then the grid span count is set to the item count so every
     * item sits in a single row; three items give three columns. A single item uses a different
     * binding variable id. Empty input keeps the old layout manager.
     */
    public final void setInteractionAreaData(List list) {
        bindEntranceMenus(list);
        if (!CollectionUtils.isEmpty(list)) {
            binding.rvInteractionArea.setLayoutManager(new GridLayoutManager(mContext, list.size()));
            interactionAreaAdapter.setVariableId(list.size() == 1 ? 8 : 7);
        }
        interactionAreaAdapter.setItemsAndRefresh(list);
    }

    /**
     * Changes the list in place. Link and mini-program menus go to the generic handler. All others
     * are chosen by menu id, and unknown ids get the disabled-function toast.
     */
    public void bindEntranceMenus(List list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            ItemEntrance entrance = (ItemEntrance) list.get(i);
            if ("miniProgram".equals(entrance.getMenuLinkType()) ||
                "link".equals(entrance.getMenuLinkType())) {
                entrance.setListener(view -> onEntranceClickDefault(entrance, view));
            } else {
                // The background is read from the original entrance before the switch. It is
                // written back afterwards to whatever now sits at index i, which may be a
                // replacement IM entrance.
                String menuBackground = entrance.getMenuBackground();
                switch (entrance.getMenuId()) {
                    case "5005_10":
                        entrance.setListener(view -> onTelecardiologyOutClick(entrance, view));
                        break;
                    case "5005_11":
                        entrance.setListener(this::onSelectTelecardiologyClick);
                        break;
                    case "5005_12":
                        entrance.setListener(view -> onTelecardiologyReviewClick(entrance, view));
                        break;
                    case "5005_13":
                        entrance.setListener(view -> onEcgClick(entrance, view));
                        break;
                    case "5005_14":
                        entrance.setListener(view -> onEcgReviewClick(entrance, view));
                        break;
                    case "5005_15":
                        // Entrances that have badges are kept in fields, and their badge requests
                        // are started as soon as the listener is attached.
                        medicalRecordReleaseEntrance = entrance;
                        entrance.setListener(this::onMedicalRecordReleaseClick);
                        loadMedicalRecordReleaseBadge();
                        break;
                    case "3019_1":
                        entrance.setListener(this::onSubjectRecruitmentClick);
                        break;
                    case "3025_1":
                        entrance.setListener(this::onServicePackageStatisticsClick);
                        break;
                    case "4011_1":
                        entrance.setListener(this::onHealthKnowledgeEntranceClick);
                        break;
                    case "4011_2":
                        valdeToEntrance = entrance;
                        entrance.setListener(this::onValdeToClick);
                        loadValdeToBadge();
                        break;
                    case "5003_1":
                        entrance.setListener(this::onRankClick);
                        break;
                    case "5003_2":
                        entrance.setListener(this::onTrainingClick);
                        break;
                    case "5003_3":
                        entrance.setListener(this::onDrgClick);
                        break;
                    case "5003_4":
                        entrance.setListener(this::onGalvoroClick);
                        break;
                    case "5003_5":
                        entrance.setListener(this::onCockpitClick);
                        break;
                    case "5003_6":
                        entrance.setListener(this::onStatisticsClick);
                        break;
                    case "5004_1":
                        patientManagerEntrance = entrance;
                        entrance.setListener(this::onPatientManagerClick);
                        loadPatientBadge();
                        break;
                    case "5004_2":
                        entrance.setListener(this::onVisitNoteClick);
                        break;
                    case "5004_3":
                        entrance.setListener(view -> onFollowUpManagementClick(entrance, view));
                        // The follow-up tracker title follows the server-provided entrance name.
                        FollowUpTracker.getInstance().setTitle(entrance.getName());
                        break;
                    case "5005_1": {
                        // Replaced by an IM entrance that takes its unread counts from
                        // UnreadManager at bind time. The click lambda still uses the original
                        // entrance for its name. The menu id and icon are copied over so the
                        // replacement matches the server item.
                        ItemEntrance itemEntrance = new ItemIMEntrance(new AliasConfigModule.MediaAlias(entrance.getName())
                                , R.drawable.ic_main_consultation_visit, 0, 0, R.drawable.ic_watermark_consultation, UnreadManager.getInstance().getP2pUnread()
                                , UnreadManager.getInstance().getCustomerUnread(), view -> onConsultationClick(entrance, view));
                        itemEntrance.setMenuId(entrance.getMenuId());
                        itemEntrance.setMenuIcon(entrance.getMenuIcon());
                        list.set(i, itemEntrance);
                        break;
                    }
                    case "5005_2":
                        entrance.setListener(this::onAdmissionRequestClick);
                        break;
                    case "5005_3":
                        entrance.setListener(this::onHomeReferralClick);
                        break;
                    case "5005_4":
                        entrance.setListener(this::onReferralOutClick);
                        break;
                    case "5005_5":
                        referralInEntrance = entrance;
                        entrance.setListener(this::onReferralInClick);
                        loadReferralInBadge();
                        break;
                    case "5005_6":
                        entrance.setListener(view -> onReportInterpretationClick(entrance, view));
                        break;
                    case "5005_7":
                        entrance.setListener(this::onMyAppointmentClick);
                        break;
                    case "5005_8":
                        entrance.setListener(view -> onTeleradiologyOutClick(entrance, view));
                        break;
                    case "5005_9":
                        entrance.setListener(view -> onTeleradiologyInClick(entrance, view));
                        break;
                    case "5009_1":
                        entrance.setListener(this::onKnowledgeBaseClick);
                        break;
                    case "5011_1":
                        entrance.setListener(this::onServicePackageVerifyClick);
                        break;
                    case "5017_1":
                        convenientVisitEntrance = entrance;
                        entrance.setListener(this::onConvenientVisitClick);
                        loadConvenientVisitBadge();
                        break;
                    case "5017_2":
                        entrance.setListener(this::onPrescriptionClick);
                        break;
                    case "5017_3":
                        cloudMallEntrance = entrance;
                        entrance.setListener(this::onCloudMallClick);
                        loadCloudMallBadge();
                        break;
                    case "5017_4":
                        prescriptionReviewEntrance = entrance;
                        entrance.setListener(this::onPrescriptionReviewClick);
                        loadPrescriptionReviewBadge();
                        break;
                    case "5017_5":
                        medicationReviewEntrance = entrance;
                        entrance.setListener(this::onMedicationReviewClick);
                        loadMedicationReviewBadge();
                        break;
                    case "5017_6":
                        entrance.setListener(this::onChronicReviewClick);
                        break;
                    case "5018_1":
                        entrance.setListener(this::onPatientImClick);
                        break;
                    case "5018_2":
                        entrance.setListener(this::onProcedureImageClick);
                        break;
                    case "5018_3":
                        entrance.setListener(this::onProcedureLabClick);
                        break;
                    case "5026_1":
                        entrance.setListener(this::onCareTeamClick);
                        break;
                    case "5033_1":
                        entrance.setListener(this::onRatingClick);
                        break;
                    case "5034_1": {
                        ItemEntrance itemEntrance = new ItemIMEntrance(new AliasConfigModule.MediaAlias(entrance.getName()), R.drawable.ic_narrative_main_entrance, 0, 0, R.drawable.ic_watermark_narrative, UnreadManager.getInstance().getBlackUnread(), UnreadManager.getInstance().getContactUnread(), view -> onNarrativeClick(view));
                        itemEntrance.setMenuId(entrance.getMenuId());
                        itemEntrance.setMenuIcon(entrance.getMenuIcon());
                        list.set(i, itemEntrance);
                        break;
                    }
                    case "5034_2": {
                        // The fast-visit replacement always has its red dot turned on. Its
                        // un-cancel count is taken from the group unread value, which
                        // applyBadgeCounts fills.
                        ItemIMEntrance itemEntrance = new ItemIMEntrance(entrance.getName(), R.drawable.icon_main_fast_visit, view -> onFastVisitClick(view));
                        itemEntrance.setShowRedDot(true);
                        itemEntrance.setUnCancelCount(UnreadManager.getInstance().getGroupUnread());
                        itemEntrance.setMenuId(entrance.getMenuId());
                        itemEntrance.setMenuIcon(entrance.getMenuIcon());
                        list.set(i, itemEntrance);
                        break;
                    }
                    case "5035_1": {
                        ItemEntrance itemEntrance = new ItemIMEntrance(new AliasConfigModule.MediaAlias(entrance.getName()), R.drawable.ic_media_main_entrance, 0, 0, R.drawable.ic_watermark_video,
                                UnreadManager.getInstance().getVideoUnread(), UnreadManager.getInstance().getVideoPendingCount(), view -> onMediaVisitClick(view));
                        itemEntrance.setMenuId(entrance.getMenuId());
                        itemEntrance.setMenuIcon(entrance.getMenuIcon());
                        list.set(i, itemEntrance);
                        break;
                    }
                    case "5041_1":
                        entrance.setListener(this::onHealthManagementClick);
                        break;
                    case "5041_2":
                        entrance.setListener(this::onMelsaVelClick);
                        break;
                    default:
                        entrance.setListener(this::onFunctionDisabledClick);
                        break;
                }
                ((ItemEntrance) list.get(i)).setMenuBackground(menuBackground);
            }
        }
    }

    private void onScanQrClick(View view) {
        // The scan callback gets a success flag and the raw text, and handleScanResult decides
        // what to do with them.
        new ScanHelper(mActivity).scan((isSuccess, result) -> handleScanResult(isSuccess, result));
    }

    private void onLoginClick(View view) {
        LoginActivity.start(mContext, new LoginActivity.LoginMode(5));
    }

    private void onDirectoryClick(View view) {
        ExpertisePicker.open(mContext);
    }

    private void onMessageCenterClick(View view) {
        // Set before navigating so that the next onResume refreshes the unread message count.
        messageCenterOpened = true;
        MessageTypeFragment.start(mContext);
    }

    public final void onQrCodeFactoryClick(View view) {
        // Reads configMap at click time, so the result depends on whether loadBaseConfig has
        // delivered a map yet.
        boolean enableGeneratePickup = ResponseParser.isEnabled(configMap, "500300063");
        QrCodeFragmentFactory.start(mContext, enableGeneratePickup);
    }

    private void onHealthKnowledgeClick(View view) {
        HealthKnowledgePagerFragment.start(mContext, getPageExtras());
    }

    public final void loadPatientContactPermission() {
        // The result is written to ContactPermissionCache and to shared preferences by
        // applyPatientContactPermission.
        ApiClient.getInstance().getPatientContactViewable(UserSession.getInstance().getProviderXid(), response -> applyPatientContactPermission(response));
    }

    public final void loadValdeToBadge() {
        ApiClient.getInstance().getValdeToPreference(response -> updateValdeToBadge(response));
    }

    /**
     * The count is posted to the shared ViewModel instead of being applied directly. The observers
     * then combine it with the patient count.
     */
    public final void loadMessageCount() {
        ApiClient.getInstance().getMyRoomBadgeCount(response -> postMessageBadge(response));
    }

    public final void loadPatientBadge() {
        ApiClient.getInstance().getPatientBadgeCount(response -> updatePatientBadgeRefresh(response));
    }

    /**
     * Workbench badge counts are written into UnreadManager and the launcher icon badge by
     * applyBadgeCounts. The IM entrances read them when they are next rebuilt.
     */
    public void loadBadgeCounts() {
        ApiClient.getInstance().getWorkbenchBadges(response -> applyBadgeCounts(response));
    }

    public final void loadPrescriptionReviewBadge() {
        ApiClient.getInstance().getPrescriptionReviewCount(response -> updatePrescriptionReviewBadge(response));
    }

    public final void loadConvenientVisitBadge() {
        ApiClient.getInstance().getConvenientVisitReviewCount(response -> updateConvenientBadge(response));
    }

    public final void loadReferralInBadge() {
        ApiClient.getInstance().hasReferralInUnread(response -> updateReferralInBadge(response));
    }

    public final void loadCloudMallBadge() {
        ApiClient.getInstance().getCloudMallReviewCount(response -> updateCloudMallBadge(response));
    }

    public void refreshProviderTitle() {
        // The status marquee scrolls only when no update-check text is showing. The status text is
        // fetched afterwards.
        binding.statusLayout.marqueeText.setSelected(TextUtils.isEmpty(binding.getUpdatingText()));
        ApiClient.getInstance().getProviderStatusText(response -> applyProviderStatusText(response));
    }

    public final void loadMedicalRecordReleaseBadge() {
        ApiClient.getInstance().hasMedicalRecordReleaseUnread(response -> updateMedicalRecordReleaseBadge(response));
    }

    /**
     * The release badge is reloaded only when both of its config keys are enabled in the current
     * configMap.
     */
    public void refreshMedicalRecordEntrance() {
        if (ResponseParser.isEnabled(configMap, "500500016")
                && ResponseParser.isEnabled(configMap, "WorkbenchNavigation-MedicalRecordReleaseListMenu")) {
            loadMedicalRecordReleaseBadge();
        }
    }

    public final void loadMedicationReviewBadge() {
        // The cast turns the method reference into the ApiCallback2 form that
        // getMedicationReviewCount takes.
        ApiClient.getInstance().getMedicationReviewCount((ApiCallback2) this::updateMedicationReviewBadge);
    }

    public void refreshMessageBadge() {
        ApiClient.getInstance().getUnreadMessageCount(UserSession.getInstance().getProviderXid(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // Null data shows as 0. onComplete ends the pull-to-refresh animation, and since
                // every loadAllData goes through here, this is what stops the refresh header.
                int messageBadge = 0;
                if (response.getData() != null) {
                    messageBadge = (int) response.getData();
                }
                binding.setMessageCount(messageBadge);
            }

            @Override
            public void onComplete() {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    public void checkAppUpdate() {
        // The network check is skipped when no update is flagged or when this session has already
        // checked. Either way the status title is refreshed, directly or in onComplete.
        if (!UserSession.getInstance().getUpdateVersionRedHint().isNeedUpdate() || UserSession.getInstance().isUpdateChecked()) {
            refreshProviderTitle();
        } else {
            ApiClient.getInstance().checkUpdate(new ApiCallback2() {
                @Override
                public void onSuccess(ApiResponse response) {
                    // A non-empty checking text is shown in its own marquee and cleared after 10
                    // 000 ms through uiHandler. The session is marked as checked on any successful
                    // response, so later refreshes skip the check.
                    if (response.getData() != null && !TextUtils.isEmpty(((CheckUpdateConfig) response.getData()).getAutoCheckUpdatingText())) {
                        String loadingText = ((CheckUpdateConfig) response.getData()).getAutoCheckUpdatingText();
                        // 显示正在检查版本号
                        binding.setUpdatingText(loadingText);
                        binding.updatingLayout.marqueeText.setSelected(true);
                        // 10 秒后清除提示文字
                        uiHandler.postDelayed(() -> {
                            clearUpdatingText();
                        }, 10000);
                    }
                    UserSession.getInstance().setUpdateChecked(true);
                }

                @Override
                public void onComplete() {
                    refreshProviderTitle();
                }

                // Clears the update text and hands the scrolling marquee back to the status line.
                public final void clearUpdatingText() {
                    binding.setUpdatingText(null);
                    binding.statusLayout.marqueeText.setSelected(true);
                }
            });
        }
    }

    /**
     * Called by loadAllData and by the listed EventBus codes. It refreshes the message count and
     * the workbench badge counts only, not the per-entrance red dots.
     */
    public final void refreshMainEntrances() {
        refreshMessageBadge();
        // 刷新其他入口的角标
        loadBadgeCounts();
    }

    /**
     * Refreshes the message count, the medical-record release badge when both keys allow it, and
     * the ValdeTo unread count.
     */
    public void refreshBadges() {
        refreshMessageBadge();
        refreshMedicalRecordEntrance();
        loadValdeToBadge();
    }

    /**
     * The same Boolean is kept in memory and in preferences under patient_contact_viewable.
     */
    public static void applyPatientContactPermission(ApiResponse response) {
        ContactPermissionCache.getInstance().setPatientContactViewable((Boolean) response.getData());
        SharedPreferencesUtil.getInstance().putBoolean("patient_contact_viewable", (Boolean) response.getData());
    }

    /**
     * postValue delivers the count on the main thread to both badge observers.
     */
    public final void postMessageBadge(ApiResponse response) {
        Integer count = (Integer) response.getData();
        viewModel.getMyRoomBadge().postValue(count);
    }

    /**
     * Reads workbench counts by string key, counting missing keys as 0, and writes them into
     * UnreadManager before updating the launcher icon badge with the total. A response without
     * data changes nothing.
     */
    public static void applyBadgeCounts(ApiResponse response) {
        if (response.getData() == null) {
            return;
        }
        Map badges = (Map) response.getData();
        Integer remind = (Integer) badges.get("8");
        int remindBadge = remind != null ? remind : 0;
        UnreadManager.getInstance().setBlackUnread(remindBadge);
        Integer secondVisit = (Integer) badges.get("6");
        int secondVisitBadge = secondVisit != null ? secondVisit : 0;
        UnreadManager.getInstance().setSysUnread(secondVisitBadge);
        Integer review = (Integer) badges.get("100");
        int reviewBadge = review != null ? review : 0;
        UnreadManager.getInstance().setGroupUnread(reviewBadge);
        Integer appointmentDoctor = (Integer) badges.get("9-102");
        int appointmentDoctorBadge = appointmentDoctor != null ? appointmentDoctor : 0;
        Integer appointmentPatient = (Integer) badges.get("9-106");
        int appointmentPatientBadge = appointmentPatient != null ? appointmentPatient : 0;
        // The consultation count adds both appointment keys only when 9-102 is present. For
        // example, 2 and 3 give 5, while a missing 9-102 with 9-106 = 3 gives 0.
        int consultationBadge = appointmentDoctor != null ? appointmentDoctorBadge + appointmentPatientBadge : appointmentDoctorBadge;
        UnreadManager.getInstance().setP2pUnread(consultationBadge);
        Badger.updateBadgerCount(UnreadManager.getInstance().getTotalUnread());
    }

    /**
     * This and the next two handlers show the dot only for a non-null count above 0. Each does
     * nothing until its entrance has been bound.
     */
    public final void updateConvenientBadge(ApiResponse response) {
        if (convenientVisitEntrance != null) {
            convenientVisitEntrance.setShowRedDot(response.getData() != null && ((int) response.getData()) > 0);
        }
    }

    public final void updatePrescriptionReviewBadge(ApiResponse response) {
        if (prescriptionReviewEntrance != null) {
            prescriptionReviewEntrance.setShowRedDot(response.getData() != null && ((int) response.getData()) > 0);
        }
    }

    public final void updateCloudMallBadge(ApiResponse response) {
        if (cloudMallEntrance != null) {
            cloudMallEntrance.setShowRedDot(response.getData() != null && ((int) response.getData()) > 0);
        }
    }

    /**
     * The referral-in response is a Boolean flag, not a count. A null response leaves the dot off.
     */
    public final void updateReferralInBadge(ApiResponse response) {
        if (referralInEntrance != null) {
            referralInEntrance.setShowRedDot(response.getData() != null && ((boolean) response.getData()));
        }
    }

    /**
     * ValdeTo shows an unread number rather than a dot, taken from the preference's total unread
     * count. A null response leaves the previous value.
     */
    public final void updateValdeToBadge(ApiResponse response) {
        if (valdeToEntrance != null
                && response.getData() != null) {
            valdeToEntrance.setUnreadCount(((HealthBlogPreference) response.getData()).getTotalUnreadCount());
        }
    }

    public final void updateMedicalRecordReleaseBadge(ApiResponse response) {
        if (medicalRecordReleaseEntrance != null) {
            // Boolean.TRUE.equals treats a null response as false, so the dot clears.
            medicalRecordReleaseEntrance.setShowRedDot(Boolean.TRUE.equals(response.getData()));
        }
    }

    public final void updateMedicationReviewBadge(ApiResponse response) {
        if (medicationReviewEntrance != null) {
            medicationReviewEntrance.setShowRedDot(response.getData() != null && ((int) response.getData()) > 0);
        }
    }

    /**
     * Posts the patient count to the ViewModel, and the observers combine it with the my-room
     * count.
     */
    public final void updatePatientBadgeRefresh(ApiResponse response) {
        Integer count = (Integer) response.getData();
        viewModel.getPatientBadge().postValue(count);
    }

    /**
     * The health-knowledge alias goes to ObmeRoCache and to the section header binding. The
     * short-video alias is kept for the column built in loadHealthKnowledgeColumns.
     */
    public final void applyHealthKnowledgeConfig(BaseConfigMap configMap) {
        String alias = ResponseParser.getText(configMap, "healthKnowledgeColumnAlias");
        ObmeRoCache.getInstance().setColumnAlias(alias);
        binding.setHealthKnowledgeAlias(alias);
        shortVideoColumnAlias = ResponseParser.getText(configMap, "shortVideoColumnAlias");
    }

    public final void applyProviderStatusText(ApiResponse response) {
        binding.setStatusText((String) response.getData());
    }

    /**
     * Reloads everything, including base config and entrance categories. The update check reruns
     * too, but skips the network once this session has checked.
     */
    public final void onPullRefresh(RefreshLayout event) {
        // 重新加载界面配置
        loadAllData();
    }

    public final void bindHealthKnowledgeHolder(RecyclerHolder holder) {
        ItemHealthKnowledgeColumnBinding binding = (ItemHealthKnowledgeColumnBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onHealthKnowledgeItemClick(binding, view));
    }

    /**
     * Type 2 opens the short-video pager. Other columns open their link in a web view, built with
     * the organisation id, so the synthetic topic column, which has no link, does nothing when
     * tapped.
     */
    public final void onHealthKnowledgeItemClick(ItemHealthKnowledgeColumnBinding binding, View view) {
        ItemHealthKnowledgeColumn column = binding.getItem();
        if (column.getColumnType() == 2) {
            HealthKnowledgePagerFragment.startWithColumnType(mContext, 2, getPageExtras());
        } else {
            if (!TextUtils.isEmpty(column.getTagLink())) {
                WebViewActivity.startWithBundle(
                    mContext,
                    CourseLinkUtils.buildColumnUrl(column.getTagLink(), AccountManager.getInstance().getOrganizationId(), null),
                    column.getTagName(),
                    getPageExtras());
            }
        }
    }

    /**
     * The topic-type badge opens the knowledge pager filtered by that type. Tapping the row opens
     * the topic itself through TopicUrlBuilder.
     */
    public final void bindObmeRoHolder(RecyclerHolder holder) {
        ItemObmeRoBinding binding = (ItemObmeRoBinding) holder.getBinding();
        binding.setShowTopicType(true);
        binding.topicTypeView.setOnClickListener(view -> onObmeRoImageClick(binding, view));
        holder.itemView.setOnClickListener(view -> onObmeRoClick(binding, view));
    }

    public final void onObmeRoImageClick(ItemObmeRoBinding binding, View view) {
        ItemObmeRo topic = binding.getItem();
        HealthKnowledgePagerFragment.startWithTopicType(mContext, topic.getTopicTypeId(), getPageExtras());
    }

    public final void onObmeRoClick(ItemObmeRoBinding binding, View view) {
        ItemObmeRo itemObmeRo = binding.getItem();
        // The activity result launcher is passed along so that onShortVideoResult receives the
        // result when the opened page returns.
        TopicUrlBuilder.open(mContext, itemObmeRo, activityResultLauncher, getPageExtras());
    }

    private void onShortVideoResult(ActivityResult result) {
        // TopicUrlBuilder.handleResult gets the current topic items and the adapter, so it can
        // update the list in place.
        TopicUrlBuilder.handleResult(obmeRoAdapter.getItems(), obmeRoAdapter, false, result);
    }

    /**
     * Every bind builds a new four-column grid adapter filled from that page type's menus, whose
     * listeners bindEntranceMenus already attached.
     */
    public final void bindCategoryListHolder(RecyclerHolder holder) {
        ItemProviderCategoryListBinding binding = (ItemProviderCategoryListBinding) holder.getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.addItems(binding.getItem().getMenuList());
        adapter.setHolderListener(MainFragment::bindEntranceHolder);
        recyclerView.setAdapter(adapter);
    }

    public final void onPrescriptionClick(View view) {
        TrackUtil.onEvent(mContext, "main_prescription");
        MyPrescriptionListFragment.start(mContext);
    }

    public final void onPrescriptionReviewClick(View view) {
        TrackUtil.onEvent(mContext, "main_prescription_review");
        openReviewByCode("defineShopPrescriptionReview");
    }

    public final void onMedicationReviewClick(View view) {
        openReviewByCode("501700027");
    }

    public final void onCloudMallClick(View view) {
        TrackUtil.onEvent(mContext, "main_cloud_mall");
        openReviewByCode("cloudPharmacyReviewAccessType");
    }

    /**
     * Every review entrance first passes the signature check for the hospital; loading is hidden
     * when it answers. On failure nothing opens.
     */
    public final void openReviewByCode(String code) {
        showLoading();
        QrCodeHandler.getInstance().checkSignature(mContext, AccountManager.getInstance().getHospitalId(), new VerifyListener() {
            @Override
            public void onResult(boolean success, int resultCode, String message, String data) {
                hideLoading();
                if (success) {
                    // Only 501700027 marks a medication review. It shares a branch with the shop
                    // prescription review, which opens the pager when medicationReviewEnabled is
                    // set and the plain list otherwise.
                    boolean isMedicationReview = TextUtils.equals(code, "501700027");
                    switch (code) {
                        case "501700027":
                        case "defineShopPrescriptionReview":
                            if (medicationReviewEnabled) {
                                MedicationPrescriptionReviewPagerFragment.start(mContext, isMedicationReview, false);
                                break;
                            }
                            MedicationPrescriptionReviewListFragment.start(mContext, isMedicationReview);
                            break;
                        case "main_provider_convenient_visit_config":
                            ConvenientVisitReviewContentFragment.start(mContext, "1");
                            break;
                        case "cloudPharmacyReviewAccessType":
                            CloudMallReviewListFragment.start(mContext);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    public final void onChronicReviewClick(View view) {
        TrackUtil.onEvent(mContext, "main_chronic_visit_review");
        ChronicVisitReviewPagerFragment.start(mContext);
    }

    public final void onReportInterpretationClick(ItemEntrance entrance, View view) {
        TrackUtil.onEvent(mContext, "main_report_interpretation");
        ReportInterpretationViewPagerFragment.start(mContext, entrance.getName());
    }

    public final void onSubjectRecruitmentClick(View view) {
        openSubjectRecruitmentPager();
    }

    /**
     * Called from a type 7 banner with the target URL as the recruitment id. The organisation id
     * is cached first, then the screen is chosen by visit id.
     */
    public final void openSubjectRecruitment(String recruitmentId) {
        showLoading();
        ApiClient.getInstance().getSurvey(recruitmentId, "", "", AccountManager.getInstance().getOrganizationId(), UserSession.getInstance().getProviderXid(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                RecruitmentCache.getInstance().setOrganizationId(AccountManager.getInstance().getOrganizationId());
                SubjectRecruitmentDetailExtra extra = ((ItemSurvey) response.getData()).getSubjectRecruitment();
                String visitXid = extra.getVisitXID();
                // With no visit id the introduction page opens with a built recruitment URL.
                // Otherwise the recruitment detail opens for that visit.
                if (TextUtils.isEmpty(visitXid)) {
                    RecruitmentIntroduceFragment.start(mContext, extra.getTitle(),
                            CourseLinkUtils.buildRecruitmentUrl(recruitmentId, null, AccountManager.getInstance().getOrganizationId()), recruitmentId, visitXid);
                } else {
                    RecruitmentDetailFragment.start(mContext,
                            recruitmentId, visitXid, extra.getTitle(), null);
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    public final void openSubjectRecruitmentPager() {
        TrackUtil.onEvent(mContext, "main_subject_recruitment");
        // Opens the tabbed recruitment pager at index 0 with the tab spacing hidden. A hospital
        // switch fragment is attached to the pager.
        new SecondActivity.Builder()
                .setFragment(CustomTabViewPagerFragment.class)
                .setFactory(ProviderSubjectRecruitmentFactory.class)
                .setSwitchFragment(SwitchHospitalFragment.class)
                .putInt("extra_pager_index", 0)
                .putBoolean("extra_hide_tab_space", true)
                .setTitle(mContext.getString(R.string.subject_recruitment_title))
                .start(mContext);
    }

    public final void onServicePackageStatisticsClick(View view) {
        ServicePackageStatisticsListFragment.start(mContext, getPageExtras());
    }

    public final void onServicePackageVerifyClick(View view) {
        TrackUtil.onEvent(mContext, "main_service_package_verify");
        // Scans with the camera permission, a dedicated capture activity, beep on, orientation
        // locked and QR codes only. The result goes to onServiceVerifyScanResult.
        new ScanHelper(mActivity, "android.permission.CAMERA")
                .scanWithOptions(new ScanConfig().setCaptureActivity(ScanServiceVerifyActivity.class).setBeepEnabled(true).setOrientationLocked(true).setBarcodeFormats("QR_CODE"),
                        (isSuccess, result) -> onServiceVerifyScanResult(isSuccess, result));
    }

    public final void onFastVisitClick(View view) {
        TrackUtil.onEvent(mContext, "main_fast_visit");
        FastNarrativeViewPagerFragment.start(mContext);
    }

    public final void onNarrativeClick(View view) {
        NarrativeViewPagerFragment.start(mContext);
    }

    public final void onConsultationClick(ItemEntrance entrance, View view) {
        ConsultationPagerFragment.start(mContext, entrance.getName());
    }

    public final void onAdmissionRequestClick(View view) {
        TrackUtil.onEvent(mContext, "main_admission_request");
        AdmissionRequestListFragment.start(mContext);
    }

    public final void onMedicalRecordReleaseClick(View view) {
        new SecondActivity.Builder()
                .setFragment(CustomTabViewPagerFragment.class)
                .setTitle(getString(R.string.medical_record_release_review))
                .setFactory(MedicalRecordReleaseReviewFactory.class)
                .start(mContext);
    }

    public final void onMediaVisitClick(View view) {
        // The media-visit flag from the base config is passed to the pager.
        MediaVisitViewPagerFragment.start(mContext, mediaVisitEnabled);
    }

    public final void onConvenientVisitClick(View view) {
        TrackUtil.onEvent(mContext, "main_convenient_visit");
        // Convenient visits go through the same signature check as the reviews. The content screen
        // opens with the argument "1".
        openReviewByCode("main_provider_convenient_visit_config");
    }

    public final void onMyAppointmentClick(View view) {
        openMyAppointment();
    }

    public final void openMyAppointment() {
        TrackUtil.onEvent(mContext, "main_my_appointment");
        MyAppointmentPagerFragment.start(mContext);
    }

    public final void onRankClick(View view) {
        TrackUtil.onEvent(mContext, "main_provider_rank");
        RankFragment.start(mContext);
    }

    public final void onRatingClick(View view) {
        TrackUtil.onEvent(mContext, "main_my_rating");
        ProviderRatingFragment.start(mContext);
    }

    public final void onTrainingClick(View view) {
        TrainingWebFragment.start(mContext);
    }

    public final void onDrgClick(View view) {
        TrackUtil.onEvent(mContext, "main_drg");
        // Reads the DRG URL from configMap at click time and appends the token, provider xid and
        // organisation id as query parameters.
        CommonWebViewActivity.startWithTitleBar(mContext,
                configMap.getTextValue("provider_main_drg_url") + "?token=" + AccountManager.getInstance().getToken() + "&providerId=" + UserSession.getInstance().getProviderXid()
                        + "&contextOrganizationId=" + AccountManager.getInstance().getOrganizationId(), "", true, getPageExtras());
    }

    public final void onCockpitClick(View view) {
        TrackUtil.onEvent(mContext, "main_move_cockpit");
        // The value from formatMobileNumber(false) is held in token. It is encrypted with the
        // embedded PEM public key through CryptoUtil and sent as checkCode next to the plain phone
        // parameter.
        String token = UserSession.getInstance().formatMobileNumber(false);
        String encryptData = "";
        try {
            String publicKey = "-----BEGIN PUBLIC KEY-----\n" +
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCACZDEGLZE4wv7gEWitFKbcp18p9Mbc5at9ZsB/gR\n" +
                "UWxcNsUjGO8OE0Myl27jUAqdFEtQYKNEcuK1YUSN3Bw3OQniCssjWgv7h5VuAo3VFCkEKQt8CFEmV/YtKi6swYrFxZp43\n" +
                "2yad38oD0FSoNIkdtdX0Q/uGOjnEZePo7UOTjwIDAQAB\n" +
                "-----END PUBLIC KEY-----";
            encryptData = CryptoUtil.encrypt(token.getBytes(StandardCharsets.UTF_8), CryptoUtil.parsePublicKey(publicKey));
        } catch (Exception e) {
            Log.e("move_cockpit", e.getMessage());
            encryptData = "";
        }
        // The cockpit URL comes from configMap, and CourseLinkUtils.appendParam adds the phone and
        // checkCode parameters.
        String originUrl = configMap.getTextValue("provider_main_moving_cockpit_url");
        String url = CourseLinkUtils.appendParam(originUrl, "phone", token);
        url = CourseLinkUtils.appendParam(url, "checkCode", encryptData);
        CommonWebViewActivity.startWithTitleBar(mContext, url, "", true, getPageExtras());
    }

    public final void onGalvoroClick(View view) {
        TrackUtil.onEvent(mContext, "main_galvoro_diagnosis");
        GalvoroDiagnosisFragment.start(mContext);
    }

    public final void onStatisticsClick(View view) {
        StatisticalAnalysisFragment.start(mContext);
    }

    public final void onPatientImClick(View view) {
        PatientIMCounselListFragment.start(mContext, UserSession.getInstance().getProviderXid());
    }

    public final void onHealthManagementClick(View view) {
        TrackUtil.onEvent(mContext, "main_health_management");
        HealthManagementHomeFragment.start(mContext);
    }

    public final void onProcedureLabClick(View view) {
        TrackUtil.onEvent(mContext, "main_procedure_lab");
        TransferProcedurePagerFragment.start(mContext, mContext.getString(R.string.transfer_procedure_lab_title), "4");
    }

    public final void onProcedureImageClick(View view) {
        TrackUtil.onEvent(mContext, "main_procedure_image");
        TransferProcedurePagerFragment.start(mContext, mContext.getString(R.string.transfer_procedure_image_title), "5");
    }

    public final void onFunctionDisabledClick(View view) {
        ToastUtils.show(mContext, R.string.function_disable_hint);
    }

    /**
     * Link and mini-program menus are handed to EntranceClickHandler with the whole entrance.
     */
    public final void onEntranceClickDefault(ItemEntrance entrance, View view) {
        EntranceClickHandler.handle(mContext, entrance, null);
    }

    public final void onHomeReferralClick(View view) {
        // The three referral screens share one pager and differ only in title and the mode number
        // passed to it.
        ReferralPagerFragment.start(mContext, getString(R.string.home_referral_title), 3);
    }

    public final void onReferralOutClick(View view) {
        TrackUtil.onEvent(mContext, "main_referral_out");
        ReferralPagerFragment.start(mContext, getString(R.string.referral_from_list_title), 4);
    }

    public final void onReferralInClick(View view) {
        TrackUtil.onEvent(mContext, "main_referral_in");
        ReferralPagerFragment.start(mContext, getString(R.string.referral_to_list_title), 5);
    }

    /**
     * Outgoing and incoming teleradiology share one pager and are told apart by the boolean, with
     * the server entrance name as title.
     */
    public final void onTeleradiologyOutClick(ItemEntrance entrance, View view) {
        TrackUtil.onEvent(mContext, "main_teleradiology_out");
        TeleradiologyPagerFragment.start(mContext, entrance.getName(), true);
    }

    public final void onTeleradiologyInClick(ItemEntrance entrance, View view) {
        TrackUtil.onEvent(mContext, "main_teleradiology_in");
        TeleradiologyPagerFragment.start(mContext, entrance.getName(), false);
    }

    public final void onTelecardiologyOutClick(ItemEntrance entrance, View view) {
        TrackUtil.onEvent(mContext, "main_telecardiology_out");
        TelecardiologyPagerFragment.start(mContext, entrance.getName(), true);
    }

    /**
     * This click opens a selection screen first, not the telecardiology pager directly.
     */
    public final void onSelectTelecardiologyClick(View view) {
        TrackUtil.onEvent(mContext, "main_telecardiology_in");
        SelectTelecardiologyFragment.start(mContext, getPageExtras());
    }

    public final void onTelecardiologyReviewClick(ItemEntrance entrance, View view) {
        TrackUtil.onEvent(mContext, "main_telecardiology_in");
        TelecardiologyPagerFragment.start(mContext, entrance.getName(), false);
    }

    public final void onEcgClick(ItemEntrance entrance, View view) {
        TrackUtil.onEvent(mContext, "main_telecardiology_in");
        // Both ECG entrances open through EcgFactory with the provider xid. They differ only in
        // the mode argument, 2 here and 3 for review.
        EcgFactory.start(mContext, entrance.getName(), 2, UserSession.getInstance().getProviderXid(), getPageExtras());
    }

    public final void onEcgReviewClick(ItemEntrance entrance, View view) {
        TrackUtil.onEvent(mContext, "main_ecg_review");
        EcgFactory.start(mContext, entrance.getName(), 3, UserSession.getInstance().getProviderXid(), getPageExtras());
    }

    public final void onHealthKnowledgeEntranceClick(View view) {
        TrackUtil.onEvent(mContext, "main_health_knowledge");
        // Opens the knowledge pager without a topic type filter or page extras.
        HealthKnowledgePagerFragment.startWithTopicType(mContext, null, null);
    }

    public final void onValdeToClick(View view) {
        ValdeToPagerFragment.start(mContext);
    }

    public final void onKnowledgeBaseClick(View view) {
        KnowledgeBasePagerFragment.start(mContext);
    }

    public final void onVisitNoteClick(View view) {
        TrackUtil.onEvent(mContext, "main_visit_note_management");
        // The visit note screen gets the organisation id through a BundleBuilder bundle.
        VisitNoteManageFragment.start(mContext, new BundleBuilder()
                .setOrganizationId(AccountManager.getInstance().getOrganizationId())
                .build());
    }

    public final void onPatientManagerClick(View view) {
        TrackUtil.onEvent(mContext, "main_patient_manager");
        // Access is checked with a fresh config fetch, and navigation happens only in
        // checkPatientManageAccess.
        loadPatientManagerPermission();
    }

    public final void onFollowUpManagementClick(ItemEntrance entrance, View view) {
        TrackUtil.onEvent(mContext, "main_followup_management");
        // The tabbed follow-up screen uses the server entrance name as its title, matching the
        // title given to FollowUpTracker in bindEntranceMenus.
        new SecondActivity.Builder().setFragment(CustomTabViewPagerFragment.class)
                .setTitle(entrance.getName())
                .setFactory(FollowupManagementFactory.class)
                .start(mContext);
    }

    public final void onMelsaVelClick(View view) {
        MelsaVelFragment.start(mContext, getPageExtras());
    }

    public final void onCareTeamClick(View view) {
        // The care-team pager gets a toolbar with a title and a visible right-hand text action.
        new SecondActivity.Builder()
                .setFragment(CareTeamTabViewPagerFragment.class)
                .setFactory(MyCareTeamSignPatientListFragmentFactory.class)
                .setToolbar(SecondActivity.toolbarBuilder()
                        .setTitle(getString(R.string.my_sign_care_team_patient))
                        .setRightText(getString(R.string.my_care_team_service))
                        .setShowRight(true)
                        .build())
                .start(mContext);
    }

}
