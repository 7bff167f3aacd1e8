/*
 * Hosts a TabLayout over a ViewPager2 whose fragments and titles come either from the constructor
 * and setters or from a FragmentsFactory named in the arguments and loaded asynchronously.
 * onCreate obtains an activity-scoped ViewPagerViewModel and reads the arguments, which also tune
 * offscreen limit, RecyclerView cache, prefetch, tab colour and tab mode. onCreateView binds the
 * layout to that view model and lets subclasses fill the header, left and right containers.
 * onViewCreated then runs setupPager, either directly or through the factory's load callback and
 * refreshData. setupPager configures the pager, attaches the tab mediator and selects pagerIndex,
 * and tab selections and page changes then publish the current fragment to the shared view model.
 */
package com.module.common.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.module.common.FragmentAdapter2;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.FragmentsFactory;
import com.module.common.ui.databinding.ViewPagerLayout2Binding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragment2 extends ContentFragment {

    public ViewPagerLayout2Binding binding;
    public TabLayout tabLayout;

    public ViewPager2 viewPager;

    public FragmentAdapter2 adapter;

    public FragmentsFactory factory;

    public int pagerIndex;

    /**
     * Starts empty rather than null, so configRecyclerCache can take its size when nothing was
     * supplied.
     */
    public List items = new ArrayList();
    public List titles;
    public ViewPagerViewModel viewModel;

    public boolean cacheAllFragments = true;
    /**
     * -1 matches ViewPager2's default offscreen limit; it also turns off smooth tab scrolling in
     * attachTabMediator and counts as 0 in configRecyclerCache.
     */
    public int offscreenLimit = -1;
    /**
     * 2 is RecyclerView's default view cache size, so configureTabs touches the cache only when
     * another value was requested.
     */
    public int viewCacheSize = 2;
    public boolean prefetchEnabled = true;
    /**
     * 0 means no colour requested, and configureTabs then leaves the tab background alone.
     */
    public int tabBackgroundColor;
    public int tabMode = TabLayout.MODE_FIXED;
    public TabLayoutMediator tabMediator;

    /**
     * Returns null when "extra_factory_class" holds no Class, when the class is not a
     * FragmentsFactory, or when no-arg instantiation throws one of the caught exceptions.
     */
    public final FragmentsFactory createFactory(Bundle bundle) {
        FragmentsFactory factory = null;
        Serializable serializable = bundle.getSerializable("extra_factory_class");
        if (serializable instanceof Class) {

            Class<?> factoryClass = (Class<?>) serializable;
            try {
                Object instance = factoryClass.newInstance();
                if (instance instanceof FragmentsFactory) {
                    factory = (FragmentsFactory) instance;
                }
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            Log.w("ViewPagerFragment", "getFragmentsFactory: no factory class ");
        }
        return factory;
    }

    public FragmentAdapter2 getAdapter() {
        return adapter;
    }

    public TabLayoutMediator getTabMediator() {
        return tabMediator;
    }

    public int getOffscreenLimit() {
        return offscreenLimit;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public int getViewCacheSize() {
        return viewCacheSize;
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public void setFragmentsFactory(FragmentsFactory factory) {
        this.factory = factory;
    }

    public void setItems(List items) {
        this.items = items;
    }

    /**
     * Before the view exists the index is only stored; afterwards the pager jumps without
     * animation and pagerIndex is left unchanged.
     */
    public void setPagerPosition(int index) {
        if (getView() != null) {
            setPagerItem(index);
        } else {
            this.pagerIndex = index;
        }
    }

    public void setTitles(List titles) {
        this.titles = titles;
    }

    private void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
    }

    /**
     * The view model must exist before readArguments, which writes the hide-tab-space flag into
     * it.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(ViewPagerViewModel.class);

        // 读取参数
        readArguments();

        adapter = new FragmentAdapter2(this);

    }

    /**
     * Needs the view; it is called from onViewCreated or, after an async load, from refreshData.
     * On the first run the setPagerPosition call comes before configureTabs attaches the adapter,
     * so the final setPagerItem repeats the selection once pages exist.
     */
    public final void setupPager() {
        adapter.setFragments(items);
        adapter.setPendingFragments(titles);
        // 设置当前页面
        setPagerPosition(pagerIndex);

        //预加载
        getViewModelInstance().setOffscreenLimit(getOffscreenLimit());
        // 第一个fragment初始化
        if (items != null && pagerIndex < items.size()) {
            // Seeds the view model with the starting fragment, since no tab or page event has
            // fired yet; skipped when pagerIndex is past the end of items.
            getViewModelInstance().setFragment((Fragment) items.get(pagerIndex));
        }
        // 配置viewPager TabLayout 参数
        setupViews();
        // 当前页
        setPagerItem(pagerIndex);
    }

    public boolean isCacheAllFragments() {
        return cacheAllFragments;
    }

    public boolean isPrefetchEnabled() {
        return prefetchEnabled;
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    /**
     * Reads prefetch from the layout manager of the pager's first child when that child is a
     * RecyclerView; otherwise returns false.
     */
    public final boolean isRecyclerPrefetchEnabled() {
        View view = getViewPager().getChildAt(0);
        if (view instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) view).getLayoutManager();
            if (lm != null) {
                return lm.isItemPrefetchEnabled();
            }
        }
        return false;
    }

    /**
     * Title strategy for the tab mediator. With titles set, every tab position needs a
     * CharSequence entry, or the get call or the cast throws; with null titles the tabs stay
     * blank.
     */
    public void bindTabTitle(@NonNull TabLayout.Tab tab, int position) {
        if (titles != null) {
            tab.setText((CharSequence) titles.get(position));
        }
    }

    /**
     * Enlarges the RecyclerView view cache so fragments beyond the offscreen window keep their
     * views. With 10 fragments and offscreenLimit 2, the cache becomes 10 - 2 - 1 = 7; with limit
     * -1 it becomes 9. With 5 fragments and limit 3, the result 1 is raised to the minimum of 2.
     * Four or fewer fragments, or cacheAllFragments false, leave the cache unchanged.
     */
    public void configRecyclerCache() {
        int fragsCount = items.size();
        // 不需要调整Cache
        if (fragsCount <= 4) {
            Log.i("ViewPagerFragment", "configRecyclerviewCache: no need to adjust cache");
            return;
        }
        if (isCacheAllFragments()) {
            int cachedCount = getOffscreenLimit() < 1 ? 0 : getOffscreenLimit();
            isRecyclerPrefetchEnabled();
            setRecyclerCacheSize(Math.max(2, fragsCount - cachedCount - 1));
        }
    }

    public void attachTabMediator() {
        // This is passed as TabLayoutMediator's smooth-scroll flag, so tab clicks animate only
        // when an offscreen limit other than -1 was set. The preceding true keeps the tabs in step
        // with adapter data changes.
        boolean autoSelect = getOffscreenLimit() != -1;
        tabMediator = new TabLayoutMediator(getTabLayout(),
                getViewPager(),
                true,
                autoSelect,
                this::bindTabTitle);
        tabMediator.attach();
    }

    /**
     * Must run before attachTabMediator, because the mediator needs the pager to have an adapter
     * when it is attached.
     */
    public final void configureTabs() {
        getViewPager().setAdapter(getAdapter());
        getViewPager().setOffscreenPageLimit(getOffscreenLimit());
        if (getViewCacheSize() != 2) {
            setRecyclerCacheSize(getViewCacheSize());
        }
        if (!isPrefetchEnabled()) {
            setRecyclerPrefetch(isPrefetchEnabled());
        }
        getTabLayout().addOnTabSelectedListener(tabSelectedListener);
        getViewPager().registerOnPageChangeCallback(pageChangeCallback);
        if (tabBackgroundColor != 0) {
            getTabLayout().setBackgroundColor(tabBackgroundColor);
        }


        Log.d("ViewPagerFragment", "mode getTabMode:" + getTabLayout().getTabMode());
        // The tab mode changes only from a layout in MODE_FIXED to a different requested mode. A
        // layout already in another mode, or a request for MODE_FIXED, returns with the mode
        // unchanged.
        if (getTabLayout().getTabMode() != TabLayout.MODE_FIXED) {
            return;
        }

        Log.d("ViewPagerFragment", "mode :" + tabMode + " " + (tabMode == TabLayout.MODE_FIXED));
        if (tabMode == TabLayout.MODE_FIXED) {
            return;
        }

        Log.d("ViewPagerFragment", "setTabMode mode :" + tabMode);
        getTabLayout().setTabMode(tabMode);
    }

    public final void inflateExtraViews(LayoutInflater inflater) {
        inflateHeaderView(inflater, binding.headerLayout);
        inflateLeftView(inflater, binding.leftContainer);
        inflateRightView(inflater, binding.rightContainer);
    }

    /**
     * Reaches the pager's inner RecyclerView as its first child, and does nothing when that child
     * is not a RecyclerView.
     */
    public final void setRecyclerCacheSize(int newCacheSize) {
        View firstChild = getViewPager().getChildAt(0);
        if (firstChild instanceof RecyclerView) {
            ((RecyclerView) firstChild).setItemViewCacheSize(newCacheSize);
        }
    }

    public final void setRecyclerPrefetch(boolean enable) {
        View view = getViewPager().getChildAt(0);
        if (view instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) view).getLayoutManager();
            if (lm != null) {
                lm.setItemPrefetchEnabled(enable);
            }
        }
    }

    /**
     * Order matters: the adapter and listeners come first, then the mediator that needs the
     * adapter, then the cache sized from items.
     */
    public void setupViews() {
        configureTabs();
        attachTabMediator();
        configRecyclerCache();
    }

    /**
     * With a factory, refreshData runs from the factory's load callback; without one, nothing is
     * loaded.
     */
    public void loadDataAsync() {
        if (factory == null) {
            return;
        }
        factory.load(() -> refreshData());
    }

    /**
     * Hook for subclasses, called from onCreateView with the binding's matching container; like
     * the two hooks below, it is empty by default.
     */
    public void inflateLeftView(LayoutInflater inflater, ViewGroup contailer) {
    }

    public void inflateRightView(LayoutInflater inflater, ViewGroup container) {
    }

    public void inflateHeaderView(LayoutInflater inflater, ViewGroup container) {

    }

    // 请在主线程调用
    public void updateData(List items, List titles) {
        // Null titles hide the tab strip and leave the adapter's earlier titles in place. Non-null
        // titles show the strip and pass the titles to the adapter before the full
        // notifyDataSetChanged.
        setItems(items);
        setTitles(titles);
        adapter.setFragments(items);
        if (titles==null){
            binding.tabLayout.setVisibility(View.GONE);
        }else{
            binding.tabLayout.setVisibility(View.VISIBLE);
            adapter.setPendingFragments(titles);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新配置
     */
    public final void refreshData() {
        // Expects factory to be non-null; it rebuilds items and titles, then reruns the whole of
        // setupPager.
        items = this.factory.getFragments();
        titles = this.factory.getTitles(getContext());
        setupPager();
    }

    public final void setPagerItem(int index) {
        if (getViewPager() != null) {
            getViewPager().setCurrentItem(index, false);
        }
    }

    public final ViewPagerViewModel getViewModelInstance() {
        return viewModel;
    }

    /**
     * Each option keeps its current value when its key is absent, except extra_tab_color and
     * extra_tab_mode, which fall back to 0. Since 0 is TabLayout.MODE_SCROLLABLE, any arguments
     * without extra_tab_mode replace the MODE_FIXED default. A factory or index from the arguments
     * overrides one set earlier, while a missing factory or an index of -1 keeps the existing
     * value.
     */
    public final void readArguments() {
        FragmentsFactory factory = null;
        int pageIndex = -1;

        Bundle bundle = getArguments();
        if (bundle != null) {
            factory = createFactory(bundle);
            pageIndex = bundle.getInt("extra_pager_index", -1);
            cacheAllFragments = bundle.getBoolean("extra_cache_all_fragments", cacheAllFragments);
            offscreenLimit = bundle.getInt("extra_offscreen_limit", offscreenLimit);
            viewCacheSize = bundle.getInt("extra_view_cache_size", viewCacheSize);
            prefetchEnabled = bundle.getBoolean("extra_prefetch_enable", prefetchEnabled);
            tabBackgroundColor = bundle.getInt("extra_tab_color");
            tabMode = bundle.getInt("extra_tab_mode", 0);
            Log.d("ViewPagerFragment", "bundle!=null mode:" + tabMode);
            boolean hideTabSpace = bundle.getBoolean("extra_hide_tab_space", false);
            getViewModelInstance().getCount().setValue(hideTabSpace);

        }
        // 获取FragmentsFactory实例
        if (factory != null) {
            this.factory = factory;
        }

        // 初始化页码
        if (pageIndex != -1) {
            this.pagerIndex = pageIndex;
        }

        if (this.factory != null) {
            // bundle can be null here when the factory came from setFragmentsFactory.
            this.factory.setArguments(bundle);
        }
    }

    public ViewPagerFragment2() {
    }

    /**
     * These values live only in fields, not in the arguments, so an instance the system recreates
     * through the no-arg constructor starts without them.
     */
    public ViewPagerFragment2(List items, List titles, int position) {
        this.items = items;
        this.titles = titles;

        this.pagerIndex = position;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so readArguments has set every field before onViewCreated
        // uses them.
        initViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_pager_layout2, container, false);
        // Binding the view model with this fragment as lifecycle owner lets layout expressions
        // follow the view model's observable values.
        binding.setViewModel(getViewModelInstance());
        binding.setLifecycleOwner(this);
        bindViews();
        inflateExtraViews(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the mediator and removing the listeners stops the destroyed view's tabs and
        // pager from calling back into this fragment; a new view adds them again through
        // setupPager.
        if (getTabMediator() != null) {
            getTabMediator().detach();
        }

        getTabLayout().removeOnTabSelectedListener(tabSelectedListener);
        getViewPager().unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A factory from the arguments or from setFragmentsFactory means async loading; otherwise
        // items and titles must already have come from the constructor or the setters.
        if (factory != null) {
            loadDataAsync();
        } else {
            setupPager();
        }

    }

    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Log.d("ViewPagerFragment", "onTabSelected: ta " + tab.getPosition());
            // Publishes the selected tab's fragment through setFragment, while pageChangeCallback
            // publishes through getTab, so the view model hears both tab clicks and swipes.
            getViewModelInstance().setFragment((Fragment) items.get(tab.getPosition()));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Positions index straight into items, so items must match the pages the adapter shows.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.d("ViewPagerFragment", "onPageSelected: p " + position);

            // 使用ViewModel通知回调
            getViewModelInstance().getTab().setValue((Fragment) items.get(position));
        }
    };

    public List getItemsList() {
        return items;
    }
}
