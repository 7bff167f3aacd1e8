/*
 * Shows follow-up records in a tabbed pager with one list page per status key and a count on each
 * tab. onCreate creates the view model, reads the start index, subscribes to filterFlag and
 * allTabsFlag, and starts the config request. onViewCreated then builds the adapter and tab
 * mediator, wires the segment buttons and adds view-scoped observers. filterFlag chooses between
 * four and five tabs: its fragment-scoped observer rebuilds pages and titles and reloads
 * statistics, and its view-scoped observer switches tab mode, jumps once to the start index and
 * resizes the page cache. Statistics land in the view model's statistics LiveData, whose observer
 * writes counts into tab items matched by title.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.InvoiceService;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.module.common.FragmentAdapter2;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.databinding.ItemCustomTab2Binding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemDefinedTab2;
import com.module.entities.followup.SurveyRecordStatistics;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentFollowupPagerBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import app.config.ConfigUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 随访表单
 */
public class FollowupPagerFragment extends NavTitleFragment {
    public FragmentFollowupPagerBinding binding;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    public FragmentAdapter2 pagerAdapter;
    public TabLayoutMediator tabMediator;
    /**
     * Start tab taken from "extra_index". configureTab marks this position selected, and the first
     * onTabModeChanged with a positive value jumps there and resets it to 0.
     */
    public int initialIndex;
    public FollowupViewModel viewModel;

    /**
     * Cleared and refilled by createFragmentList, so every call returns this same list instance.
     */
    public final List fragmentList = new ArrayList<>();

    /**
     * Runs from onViewCreated, so binding and viewModel already exist; the observers added later
     * in bindLifecycleOwner depend on the tabLayout and viewPager fields set here.
     */
    private void initTabs() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        pagerAdapter = new FragmentAdapter2(host);
        viewPager.setAdapter(pagerAdapter);
        // A freshly created adapter is empty. Setting filterFlag to its own current value makes
        // LiveData dispatch it again, so the onCreate observer refills this adapter when the view
        // is recreated. Without a value yet, the config request supplies the first one.
        Boolean filterFlag = (Boolean) viewModel.getFilterFlag().getValue();
        if (filterFlag != null) viewModel.getFilterFlag().setValue(filterFlag);

