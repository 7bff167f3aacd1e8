/*
 * Shows the health information categories as swipeable pages, one NavCategoryObmeRoFragment per
 * category, switched either by a tab strip or by a wrapping list. onCreate creates the
 * fragment-scoped HealthKnowledgeViewModel, starts observing categories and requests both the
 * layout flag and the category list; onViewCreated builds the pager and attaches the view-bound
 * observers. When categories arrive the pages and titles are rebuilt, the page matching typeId
 * goes into selectedIndex, and its observer moves the ViewPager2. The flag then decides in
 * switchLayout whether a TabLayoutMediator or the RecyclerView with a page-change callback keeps
 * the selection in step.
 */
package com.module.common.ui.topic;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.config.ConfigUtils;
import app.core.InvoiceService;
import app.obmero.ObmeRoRepository;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.module.common.FragmentAdapter2;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentNavObmeRoPagerBinding;
import com.module.data.databinding.ItemCustomTabBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemDefinedTab;
import com.module.data.model.base.ItemInformation;
import com.module.entities.base.Information;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义tab页码类别列表
 */
public class NavObmeRoPagerFragment extends NavContentFragment {

    /**
     * typeId goes under key_type_id before extras are merged, so an extras entry with that key
     * wins.
     */
    public static NavObmeRoPagerFragment newInstance(String typeId, Bundle extras) {
        Bundle args = new Bundle();
        NavObmeRoPagerFragment fragment = new NavObmeRoPagerFragment();
        args.putString("key_type_id", typeId);
        if (extras != null) {
            args.putAll(extras);
        }
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentNavObmeRoPagerBinding binding;
    public String typeId;

    public FragmentAdapter2 pagerAdapter;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TabLayoutMediator tabMediator;

    public RecyclerView recyclerView;
    public final RecyclerAdapter recyclerAdapter = new RecyclerAdapter();

    public final List fragments = new ArrayList();
    public final List titles = new ArrayList();

    public HealthKnowledgeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            typeId = getArguments().getString("key_type_id");
        }

        // Scoped to this fragment, so the loaded categories and the flag outlive a view rebuild
        // and the view-bound observers pick them up again.
        viewModel = new ViewModelProvider(this).get(HealthKnowledgeViewModel.class);
        // Observing with the fragment as owner before the view exists works because LiveData
        // delivers only once the owner is started, after onViewCreated has created pagerAdapter.
        observeViewModel();
        loadData();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_health_topic_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        tabLayout = binding.tabLayout;
        recyclerView = binding.recyclerTab;
        viewPager = binding.viewPager;

