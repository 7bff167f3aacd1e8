/*
 * Builds the provider home screen: a refreshable page with an image banner, a vertical blog
 * banner, a four-column entry grid, a row of shortcut services, a tabbed category pager,
 * health-knowledge columns and a list of topics, all fed by LiveData from HomeViewModel. onCreate
 * creates the view models and adapters and registers the fragment on EventBus. createContentView
 * then inflates the binding and wires views to those adapters, and onViewCreated attaches the
 * view-lifecycle observers and the tab mediator. EventBus messages, pull-to-refresh and returning
 * from the message page ask the view model to reload. Scan results are parsed as QrCode JSON and
 * routed by type to verification calls or detail pages.
 */
package com.aldenex.medical.provider.main;

import android.graphics.drawable.Drawable;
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
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.BaseErrorHandler;
import app.net.HttpCallback;
import app.net.HttpResult;
import app.config.ConfigUtils;
import app.config.UrlUtils;
import app.servicepackage.ServicePackageManager;
import session.SessionProvider;
import session.TrackingEvent;
import app.topic.TopicUpdates;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.common.ui.health_blog.ValdeToPagerFragment;
import com.module.common.ui.notification.MessageTypeFragment;
import com.module.common.ui.special_service.SpecialServiceDetailFragment;
import com.module.common.ui.topic.NavHealthKnowledgePagerFragment;
import com.module.common.ui.web.WebFragment;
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
import com.module.data.model.continuous_care.ContinuousAppointmentProviderDetail;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.entrance.ItemEntranceType;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.data.model.special_service.ItemSpecialServiceOrderGroup;
import com.module.entities.base.MobileBanner;
import com.module.entities.base.QrCode;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.account.login.SelectOrganizeFragment;
import com.aldenex.medical.provider.appointment.AppointWriteOffDetailFragment;
import com.aldenex.medical.provider.continuous_care.MelsaVelApplicationFormFragment;
import com.aldenex.medical.provider.databinding.FragmentHomeBinding;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewDetailFragment;
import com.aldenex.medical.provider.patient.search.SearchPatientFragment;
import com.aldenex.medical.provider.scan_service_verification.ScanServiceVerificationFragment;
import com.aldenex.medical.provider.setting.qrcode.QrCodePagerFragment;
import com.aldenex.medical.provider.setting.qrcode.WeChatQrCodeFragment;
import com.aldenex.medical.provider.special_service.ServicePackageDetailFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import api.PatientApi;
import api.UserSession;

import colorbinding.ViewBindingAdapters;

import melsavel.api.MelsaVelManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import scan.ScanNavigation;

import signature.ca.SignatureCaHelper;

public class HomeFragment extends NavContentFragment {
    private final static String TAG = HomeFragment.class.getSimpleName();

    //全局入口
    private final RecyclerAdapter entranceAdapter = new RecyclerAdapter();
    //健康知识栏目
    private RecyclerAdapter healthKnowledgeAdapter;
    //分类adapter
    private RecyclerAdapter categoryAdapter;
    //热门健康话题adapter
    private RecyclerAdapter obmeRoAdapter;
    //快捷入口
    private RecyclerAdapter mainServiceAdapter = new RecyclerAdapter();
    //红点个数来源
    private MainEntryVM mainEntryVM;
    /**
     * Rebuilt in each onViewCreated and detached in onDestroyView, so tabs are only regenerated
     * while a view exists.
     */
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Opens topic web views from onObmeRoItemClick; results come back to onActivityResultReceived.
     */
    private ActivityResultLauncher activityResultLauncher;

    //返回页面需要刷新
    private boolean needsRefresh = false;

    private SmartRefreshLayout refreshLayout;
    private Banner bannerMain;
    private Banner blogBanner;
    private HomeViewModel homeViewModel;
    /**
     * Replaced on every createContentView; observers registered in observeViewModel write through
     * it, so they rely on a live view.
     */
    private FragmentHomeBinding binding;