        // TabLayoutMediator arguments: autoRefresh true rebuilds tabs when the adapter reports a
        // data change, and smoothScroll false jumps pages without animation on tab clicks; each
        // tab is filled by configureTab.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, true, false,
                (tab, position) -> configureTab(tab, position));
        tabMediator.attach();

        // 分割线
        LinearLayout tabsContainer = (LinearLayout) tabLayout.getChildAt(0);
        // Child 0 of a TabLayout is its strip of tab views; dividers go only between tabs, inset
        // 18dp top and bottom.
        tabsContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabsContainer.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.bg_gray_vertical_line));
        tabsContainer.setDividerPadding(DensityUtil.dp2px(context, 18f));

        // 标签切换监听器
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Mirrors selection into each tab's ItemDefinedTab2 tag, the item its custom view is bound to.
     * Tabs without a tag are ignored, and reselecting does nothing.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            ItemDefinedTab2 tabItem = (ItemDefinedTab2) tab.getTag();
            if (tabItem != null) tabItem.setSelected(true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ItemDefinedTab2 tabItem = (ItemDefinedTab2) tab.getTag();
            if (tabItem != null) tabItem.setSelected(false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Shows loading and requests a single configuration id. The callback stores the parsed boolean
     * in its own field, and onStart pushes that field into filterFlag, which builds the tabs.
     */
    private void loadConfig() {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(
                new String[]{"500400109"},
                new SuccessOnlyCallback() {
                    // Starts false, so filterFlag receives false whenever onStart runs before
                    // onSuccess has filled it.
                    public boolean enabled;

                    @Override
                    public void onSuccess(HttpResult result) {
                        enabled = ConfigUtils.getConfigBoolean((BaseConfigMap) result.getData(), "500400109");
                    }

                    @Override
                    public void onStart() {
                        viewModel.getFilterFlag().setValue(enabled);
                        hideLoading();
                    }
                }
        );
    }

    private void bindLifecycleOwner() {
        // Bound to the view lifecycle, so these stop when the view is destroyed, unlike the
        // fragment-scoped observers in onCreate.
        viewModel.getFilterFlag().observe(getViewLifecycleOwner(), value -> onTabModeChanged((Boolean) value));
        viewModel.getSurveyStatistics().observe(getViewLifecycleOwner(),
                value -> updateTabCounts((SurveyRecordStatistics) value));
    }

    public final List createFragmentList(boolean allFlag) {
        fragmentList.clear();
        // allFlag true gives 5 pages and false gives 4; configureTab takes each title by the same
        // position, so this order must line up with the title arrays set in onCreate.
        String[] statuses = allFlag ? new String[]{"1", "VISIT_TYPE_WAIT_FOLLOWUP",
                "VISIT_TYPE_FOLLOWUP_CREATE_FILE", "2", "3"} :
                new String[]{"1", "VISIT_TYPE_WAIT_FOLLOWUP", "2", "3"};
        for (String status : statuses) {
            fragmentList.add(FollowUpPagerListFragment.newInstance(status));
        }
        return fragmentList;
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_followup_pager, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Inflated without a parent because setCustomView attaches it. The dimension is read in pixels
     * and truncated to int.
     */
    public final View createTabView(ItemDefinedTab2 item) {
        ItemCustomTab2Binding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_custom_tab2,
                null,
                false);
        binding.setShowCount(true);
        binding.setTab(item);
        binding.setTextSize((int) getResources().getDimension(R.dimen.sp_16));
        return binding.getRoot();
    }

    public final void configureTab(TabLayout.Tab tab, int position) {
        // Assumes the title list has at least as many entries as the adapter has pages, or
        // get(position) throws.
        String title = (String) pagerAdapter.getPendingFragments().get(position);
        ItemDefinedTab2 tabItem = new ItemDefinedTab2(title);
        tabItem.setSelected(position == initialIndex);
        tab.setTag(tabItem);
        tab.setCustomView(createTabView(tabItem));
    }

    public final void onTabModeChanged(Boolean allFlag) {
        // Example: five tabs with allFlag true scroll, and four with false or null share the width
        // in fixed mode.
        int tabMode = Boolean.TRUE.equals(allFlag) ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED;
        tabLayout.setTabMode(tabMode);
        // The jump happens only once, since initialIndex is reset; index 0 needs no jump because
        // the pager already starts there.
        if (initialIndex > 0) {
            viewPager.setCurrentItem(initialIndex);
            initialIndex = 0;
        }
        updateCacheSize();
    }

    public final void updateTabCounts(SurveyRecordStatistics statistics) {
        if (statistics == null) return;

        for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Returns at the first missing tab, so later tabs keep their old counts.
            if (tab == null) return;
            if (tab.getTag() != null && tab.getTag() instanceof ItemDefinedTab2) {
                ItemDefinedTab2 tabItem = (ItemDefinedTab2) tab.getTag();
                // Tabs are matched by their localized title, and a title matching none of the five
                // strings keeps its count.
                if (getString(R.string.followup_current_task).equals(tabItem.getTitle())) {
                    tabItem.setCount(statistics.getCurrentSurveyTotalCount());
                } else if (getString(R.string.followup_pending).equals(tabItem.getTitle())) {
                    tabItem.setCount(statistics.getPendingSurveyTotalCount());
                } else if (getString(R.string.followup_pending_record).equals(tabItem.getTitle())) {
                    tabItem.setCount(statistics.getPendingRecordSurveyTotalCount());
                } else if (getString(R.string.followup_expired).equals(tabItem.getTitle())) {
                    tabItem.setCount(statistics.getExpiredSurveyTotalCount());
                } else if (getString(R.string.followup_abnormal).equals(tabItem.getTitle())) {
                    tabItem.setCount(statistics.getAbnormalSurveyTotalCount());
                }
            }
        }
    }

    public final void loadSurveyStatistics(boolean all) {
        // The statistics scope is chosen by this key: "all" when true, "loginProvider" otherwise.
        final String key = all ? "all" : "loginProvider";
        FollowUpRepository.getInstance().getSurveyRecordStatistics(key, new SuccessOnlyCallback() {
            public SurveyRecordStatistics statistics;

            @Override
            public void onSuccess(HttpResult result) {
                statistics = (SurveyRecordStatistics) result.getData();
            }

            @Override
            public void onStart() {
                // Whatever the callback's statistics field holds is published; a null value is
                // ignored by updateTabCounts.
                viewModel.getSurveyStatistics().setValue(statistics);
            }
        });
    }

    private void bindClickListeners() {
        binding.flFollowUpHospitalization.setOnClickListener(this::onGroupTag4Click);
        binding.flFollowUpOutpatientEmergency.setOnClickListener(this::onGroupTagMultiClick);
        binding.leftSegmentTextView.setOnClickListener(this::onFilterOffClick);
        binding.rightSegmentTextView.setOnClickListener(this::onFilterOnClick); // 所有
    }

    public final void updateCacheSize() {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so without one
        // nothing changes.
        View firstChild = viewPager.getChildAt(0);
        if (firstChild instanceof RecyclerView) {
            // ViewPager2 reports the default limit as -1, which is clamped to 0 here.
            int pageLimit = viewPager.getOffscreenPageLimit() < 1 ? 0 : viewPager.getOffscreenPageLimit();
            RecyclerView recyclerView = (RecyclerView) firstChild;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int prefetchCount = layoutManager != null && layoutManager.isItemPrefetchEnabled() ? 1 : 0;

            Log.d("FollowupPagerFragment", "prefetchCount:" + prefetchCount);

            // 缓存其余页面：总页数减去离屏页、预取页和当前页
            int cacheSize = pagerAdapter.getItemCount() - pageLimit - prefetchCount - 1;
            Log.d("FollowupPagerFragment", "cacheSize:" + cacheSize);

            recyclerView.setItemViewCacheSize(cacheSize);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the model and its LiveData outlive view recreation.
        viewModel = new ViewModelProvider(this).get(FollowupViewModel.class);
        EventBus.getDefault().register(this);

        if (null != getArguments()) {
            // getInt falls back to 0 when the key is absent.
            initialIndex = getArguments().getInt("extra_index");
        }

        // Fragment-scoped observers become active at onStart, which comes after onViewCreated has
        // created pagerAdapter.
        viewModel.getFilterFlag().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean allFlag) {
                // A null value counts as false.
                allFlag = Boolean.TRUE.equals(allFlag);
                pagerAdapter.setFragments(createFragmentList(allFlag));
                if (allFlag) {
                    pagerAdapter.setPendingFragments(Arrays.asList(getResources().getStringArray(R.array.follow_up_status_all_titles)));
                } else {
                    pagerAdapter.setPendingFragments(Arrays.asList(getResources().getStringArray(R.array.follow_up_status_titles)));
                }
                pagerAdapter.notifyDataSetChanged();
                // Statistics are reloaded here with the "loginProvider" key whatever allTabsFlag
                // holds.
                loadSurveyStatistics(false);
            }
        });

        // Fired by the segment buttons; reloads statistics for the chosen scope.
        viewModel.getAllTabsFlag().observe(this, value -> onAllFlagChanged(value));
        loadConfig();
    }

    private void onAllFlagChanged(Boolean allFlag) {
        allFlag = Boolean.TRUE.equals(allFlag);
        loadSurveyStatistics(allFlag);
    }

    private void onGroupTag4Click(View view) {
        PatientFollowupGroupTagListFragment.start(context, "4");
    }

    private void onGroupTagMultiClick(View view) {
        // The group-tag argument is passed as this literal string.
        PatientFollowupGroupTagListFragment.start(context, "in(3,5,6,7,8)");
    }

    private void onFilterOffClick(View view) {
        viewModel.getAllTabsFlag().setValue(false);
    }

    private void onFilterOnClick(View view) {
        viewModel.getAllTabsFlag().setValue(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tabMediator != null) {
            tabMediator.detach();
        }

        // Removes the same listener instance added in initTabs; tabLayout is set there, so it is
        // non-null once a view existed.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    //接收这个事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (null == msg) return;
        // Each listed code reloads statistics in the current allTabsFlag scope (null counts as
        // false); any other code is ignored.
        switch (msg.what) {
            case 22000:
            case 22003:
            case 22001:
            case 22002:
            case 22004:
            case 22005:
            case 22006:
            case 22008:
            case 22007:
                loadSurveyStatistics(Boolean.TRUE.equals(viewModel.getAllTabsFlag().getValue()));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initTabs must run first: the click handlers and observers bound next use the tabs, pager
        // and adapter it creates.
        initTabs();
        bindClickListeners();
        bindLifecycleOwner();
    }

    public static void launch(Context context) {
        launchAtIndex(context, 0);
    }

    /**
     * The index travels as "extra_index" and is read back in onCreate as initialIndex.
     */
    public static void launchAtIndex(Context context, int index) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .setTitleResId(R.string.follow_up_list)
                .putInt("extra_index", index);
        NavActivity.start(context, R.navigation.nav_followup, R.id.followupPagerFragment, builder.getArgs());
    }
}