        initPager();
        // Uses whatever fragments holds at this point; the view-bound categories observer adjusts
        // again whenever the list changes.
        adjustCacheSize(fragments.size());
        bindLifecycleOwner();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (tabMediator != null) {
            tabMediator.detach();
        }
        // Both removals run whichever layout switchLayout chose; removing a callback or listener
        // that was never added has no effect.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 观察ViewModel
     */
    private void observeViewModel() {
        viewModel.getCategories().observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                // An empty or null list keeps the previous pages; the empty state is shown by the
                // categories observer in bindLifecycleOwner.
                if (CollectionUtils.isEmptyList(list)) {
                    return;
                }

                // Stays 0 when typeId is null or matches no category; with categories A, B, C and
                // typeId equal to B's XID, selectIndex becomes 1 and B is flagged selected.
                int selectIndex = 0;
                // fragments and titles are the lists given to pagerAdapter in initPager; they are
                // refilled in category order so title i labels page i before the adapter is
                // notified.
                fragments.clear();
                titles.clear();

                for (int i = 0; i < list.size(); i++) {
                    ItemInformation information = (ItemInformation) list.get(i);
                    NavCategoryObmeRoFragment fragment = NavCategoryObmeRoFragment.newInstance(information.getXID(), getExtraBundle());
                    fragments.add(fragment);
                    titles.add(information.getNameCN());

                    if (typeId != null && typeId.equals(information.getXID())) {
                        information.setSelected(true);
                        selectIndex = i;
                    }
                }

                //通过index选定具体type
                viewModel.getSelectedIndex().setValue(selectIndex);

                pagerAdapter.notifyDataSetChanged();
                recyclerAdapter.setItemsAndRefresh(list);
            }
        });
    }

    /**
     * 绑定LifecycleOwner观察
     */
    private void bindLifecycleOwner() {
        viewModel.getLayoutFlexEnabled().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                // A null flag counts as false and selects the tab strip.
                switchLayout(Boolean.TRUE.equals(enabled));
            }
        });

        viewModel.getCategories().observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
                boolean isEmpty = CollectionUtils.isEmptyList(list);
                binding.rlTable.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                // With no categories the page shows its empty placeholder. Each category page is
                // refreshable on its own.
                showEmptyView(isEmpty);
                adjustCacheSize(isEmpty ? 0 : list.size());
            }
        });

        viewModel.getSelectedIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                // null is the consumed state, including the null this observer writes itself just
                // below.
                if (index == null) {
                    return;
                }

                viewPager.setCurrentItem(index);
                // Resetting after the move makes the index one-shot, so a recreated view observing
                // again does not jump back to this page.
                viewModel.getSelectedIndex().setValue(null);
            }
        });
    }

    /**
     * 加载配置信息以及分类列表
     */
    private void loadData() {
        loadTopicConfig();
        loadCategories();
    }

    /**
     * 加载资讯配置信息
     */
    private void loadTopicConfig() {
        // The configuration is requested for this single key, and the same key is read from the
        // returned map.
        String[] keys = {"401100010"};
        InvoiceService.getInstance().getConfigurationListByIds(getOrgId(), keys, new SuccessOnlyCallback() {
            public boolean enabled;

            @Override
            public void onSuccess(HttpResult result) {
                // The parsed flag is kept in the callback field; onStart publishes whatever that
                // field holds when it runs.
                enabled = ConfigUtils.getConfigBoolean((BaseConfigMap) result.getData(), "401100010");
            }

            @Override
            public void onStart() {
                viewModel.getLayoutFlexEnabled().setValue(enabled);
            }
        });
    }

    /**
     * 加载分类列表
     */
    public final void loadCategories() {
        ObmeRoRepository.getInstance().loadHealthInformationSortedList(getOrgId(),
                new SuccessOnlyCallback() {
                    public List categories;

                    @Override
                    public void onSuccess(HttpResult result) {
                        // The response list is stored without checks and may be null; observers
                        // test it with CollectionUtils.isEmptyList.
                        categories = (List) result.getData();
                    }

                    @Override
                    public void onStart() {
                        viewModel.getCategories().setValue(categories);
                    }
                });
    }

    /**
     * 为 true 时用流式列表展示分类，否则用 TabLayout
     */
    public final void switchLayout(boolean enabled) {
        // Flex mode: categories appear in the RecyclerView, a tap on an item sets the pager page,
        // and pageChangeCallback moves the selected flag as pages change.
        if (enabled) {
            recyclerView.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);

            recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
            recyclerAdapter.setVariableId(8);
            recyclerView.setAdapter(recyclerAdapter);
            recyclerAdapter.setHolderListener(holder -> bindRecyclerItem(holder));

            viewPager.registerOnPageChangeCallback(pageChangeCallback);

        } else {
            recyclerView.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);

            // Tab mode: the mediator builds one tab per pager page and calls configureTab for each
            // position, while tabSelectedListener toggles each tab's ItemDefinedTab.
            tabMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
                configureTab(tab, position);
            });
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
            tabMediator.attach();
        }
    }

    //tab切换
    public final void onRecyclerItemClick(RecyclerHolder holder, View v) {
        // The item's adapter position is used directly as the page index, which holds because the
        // list items and the pager pages come from the same category list in the same order.
        viewPager.setCurrentItem(holder.getBindingAdapterPosition());
    }

    public final void bindRecyclerItem(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> onRecyclerItemClick(holder, v));
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // The flags live on the same ItemInformation objects the flex list displays, and they
            // are changed in place without setting a new LiveData value.
            List<ItemInformation> types = (List) viewModel.getCategories().getValue();
            if (CollectionUtils.isEmptyList(types)) {
                return;
            }

            // At most one item is flagged at a time, so the loop stops at the first selected one;
            // moving from page 0 to page 2 clears item 0 and flags item 2.
            for (ItemInformation type : types) {
                if (type.isSelected()) {
                    type.setSelected(false);
                    break;
                }
            }

            types.get(position).setSelected(true);
        }
    };

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag is the ItemDefinedTab set in configureTab; a tab without one is ignored.
            ItemDefinedTab definedTab = (ItemDefinedTab) tab.getTag();
            if (definedTab != null) {
                definedTab.setSelected(true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ItemDefinedTab definedTab = (ItemDefinedTab) tab.getTag();
            if (definedTab != null) {
                definedTab.setSelected(false);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public final void configureTab(TabLayout.Tab tab, int position) {
        // position indexes titles, which the categories observer fills in page order.
        String title = (String) titles.get(position);
        ItemDefinedTab definedTab = new ItemDefinedTab(title);
        tab.setTag(definedTab);
        tab.setCustomView(createTabView(definedTab));
    }

    public final void initPager() {
        pagerAdapter = new FragmentAdapter2(NavObmeRoPagerFragment.this);
        viewPager.setAdapter(pagerAdapter);

        pagerAdapter.setFragments(fragments);
        pagerAdapter.setPendingFragments(titles);

        enablePrefetch();
    }

    /**
     * 单个tab的内容自定义
     */
    public View createTabView(ItemDefinedTab tab) {
        ItemCustomTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_custom_tab, null, false);
        binding.setTab(tab);
        // getDimension returns pixels as a float, and the cast drops the fraction.
        binding.setUnselectedTextSize((int) getResources().getDimension(R.dimen.sp_14));
        binding.setSelectedTextSize((int) getResources().getDimension(R.dimen.sp_16));
        binding.setSelected(true);
        binding.setSelectedColor(ContextCompat.getColor(context, R.color.std_text_color_black_11));
        binding.setUnselectedColor(ContextCompat.getColor(context, R.color.std_text_color_black_33));

        // The cast expects the title view's parent to be a RelativeLayout; start and end margins
        // are zeroed.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleView.getLayoutParams();
        layoutParams.setMarginStart(0);
        layoutParams.setMarginEnd(0);
        binding.titleView.setLayoutParams(layoutParams);
        return binding.getRoot();
    }

    public final void enablePrefetch() {
        // ViewPager2 hosts its pages in an internal RecyclerView as its first child; if that child
        // is anything else the pager is left unchanged.
        View firstChild = viewPager.getChildAt(0);
        if (firstChild instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) firstChild).getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setItemPrefetchEnabled(true);
            }
        }
    }

    public void adjustCacheSize(int num) {
        // Up to four categories keep the default view cache.
        if (num <= 4) {
            Log.i("NavObmeRoPagerFragment", "configRecyclerviewCache: no need to adjust cache");
            return;
        }

        // ViewPager2 reports -1 when no offscreen limit was set, which is clamped to 0; 8
        // categories with no limit give 8 - 0 - 1 = 7 cached views, while 5 categories with a
        // limit of 3 give 1, raised to the floor of 2.
        int offscreenPageLimit = viewPager.getOffscreenPageLimit();
        if (offscreenPageLimit < 1) {
            offscreenPageLimit = 0;
        }

        int cacheSize = num - offscreenPageLimit - 1;
        cacheSize = Math.max(2, cacheSize);

        View firstChild = viewPager.getChildAt(0);
        if (firstChild instanceof RecyclerView) {
            ((RecyclerView) firstChild).setItemViewCacheSize(cacheSize);
        }
    }

    public String getCurrentTypeId() {
        List<ItemInformation> types = (List) viewModel.getCategories().getValue();
        // Returns null while the view is not built, when there are no categories, or when the
        // current page lies past the end of the list.
        if (viewPager == null || CollectionUtils.isEmptyList(types) || viewPager.getCurrentItem() >= types.size()) {
            return null;
        }

        Information category = types.get(viewPager.getCurrentItem());
        if (category == null) {
            return null;
        }

        return category.getXID();
    }
}