    /**
     * homeViewModel and the adapters used below already exist here, because onCreate runs
     * observeViewModel (and so initAdapter) before the content view is created.
     */
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.setOrganizationUnit(session.UserSession.getInstance().getStaffOrganizationUnit());
        homeViewModel.setProvider(session.UserSession.getInstance().getProvider());
        // setupViews comes before initBanners only because both read the freshly inflated binding;
        // neither depends on the other.
        setupViews();
        //轮播图初始化
        initBanners();
        return binding.getRoot();
    }

    @Override
    public boolean isTopLevel() {
        return true;
    }

    /**
     * Observers registered here use the view lifecycle so they stop with the view, unlike those in
     * observeViewModel which use the fragment lifecycle.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setHomeViewModel(homeViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        homeViewModel.getTopicListLiveData().observe(getViewLifecycleOwner(), this::setBannerDatas);
        homeViewModel.getClientNotificationLiveData().observe(getViewLifecycleOwner(), this::updateAnnouncement);
        homeViewModel.getBlogListLiveData().observe(getViewLifecycleOwner(), this::updateBlogBanner);
        // The mediator asks bindCategoryTab for each page of binding.pager, which reads
        // entranceTypes by position, so tabs match the category adapter's list.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> bindCategoryTab(tab, position));
        tabLayoutMediator.attach();
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Registration happens before observeViewModel so EventBus messages that reach this fragment
     * can already call into the view model once it exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        observeViewModel();
    }

    /**
     * Clearing the handler drops any pending selectDefaultTab posted by updateAnnouncement.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Detaching the mediator and removing the tab listener keeps the old TabLayout from being
     * driven after its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Delivered on the main thread, so it may update LiveData and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Every listed what code triggers the same counts reload; 9005 only refreshes the provider
        // and 15100 reloads the entry list with false, as pull-to-refresh does, instead of the
        // true used at creation. Other codes are ignored.
        switch (msg.what) {
            case 1012:
            case 1041:
            case 1051:
            case 8001:
            case 1031:
            case 1032:
            case 1035:
            case 1036:
            case 1001:
            case 1002:
            case 1003:
                homeViewModel.loadMainCounts();
                break;
            case 9005:
                homeViewModel.setProvider(session.UserSession.getInstance().getProvider());
                break;
            case 15100:
                homeViewModel.loadMainEntry(false, this, getNavBundle(), UserSession.getInstance().getOrganizationId());
                break;
        }
    }

    /**
     * Runs from onCreate, before any view exists, so everything here is scoped to the fragment
     * lifecycle rather than the view lifecycle.
     */
    private void observeViewModel() {
        getTitleBar().setBackgroundResource(R.drawable.std_bg_transparent);
        NavBackStackEntry entry = getNavController().getCurrentBackStackEntry();
        if (entry != null) {
            // Scoping MainEntryVM to the current back stack entry means any fragment using that
            // same entry shares its red-dot counts; when there is no entry, mainEntryVM stays null
            // and the red-dot observers are never registered.
            mainEntryVM = new ViewModelProvider(entry).get(MainEntryVM.class);
            // Each red-dot LiveData triggers a handler that adds the other LiveData's current
            // value, so either source changing recomputes the combined total.
            mainEntryVM.getExitRequest().observe(this, count -> updateMessageRedDot((Integer) count));
            mainEntryVM.getPermissionGranted().observe(this, count -> updateAlertRedDot((Integer) count));
        }
        activityResultLauncher = registerForResult((ActivityResultCallback<ActivityResult>) result -> onActivityResultReceived(result));
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.setNavController(getNavController());
        homeViewModel.setMainEntryVM(mainEntryVM);
        // The true flag is passed only here, at creation; every later reload passes false.
        homeViewModel.loadMainEntry(true, this, getNavBundle(), UserSession.getInstance().getOrganizationId());
        // Must run before createContentView, because setupViews hands these adapters to the
        // RecyclerViews and pager.
        initAdapter();
        homeViewModel.getMenuListLiveData().observe(this, entranceAdapter::setItemsAndRefresh);
        homeViewModel.getTypeListLiveData().observe(this, this::updateCategories);
        homeViewModel.getInteractionAreaLiveData().observe(this, this::updateServiceEntries);
        // Any emission of the blog banner LiveData is taken as the end of a reload and closes the
        // refresh header.
        homeViewModel.getBlogBannerLiveData().observe(this, this::finishRefresh);
        homeViewModel.getConfigMapLiveData().observe(this, this::checkPatientManageAccess);
        homeViewModel.getServicePackageVerifyLiveData().observe(this, this::openScanner);
        homeViewModel.getColumnListLiveData().observe(this, this::updateServiceList);
        homeViewModel.getFeatureListLiveData().observe(this, this::updateObmeRoList);
    }

    /**
     * Public entry point that reloads the counts only, without rebuilding the entry list.
     */
    public void refreshHome() {
        homeViewModel.loadMainCounts();
    }

    /**
     * The ClassicsHeader accent is set to white so the pull-to-refresh header fits over the home
     * background.
     */
    private void setupViews() {
        refreshLayout = binding.refreshLayout;
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        classicsHeader.setAccentColor(context.getColor(R.color.std_white));
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        // Organization switching by tapping the tags area is wired only when this stored boolean
        // is true; otherwise the area has no click listener.
        if (SharedPreferencesUtil.getInstance().getBoolean("provider_organization_practice_type")) {
            binding.tagsLayout.setOnClickListener(this::openOrganizeSelect);
        }
        binding.titleText.setOnClickListener(this::openPatientSearch);
        binding.rightIcon.setOnClickListener(this::openScanCode);
        binding.iconImage.setOnClickListener(this::openMessages);
        binding.leftIcon.setOnClickListener(this::openHealthBlogs);

        RecyclerView entriesGrid = binding.gridList;
        entriesGrid.setNestedScrollingEnabled(false);
        // Global entries are laid out four per row, with nested scrolling off so the outer page
        // scrolls them.
        entriesGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        entriesGrid.setAdapter(entranceAdapter);
        //健康知识
        RecyclerView knowledgeTopics = binding.listBottom;
        knowledgeTopics.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        knowledgeTopics.setAdapter(healthKnowledgeAdapter);
        binding.mainTitlePrefix.moreTitleView.setOnClickListener(this::openHealthKnowledge);
        //热门话题
        RecyclerView healthTopicsList = binding.listTop;
        healthTopicsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        healthTopicsList.setNestedScrollingEnabled(false);
        healthTopicsList.setAdapter(obmeRoAdapter);
        //快捷入口
        RecyclerView entranceHome = binding.shortcutList;
        // A horizontal divider drawable separates shortcut cells; the shortcut layout manager
        // itself is set later in updateServiceEntries once the item count is known.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, RecyclerView.HORIZONTAL);
        dividerItemDecoration.setDrawable(AppCompatResources.getDrawable(context, R.drawable.divider_decoration));
        entranceHome.addItemDecoration(dividerItemDecoration);
        entranceHome.setAdapter(mainServiceAdapter);

        //分类菜单
        ViewPager2 categorySlider = binding.pager;
        // The page callback resizes the pager to the rows of the selected category, since
        // ViewPager2 pages do not size themselves.
        categorySlider.registerOnPageChangeCallback(new viewHeight(categorySlider));
        categorySlider.setAdapter(categoryAdapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.nameText.setOnClickListener(this::openQrCodePage);
    }

    private void initBanners() {
        bannerMain = binding.bannerTop;
        blogBanner = binding.bannerBottom;
        // Starts with no data and a four-second loop; images arrive later through setBannerDatas.
        bannerMain.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter(null))
                .setLoopTime(4000)
                .setIndicator(new CircleIndicator(context))
                .start().setOnBannerListener(this::onBannerClick);
        // The blog banner scrolls vertically and its click passes the ItemValdeTo item itself, so
        // no list lookup is needed.
        blogBanner.addBannerLifecycleObserver(this)
                .setOrientation(Banner.VERTICAL)
                .setAdapter(new BlogBannerAdapter(null))
                .setLoopTime(4000)
                .start().setOnBannerListener((data, position) -> onBlogBannerClick((ItemValdeTo) data, position));
    }

    /**
     * Reads the entrance from whichever binding type the holder's layout uses and forwards item
     * clicks to that entrance's own listener, if it has one.
     */
    private static void bindEntranceItem(final RecyclerHolder holder) {
        ItemEntrance entrance;
        if (holder.getItemViewType() == R.layout.item_entrance_im_provider) {
            ItemEntranceImProviderBinding hb = (ItemEntranceImProviderBinding) holder.getBinding();
            entrance = hb.getEntrance();
        } else {
            ItemEntranceProviderBinding hb = (ItemEntranceProviderBinding) holder.getBinding();
            entrance = hb.getEntrance();
        }

        // The entrance is captured when the holder is bound, so a click acts on the item bound at
        // that time.
        holder.itemView.setOnClickListener(view -> {
            if (entrance.getListener() != null) {
                entrance.getListener().onClick(view);
            }
        });
    }

    /**
     * 处理快捷入口点击事件
     * @param holder RecyclerHolder，包含快捷入口数据
     */
    private static void bindMainServiceHolder(final RecyclerHolder holder) {
        // Four shortcut layouts share one handler; the view type selects the binding class to read
        // the entrance from.
        ItemEntrance entrance = null;
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_entrance_provider_main_service) {
            ItemEntranceProviderMainServiceBinding itemEntranceProviderMainService = (ItemEntranceProviderMainServiceBinding) holder.getBinding();
            entrance = itemEntranceProviderMainService.getEntrance();
        } else if (viewType == R.layout.item_entrance_provider_main_service2) {
            ItemEntranceProviderMainService2Binding buildMainVisitData = (ItemEntranceProviderMainService2Binding) holder.getBinding();
            entrance = buildMainVisitData.getEntrance();
        } else if (viewType == R.layout.item_entrance_provider_main_service_normal) {
            ItemEntranceProviderMainServiceNormalBinding buildMainVisitData = (ItemEntranceProviderMainServiceNormalBinding) holder.getBinding();
            entrance = buildMainVisitData.getEntrance();
        } else if (viewType == R.layout.item_entrance_provider_main_service2_normal) {
            ItemEntranceProviderMainService2NormalBinding buildMainVisitData = (ItemEntranceProviderMainService2NormalBinding) holder.getBinding();
            entrance = buildMainVisitData.getEntrance();
        }else {
            // For an unknown layout the entrance stays null and the click handler below does
            // nothing.
            Log.e(TAG,"buildMainVisitData: viewType is unknown" );
        }
        // A final copy is needed because the anonymous listener can only capture effectively final
        // locals.
        ItemEntrance finalEntrance = entrance;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalEntrance != null && finalEntrance.getListener() != null) {
                    finalEntrance.getListener().onClick(v);
                }
            }
        });
    }

    /**
     * 绑定服务入口项的点击事件，根据不同的服务类型设置不同的绑定结构和点击监听器。
     * 用户点击入口项时响应相应的操作。
     *
     * @param holder RecyclerHolder参数，用于获取和绑定视图中的入口项数据。
     */
    private static void bindEntranceItemWithListener(final RecyclerHolder holder) {
        // Same dispatch as bindEntranceItem, also skipping a null entrance; used for the cells
        // inside each category page.
        ItemEntrance entrance;
        // 根据不同的服务类型设置不同的绑定结构和点击监听器
        if (holder.getItemViewType() == R.layout.item_entrance_im_provider) {
            ItemEntranceImProviderBinding hb = (ItemEntranceImProviderBinding) holder.getBinding();
            entrance = hb.getEntrance();
        } else {
            ItemEntranceProviderBinding hb = (ItemEntranceProviderBinding) holder.getBinding();
            entrance = hb.getEntrance();
        }

        // 用户点击服务入口项时的响应事件
        holder.itemView.setOnClickListener(view -> {
            if (entrance != null && entrance.getListener() != null) {
                entrance.getListener().onClick(view);
            }
        });
    }

    /**
     * Each category page gets its own four-column grid and a new adapter holding that category's
     * menu list, rebuilt every time the page is bound.
     */
    private void bindCategoryHolder(RecyclerHolder holder) {
        ItemProviderCategoryListBinding binding = (ItemProviderCategoryListBinding) holder.getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        RecyclerAdapter adapter = new RecyclerAdapter();
        adapter.setVariableId(2);
        adapter.setItemList(binding.getEntranceType().getMenuList());
        adapter.setHolderListener(HomeFragment::bindEntranceItemWithListener);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 轮播图点击回调函数。
     *
     * @param data 点击的轮播图数据。
     * @param position 点击的轮播图位置。
     */
    private void onBannerClick(Object data, int position) {
        // 检查轮播图数据是否存在
        if (CollectionUtils.isEmptyList(homeViewModel.getTopicListLiveData().getValue())) {
            return;
        }
        // 获取点击的轮播图信息
        MobileBanner nav = (MobileBanner) homeViewModel.getTopicListLiveData().getValue().get(position);
        // The banner position indexes the topic list held in the LiveData, the same list given to
        // bannerMain in setBannerDatas; an empty list, a null item or an empty target URL ends the
        // click with nothing opened.
        if (nav == null || TextUtils.isEmpty(nav.getTargetUrl())) {
            return;
        }
        Log.e(TAG, "url:" + nav.getTargetUrl());
        // 根据轮播图的链接类型进行不同的处理
        if (TextUtils.isEmpty(nav.getLinkType())) {
            WebFragment.navigateToWebViewWithBundle(getNavController(), nav.getTargetUrl(), getNavBundle(), "");
        } else {
            // A missing link type and types "1" and "3" open the URL as-is in a web view; any type
            // not listed is ignored.
            switch (nav.getLinkType()) {
                case "1":
                    WebFragment.navigateToWebViewWithBundle(getNavController(), nav.getTargetUrl(), getNavBundle(), "");
                    break;
                case "7":
                    // Only the query value taken from the target URL is passed on, not the URL
                    // itself.
                    homeViewModel.openRecruitmentSurvey(getNavController(), UrlUtils.getQueryValue(nav.getTargetUrl()));
                    break;
                case "3":
                    WebFragment.navigateToWebViewWithBundle(getNavController(), nav.getTargetUrl(), getNavBundle(), "");
                    break;
                case "4":
                    // Before opening, the query value is stored in the session under this key and
                    // a tracking event carrying the session id is sent.
                    SessionProvider.getInstance().putValue("302500008", UrlUtils.getQueryValue(nav.getTargetUrl()));
                    new TrackingEvent.Builder("302500008", SessionProvider.getInstance().getSessionId(),
                            SessionProvider.getInstance().getSessionId(), "302500009",
                            "302300001").build().send();
                    // The token and organization id are appended with '&', so the target URL is
                    // expected to already contain a query string.
                    WebFragment.navigateToWebViewWithBundle(getNavController(), nav.getTargetUrl() + "&token=" + UserSession.getInstance().getToken() + "&OrganizationUnitXID=" + UserSession.getInstance().getOrganizationId(), getNavBundle(), "");
                    break;
                case "2":
                    // The URL is first turned into the health shop redirect URL and shown full
                    // screen.
                    String redirectUrl = UrlUtils.getProviderHealthShopRedirectUrl(nav.getTargetUrl());
                    WebFragment.navigateToWebWithBundleConfig(getNavController(), redirectUrl, getNavBundle(), new WebConfig.Builder().setFullScreen(true).build());
                    break;
                default:
            }
        }
    }

    // 博客轮播图点击事件处理方法
    private void onBlogBannerClick(ItemValdeTo data, int position) {
        // Opens the blog detail by the item's organization topic id.
        ValdeToDetailFragment.navigateToDetail(getNavController(), data.getOrganizationTopicId());
    }

    // 更新消息红点提示
    private void updateMessageRedDot(Integer alertCount) {
        // Combines this count with the current permission-granted count; for example 2 here and 0
        // there gives 2, so the patient management entrance shows its dot.
        int redDotNum = 0;
        Integer alertServiceRedDotNum = (Integer) mainEntryVM.getPermissionGranted().getValue();
        if (alertServiceRedDotNum != null) {
            redDotNum = alertServiceRedDotNum;
        }
        if (alertCount != null) {
            redDotNum += alertCount;
        }
        // 根据新的红点数量更新UI显示
        if (homeViewModel.getPatientManagementEntrance() != null) {
            // When the entrance has not been built yet, the count is dropped and nothing is shown.
            homeViewModel.getPatientManagementEntrance().setShowRedDot(redDotNum > 0);
        }
    }

    // 更新警报红点提示
    private void updateAlertRedDot(Integer alertCount) {
        // Mirror of updateMessageRedDot with the two sources swapped; for example 0 here and 3
        // pending exit requests still shows the dot.
        int redDotNum = 0;
        Integer alertServiceRedDotNum = (Integer) mainEntryVM.getExitRequest().getValue();
        if (alertServiceRedDotNum != null) {
            redDotNum = alertServiceRedDotNum;
        }
        if (alertCount != null) {
            redDotNum += alertCount;
        }
        // 根据新的红点数量更新UI显示
        if (homeViewModel.getPatientManagementEntrance() != null) {
            homeViewModel.getPatientManagementEntrance().setShowRedDot(redDotNum > 0);
        }
    }

    private void updateServiceList(List<ItemHealthKnowledgeColumn> columns) {
        healthKnowledgeAdapter.setItemsAndRefresh(columns);
    }

    private void updateObmeRoList(List<ItemObmeRo> healthTopics) {
        obmeRoAdapter.setItemsAndRefresh(healthTopics);
    }

    private void onActivityResultReceived(final ActivityResult result) {
        // Applies the topic change reported by the web view back onto the current topic list and
        // refreshes obmeRoAdapter.
        TopicUpdates.applyTopicUpdateFromResult(obmeRoAdapter.getItems(), obmeRoAdapter, false, result);
    }

    private void onObmeRoClick(ItemObmeRoBinding binding, View view) {
        // Tapping the topic's text7 view opens the knowledge pager at the topic's type, not the
        // topic itself.
        ItemObmeRo topic = binding.getTopic();
        NavHealthKnowledgePagerFragment.navigateToType(getNavController(), topic.getTopicTypeId(), getNavBundle());
    }

    private void onObmeRoItemClick(ItemObmeRoBinding binding, View view) {
        // The launcher is passed so the result returns to onActivityResultReceived.
        TopicUpdates.openTopicWebView(context, binding.getTopic(), activityResultLauncher, getNavBundle());
    }

    private void updateCategories(final List<ItemEntranceType> categoryItems) {
        // entranceTypes must be updated before the adapter refresh, because the tab mediator and
        // the page callback read it by position when the adapter changes.
        entranceTypes = categoryItems;
        categoryAdapter.setItemsAndRefresh(entranceTypes);
    }

    /**
     * Clears the notification in the view model and switches the selected state back to the top
     * warning view.
     */
    private void selectDefaultTab() {
        homeViewModel.setClientNotification(null);
        binding.updateWarningTop.tvWarning.setSelected(true);
    }

    private void updateAnnouncement(final String announcement) {
        // An empty announcement selects the top warning view; a non-empty one selects the bottom
        // view and, ten seconds later, clears the notification through selectDefaultTab.
        if (TextUtils.isEmpty(announcement)) {
            binding.updateWarningTop.tvWarning.setSelected(true);
        } else {
            binding.updateWarningBottom.tvWarning.setSelected(true);
            // The post is tied to handler, whose pending messages are removed in onDestroy.
            handler.postDelayed(this::selectDefaultTab, 10000);
        }
    }


    private void updateBlogBanner(final List<ItemValdeTo> blogList) {
        // The blog banner's list is replaced whole by each emission.
        blogBanner.setDatas(blogList);
    }


    //异步回调同步下拉刷新
    private void finishRefresh(Boolean refreshFinish) {
        // The Boolean value is not read; the call itself is the signal.
        refreshLayout.finishRefresh();
    }

    private void openScanner(Boolean aBoolean) {
        // Each emission opens the scanner, with handleQrCode receiving the decoded text.
        ScanServiceVerificationFragment.navigateToScanService(this, this::handleQrCode);
    }

    private void onPullRefresh(final RefreshLayout layout) {
        // Pull-to-refresh reloads the entry list; the header closes when the blog banner LiveData
        // emits.
        homeViewModel.loadMainEntry(false, this, getNavBundle(), UserSession.getInstance().getOrganizationId());
    }

    private void openOrganizeSelect(View view) {
        SelectOrganizeFragment.navigateToSwitchOrganize(getNavController());
    }

    private void openPatientSearch(View view) {
        SearchPatientFragment.navigate(getNavController(), 0);
    }

    private void openScanCode(View view) {
        // Opens the simple scanner, whose result goes to handleScanCode rather than handleQrCode.
        ScanNavigation.startDefaultScanSimple(this, this::handleScanCode);
    }

    //打开消息页
    private void openMessages(final View view) {
        // Flagged before navigating so onResume reloads the unread count once on return.
        needsRefresh = true;
        MessageTypeFragment.navigateToTypes(getNavController());
    }

    private void openHealthBlogs(final View view) {
        ValdeToPagerFragment.navigateToPager(getNavController());
    }

    private void openHealthKnowledge(final View view) {
        NavHealthKnowledgePagerFragment.navigateToDefault(getNavController(), getNavBundle());
    }

    /**
     * Keeps the pager height equal to a per-row height times the row count of the selected
     * category, with four cells per row.
     */
    private class viewHeight extends ViewPager2.OnPageChangeCallback {

        private final ViewPager2 categorySlider;

        public viewHeight(ViewPager2 categorySlider) {
            this.categorySlider = categorySlider;
        }

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            // The row height is measured once, the first time a scroll is reported: pager height
            // divided by the rows of that page, for example 600 px and 10 items gives 3 rows and
            // 200 px per row. A page with no items leaves it at 0.
            if (pagerItemHeight == 0) {
                int menuSize = (int) Math.ceil(entranceTypes.get(position).getMenuList().size() / 4f);
                if (menuSize > 0) {
                    pagerItemHeight = categorySlider.getHeight() / menuSize;
                }
            }
        }

        @Override
        public void onPageSelected(final int position) {
            super.onPageSelected(position);
            // Posted so the resize runs after the current layout pass rather than during the page
            // change.
            categorySlider.post(() -> updatePagerHeight(position, categorySlider));
        }

        private void updatePagerHeight(final int position, final ViewPager2 pager) {
            // For example 5 items make 2 rows, so with 200 px per row the pager becomes 400 px
            // tall; nothing changes until the row height is known.
            int menuSize = (int) Math.ceil(entranceTypes.get(position).getMenuList().size() / 4f);
            if (pagerItemHeight > 0 && menuSize > 0) {
                ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
                layoutParams.height = pagerItemHeight * menuSize;
                pager.setLayoutParams(layoutParams);
            }
        }
    }

    private void openQrCodePage(View view) {
        // The configuration flag chooses between WeChatQrCodeFragment and QrCodePagerFragment.
        if (ConfigUtils.getConfigBoolean(homeViewModel.getConfig(), "500300063")) {
            WeChatQrCodeFragment.navigateToWeChatQrCode(getNavController());
        } else {
            QrCodePagerFragment.navigateToQrCodePager(getNavController());
        }
    }

    /**
     * Shared by the category adapter, the tab mediator and the page callback, all of which index
     * it by the same page position.
     */
    private List<ItemEntranceType> entranceTypes;
    //分类菜单每行高度
    private int pagerItemHeight = 0;

    /**
     * Each tab gets a custom view bound to its category, and the category is stored as the tab tag
     * so the tab listener can toggle its selected state.
     */
    private void bindCategoryTab(TabLayout.Tab tab, int position) {
        ItemProviderCategoryBinding categoryBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_provider_category, null, false);
        categoryBinding.setEntranceType(entranceTypes.get(position));
        tab.setCustomView(categoryBinding.getRoot());
        tab.setTag(entranceTypes.get(position));
    }

    /**
     * Keeps each category's selected flag in step with the tabs, which the custom tab view can
     * reflect through its binding; reselection does nothing.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Log.d(TAG, "onTabSelected: ta " + tab.getPosition());
            if (tab.getTag() != null) {
                ItemEntranceType item = (ItemEntranceType) tab.getTag();
                item.setSelected(true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getTag() != null) {
                ItemEntranceType item = (ItemEntranceType) tab.getTag();
                item.setSelected(false);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    //扫描到二维码后进行跳转
    private void handleQrCode(final String callback) {
    // An empty result, a null parse or malformed JSON all end in the same invalid-code toast.
    if (TextUtils.isEmpty(callback)) {
        ToastUtils.show(context, getString(R.string.invalid_qr_code));
        return;
    }

    try {
        // The scanned text is parsed as JSON into QrCode; its type then picks the handler below.
        QrCode qrCode = new Gson().fromJson(callback, QrCode.class);
        if (qrCode == null) {
            ToastUtils.show(context, getString(R.string.invalid_qr_code));
            return;
        }

        String serviceType = qrCode.getType();
        // Service package codes need a non-empty pickupCode from the code's data before
        // verifyServicePackage is called.
        if (TextUtils.equals(serviceType, "servicePackage") && qrCode.getData() != null) {
            String pickupCode = qrCode.getDataValueToString("pickupCode");
            if (TextUtils.isEmpty(pickupCode)) {
                ToastUtils.show(context, getString(R.string.invalid_qr_code));
            } else {
                verifyServicePackage(pickupCode);
            }
        } else if (TextUtils.equals(serviceType, "servicePackage-HealthShop") && qrCode.getData() != null) {
            String pickupCode = qrCode.getDataValueToString("pickupCode");
            if (TextUtils.isEmpty(pickupCode)) {
                ToastUtils.show(context, getString(R.string.invalid_qr_code));
            } else {
                // The order detail is fetched by the whole QrCode; on a non-null result the same
                // QrCode is passed to the detail page.
                showLoading();
                ServicePackageManager.getInstance().getOrderDetailByQr(qrCode, new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if (result.getData() == null) return;
                        ServicePackageDetailFragment.navigateTo(getNavController(), qrCode, false);
                    }
                    @Override
                    public void onStart() {
                        HomeFragment.this.hideLoading();
                    }
                });
            }
        } else if (TextUtils.equals(serviceType, "chineseMedicine") && qrCode.getData() != null) {
            // Chinese medicine codes are verified by pickup code through
            // verifyChineseMedicineCode.
            String pickupCode = qrCode.getDataValueToString("pickupCode");
            if (TextUtils.isEmpty(pickupCode)) {
                ToastUtils.show(context, getString(R.string.invalid_qr_code));
            } else {
                verifyChineseMedicineCode(pickupCode);
            }
        } else if (TextUtils.equals(serviceType, "BAFYSCANCODE")) {
            // This type carries a medical record release id instead of a pickup code and opens the
            // review detail with verification on.
            String medicalRecordReleaseId = qrCode.getDataValueToString("medicalRecordReleaseId");
            if (TextUtils.isEmpty(medicalRecordReleaseId)) {
                ToastUtils.show(context, getString(R.string.invalid_qr_code));
            } else {
                MedicalRecordReleaseReviewDetailFragment.navigateToDetailWithVerification(getNavController(), medicalRecordReleaseId, true);
            }
        } else if (TextUtils.equals(serviceType, "continuityNursing")) {
            // 连续护理服务扫码处理
            String pickupCode = qrCode.getDataValueToString("pickupCode");
            // Continuity nursing codes go to verifyContinuityNursing with their pickup code.
            if (TextUtils.isEmpty(pickupCode)) {
                ToastUtils.show(context, getString(R.string.invalid_qr_code));
            } else {
                verifyContinuityNursing(pickupCode);
            }
        } else {
            // Any other type, or a service type whose data is null, is rejected as invalid.
            ToastUtils.show(context, getString(R.string.invalid_qr_code));
        }
    } catch (JsonSyntaxException ex) {
        // Gson throws JsonSyntaxException for text that is not valid JSON, such as a plain URL.
        ToastUtils.show(context, getString(R.string.invalid_qr_code));
    }
}

    /**
     * 检查患者管理权限，根据配置决定是否允许跳转到患者管理列表
     * @param configMap 包含配置信息的Map，用于判断是否允许患者管理
     */
    private void checkPatientManageAccess(BaseConfigMap configMap) {
        // 检查configMap是否为空，为空则直接返回
        if (configMap == null || configMap.isEmpty()) {
            // A null or empty map is ignored, so no navigation or toast happens until real
            // configuration arrives.
            return;
        }
        // 判断配置项是否允许跳转到患者管理列表
        if (ConfigUtils.getConfigBoolean(configMap, "500400065")) {
            // 跳转至主页患者列表
            MainActivity.startBackTo(context, 2);

        } else {
            // 显示患者管理权限不允许的提示
            ToastUtils.show(context, getString(R.string.patient_manage_access_deny));
        }
    }


    /**
     * Created on the main thread with the no-argument constructor, so it posts to the main looper.
     */
    private final Handler handler = new Handler();

    /**
     * The entrance adapter is created with the field, but the other four adapters are created
     * here, so these setups must precede setupViews.
     */
    public void initAdapter() {
        entranceAdapter.setVariableId(2);
        entranceAdapter.setHolderListener(HomeFragment::bindEntranceItem);
        healthKnowledgeAdapter = new RecyclerAdapter();
        healthKnowledgeAdapter.setVariableId(1);
        healthKnowledgeAdapter.setHolderListener(this::bindKnowledgeHolder);
        obmeRoAdapter = new RecyclerAdapter();
        obmeRoAdapter.setVariableId(1);
        obmeRoAdapter.setHolderListener(this::bindObmeRoHolder);
        // Replaces the instance created at field initialization; setupViews runs later and so
        // attaches this one.
        mainServiceAdapter = new RecyclerAdapter();
        mainServiceAdapter.setHolderListener(HomeFragment::bindMainServiceHolder);

        // Category pages use the same variable id as the entry grid, and each page builds its own
        // inner grid in bindCategoryHolder.
        categoryAdapter = new RecyclerAdapter();
        categoryAdapter.setVariableId(2);
        categoryAdapter.setHolderListener(this::bindCategoryHolder);

    }

    /**
     * The grid gets one column per item so all shortcuts sit in one row, and a single item uses a
     * different binding variable: 3 items give 3 columns and id 7, 1 item gives 1 column and id 8.
     */
    private void updateServiceEntries(final List<ItemEntrance> serviceItems) {
        if (!CollectionUtils.isEmptyList(serviceItems)) {
            //设置列数和对应的布局变量
            binding.shortcutList.setLayoutManager(new GridLayoutManager(context, serviceItems.size()));
            mainServiceAdapter.setVariableId(serviceItems.size() == 1 ? 8 : 7);
        }
        // An empty or null list still reaches the adapter, leaving the previous layout manager in
        // place.
        mainServiceAdapter.setItemsAndRefresh(serviceItems);
    }

    /**
     * Only a non-empty list updates the banner; an empty one keeps the old images while
     * onBannerClick then ignores clicks.
     */
    private void setBannerDatas(List<MobileBanner> banners) {
        if (!CollectionUtils.isEmptyList(banners)) {
            // The height is a quarter of the screen width, for example 1080 px wide gives 270 px.
            int height = DensityUtil.getScreenWidth(context) / 4;
            // The cast relies on bannerTop sitting directly in a LinearLayout.
            LinearLayout.LayoutParams layoutParams  = (LinearLayout.LayoutParams) bannerMain.getLayoutParams();
            layoutParams.height = height;
            bannerMain.setLayoutParams(layoutParams);
            bannerMain.setDatas(banners);
        }
    }

    //扫码后调用
    private void handleScanCode(final String resultString) {
    // Handles results of the default scanner: empty text, a null parse or invalid JSON each show a
    // scan failure toast.
    if (TextUtils.isEmpty(resultString)) {
        ToastUtils.show(getActivity(), getString(R.string.scan_fail));
        return;
    }
    try {
        QrCode barCode = new Gson().fromJson(resultString, QrCode.class);
        if (barCode == null) {
            ToastUtils.show(getActivity(), getString(R.string.scan_decode_error));
            return;
        }

        String serviceType = barCode.getType();
        // Only the BJCASCANCODE type is acted on, by handing the parsed code to SignatureCaHelper;
        // every other type shows the failure toast.
        if (TextUtils.equals(serviceType, "BJCASCANCODE")) {
            // 签署SCANCODE类型CA申请（条形码）
            SignatureCaHelper.getInstance().signFromQrCode(context, barCode);
        } else {
            ToastUtils.show(context, getString(R.string.scan_fail));
        }
    } catch (JsonSyntaxException ex) {
        ToastUtils.show(getActivity(), getString(R.string.scan_fail));
    }
}

    /**
     * Builds a QR-code verification request for the current organization and, on success, opens
     * the write-off page for the returned appointment and visit type.
     */
    private void verifyChineseMedicineCode(String pickupCode) {
        SpecialServiceVerifyCodeRequest request = new SpecialServiceVerifyCodeRequest();
        request.setOrganizationId(UserSession.getInstance().getOrganizationId());
        request.setPickupCode(pickupCode);
        request.setVerificationType("qrCode");
        PatientApi.getInstance().verifySpecialServiceCode(request, new HttpCallback() {

            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public boolean handleFailure(final HttpResult result, final Throwable error) {
                // Returning false from handleFailure does not mark the failure as handled here.
                return false;
            }

            @Override
            public void onSuccess(final HttpResult result) {
                if (result.getData() == null) return;
                // The result data is cast to ItemAppointmentInfo, so the endpoint must return that
                // type.
                ItemAppointmentInfo appointmentInfo = (ItemAppointmentInfo) result.getData();
                AppointWriteOffDetailFragment.navigateToWriteOff(getNavController(), appointmentInfo.getAppointmentId(), appointmentInfo.getVisitTypeXID());
            }

        });
    }

    /**
     * Unlike verifyChineseMedicineCode, this request carries no organization id and is sent
     * through ServicePackageManager.
     */
    private void verifyServicePackage(String pickupCode) {
        showLoading();
        SpecialServiceVerifyCodeRequest request = new SpecialServiceVerifyCodeRequest();
        request.setPickupCode(pickupCode);
        request.setVerificationType("qrCode");
        // The callback's onStart hides the loading indicator shown just before the request.
        ServicePackageManager.getInstance().verifyPickupCode(request, new BaseErrorHandler(context) {

            @Override
            public void onStart() {
                HomeFragment.this.hideLoading();
            }

            @Override
            public void onSuccess(final HttpResult result) {
                if (result.getData() == null) return;
                // The returned order group's id selects the special service detail page.
                ItemSpecialServiceOrderGroup orderResponse = (ItemSpecialServiceOrderGroup) result.getData();
                SpecialServiceDetailFragment.navigateToDetail(getNavController(), orderResponse.getSaleOrderGroupXID(), getNavBundle());
            }

        });

    }

    // 扫描连续护理服务二维码核销
    private void verifyContinuityNursing(String pickupCode) {
        // On success, both the result's success flag and non-null data are required before the
        // form opens.
        showLoading();
        MelsaVelManager.getInstance().scanCodeWriteOff(pickupCode, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (result.isSuccess() && result.getData() != null) {
                    // The data is cast to ContinuousAppointmentProviderDetail and only its
                    // appointment id is passed to the form.
                    ContinuousAppointmentProviderDetail data = (ContinuousAppointmentProviderDetail) result.getData();
                    String appointmentId = data.getAppointmentId();
                    MelsaVelApplicationFormFragment.navigateToForm(getNavController(),appointmentId,getNavBundle());
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset first so the unread count reloads once per return from the message
        // page.
        if (needsRefresh) {
            needsRefresh = false;
            homeViewModel.loadUnreadMessageCount();
        }
    }

    /**
     * Static adapter so it holds no reference to the fragment; each page is a plain ImageView.
     */
    private static class BannerImageAdapter extends BannerAdapter<MobileBanner, BannerImageHolder> {

        public BannerImageAdapter(List<MobileBanner> mDatas) {
            super(mDatas);
        }

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        @Override
        public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_XY stretches every image to the banner's fixed height set in setBannerDatas.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerImageHolder(imageView);
        }

        @Override
        public void onBindView(BannerImageHolder holder, MobileBanner data, int position, int size) {
            bindBannerImage(holder, data, position, size);
        }

        public void bindBannerImage(final BannerImageHolder holder, final MobileBanner data, final int position, final int size) {
            //图片加载自己实现
            Drawable placeholderDrawable = ContextCompat.getDrawable(holder.imageView.getContext(), R.color.color_gray_DE);
            // Images load with the session token and a gray placeholder drawn from a color
            // resource.
            ViewBindingAdapters.loadImage(holder.imageView, data.getImageUrl(), null, null, UserSession.getInstance().getToken(), placeholderDrawable, false, false);
        }
    }

    /**
     * Static adapter for the vertical blog banner, inflating item_health_blog_main for each page.
     */
    private static class BlogBannerAdapter extends BannerAdapter<ItemValdeTo, BlogBannerAdapter.BlogBannerHolder> {

        public BlogBannerAdapter(List<ItemValdeTo> mDatas) {
            super(mDatas);
        }

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        @Override
        public BlogBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_blog_main, parent, false);
            return new BlogBannerHolder(view);
        }

        @Override
        public void onBindView(BlogBannerHolder holder, ItemValdeTo data, int position, int size) {
            bindBlogBanner(holder, data, position, size);
        }

        public void bindBlogBanner(final BlogBannerHolder holder, final ItemValdeTo data, final int position, final int size) {
            // Shows the topic title and text; clicks are handled by the banner listener in
            // initBanners.
            holder.titleView.setText(data.getOrganizationTopicTitle());
            holder.contentView.setText(data.getOrganizationTopicText());
        }

        /**
         * Looks up its two text views once at creation so binding only sets text.
         */
        public static class BlogBannerHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public TextView contentView;

            public BlogBannerHolder(final View view) {
                super(view);
                titleView = view.findViewById(R.id.tv_title);
                contentView = view.findViewById(R.id.tv_content);
            }
        }
    }

    /**
     * The binding is captured so the click reads the column bound at that time.
     */
    private void bindKnowledgeHolder(final RecyclerHolder holder) {
        final ItemHealthKnowledgeColumnBinding binding = (ItemHealthKnowledgeColumnBinding) holder.getBinding();
        holder.itemView.setOnClickListener(view -> onKnowledgeColumnClick(binding, view));
    }

    /**
     * Video columns open the knowledge pager's column view; other columns open their tag link in a
     * titled web view; a non-video column with no link does nothing.
     */
    private void onKnowledgeColumnClick(final ItemHealthKnowledgeColumnBinding binding, final View view) {
        ItemHealthKnowledgeColumn column = binding.getKnowledgeColumn();
        if (column.getColumnType() == ItemHealthKnowledgeColumn.TAG_TYPE_VIDEO) {
            NavHealthKnowledgePagerFragment.navigateToColumn(getNavController(), 2, getNavBundle());
        } else if (!TextUtils.isEmpty(column.getTagLink())) {
            // The link is turned into a full web URL with the current organization id before
            // opening.
            String url = UrlUtils.buildWebUrl(column.getTagLink(), UserSession.getInstance().getOrganizationId(), null);
            WebFragment.navigateToWebViewWithBundle(getNavController(), url, getNavBundle(), column.getTagName());
        }
    }

    /**
     * Topic rows have two targets: text7 opens the topic's type list, the rest of the row opens
     * the topic itself.
     */
    private void bindObmeRoHolder(final RecyclerHolder holder) {
        final ItemObmeRoBinding binding = (ItemObmeRoBinding) holder.getBinding();
        // Every topic row is bound with its selected flag set to true.
        binding.setSelected(true);
        binding.text7.setOnClickListener(view -> onObmeRoClick(binding, view));
        holder.itemView.setOnClickListener(view -> onObmeRoItemClick(binding, view));
    }
}
