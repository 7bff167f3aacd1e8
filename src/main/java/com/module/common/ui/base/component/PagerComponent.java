/*
 * Hosts a tabbed ViewPager2 whose pages are fragments, configured from fragment arguments with
 * TabPageConfig values as fallbacks. onCreate reads the arguments, builds the page and title lists
 * from a TabDataSource, and pushes colours, tab mode, visibility flags and the start page into
 * ViewPagerViewModel. createContentView then inflates the layout and installs FragmentAdapter2,
 * the TabLayoutMediator and the selection listeners. Tab and page selections flow back out through
 * the ViewModel, and a selected-page value written to the ViewModel moves both the pager and the
 * tab strip. onDestroyView undoes the mediator and listener wiring so that a recreated view can
 * add them again.
 */
package com.module.common.ui.base.component;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.module.common.FragmentAdapter2;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.ViewPagerLayout2Binding;
import com.module.common.ui.fragment.ViewPagerViewModel;

import java.util.List;

import ui.base.TabDataSource;
import ui.base.TabPageConfig;

public class PagerComponent extends ContentComponent {
    public TabPageConfig config;
    public ViewPager2 viewPager;
    /**
     * Page objects in adapter order; the listeners cast each entry to Fragment, and a null list
     * makes them and adjustCache do nothing.
     */
    public List fragments;
    /**
     * Tab labels; configureTab casts each entry to CharSequence, so it needs one entry for every
     * tab position.
     */
    public List titles;
    public TabLayout tabLayout;
    public ViewPagerLayout2Binding binding;
    public FragmentAdapter2 fragmentAdapter;
    public ViewPagerViewModel viewModel;
    public TabDataSource fragmentsFactory;
    /**
     * -1 means no start page is chosen yet; readArguments fills it only in that case, and
     * PageListener keeps it in step with the visible page.
     */
    public int pageIndex = -1;
    /**
     * The boxed settings from here on use null as "not set", so readArguments fills them only when
     * nothing has assigned them first.
     */
    public Integer indicatorColor;
    public Integer tabColor;
    public Integer tabMode;
    public Boolean hideTabSpace;
    public Boolean showTab;
    /**
     * Unlike the boxed settings, these four are overwritten from the arguments or config on every
     * readArguments call.
     */
    public boolean cacheAllFragments = true;
    public int offscreenLimit = -1;
    public int viewCacheSize = 2;
    public boolean prefetchEnabled = true;
    /**
     * Held in final fields so onDestroyView removes the same instances that setupViewPager
     * registered.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabSelectionListener();
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new PageListener();
    public TabLayoutMediator tabMediator;

    public PagerComponent(Fragment fragment, TabPageConfig config) {
        super(fragment, config);
        this.config = config;
        // Scoped to the fragment, so the same ViewModel instance outlives view recreation and
        // keeps the selected page and flags.
        viewModel = new ViewModelProvider(fragment).get(ViewPagerViewModel.class);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and no attachment; the returned root is attached by the caller.
        binding = (ViewPagerLayout2Binding) DataBindingUtil.inflate(inflater, R.layout.view_pager_layout2, null,false);
        binding.setViewModel(getViewModel());
        // bindViews must run before setupViews, because setupViewPager and attachTabMediator read
        // the pager and tab layout through their getters.
        bindViews();
        inflateCustomViews(inflater);
        setupViews();
        return binding.getRoot();
    }

    public final void bindViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
    }

    public final void inflateCustomViews(LayoutInflater inflater) {
        config.onInflateHeader(inflater, binding.headerLayout);
        config.onInflateContent(inflater, binding.centerLayout);
        config.onInflateFooter(inflater, binding.footerLayout);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle so the layout's LiveData bindings stop with the view and not
        // with the fragment.
        binding.setLifecycleOwner(getFragment().getViewLifecycleOwner());
        observeViewModel();
    }

    public final boolean isItemPrefetchEnabled() {
        boolean flag = false;
        // The first child of ViewPager2 is its internal RecyclerView; any other child, or a
        // missing layout manager, makes this return false.
        View child = getViewPager().getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) child).getLayoutManager();
            if (lm != null) {
                flag = lm.isItemPrefetchEnabled();
            }
        }
        return flag;
    }

    public final void applyViewCacheSize(int cacheSize) {
        View child = getViewPager().getChildAt(0);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).setItemViewCacheSize(cacheSize);
        }
    }


    /**
     * Observes the loaded flag that markLoaded sets; LiveData delivers the stored value once the
     * view lifecycle is active, so the cache is sized after setupViews even though the flag is set
     * before this observer exists.
     */
    public final void observeViewModel() {
        getViewModel().getResult().observe(getFragment().getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                adjustCache(aBoolean);
            }

            public void adjustCache(Boolean aBoolean) {
                if (peekFragments(PagerComponent.this) == null) {
                    return;
                }

                final int listSize = peekFragments(PagerComponent.this).size();
                // Four or fewer pages keep the RecyclerView's own view cache size unchanged.
                if (listSize <= 4) {
                    Log.i("ViewPagerComponent", "configRecyclerviewCache: no need to adjust cache");
                    return;
                }
                // 页面较多且缓存全部 fragment 时，按预加载范围放大 RecyclerView 的 ViewCache
                if (isCacheAllEnabled(PagerComponent.this)) {
                    // A limit below 1, including the default -1, counts as 0. With 7 pages and
                    // limit -1 the cache becomes 7-0-1 = 6; with 5 pages and limit 3 it becomes
                    // 5-3-1 = 1, raised to the floor of 2.
                    int visibleFragment = peekOffscreenLimit(PagerComponent.this) < 1 ? 0 : peekOffscreenLimit(PagerComponent.this);
                    boolean isPreFetch = peekItemPrefetch(PagerComponent.this);
                    int regularCount = listSize-visibleFragment-1;
                    int unionCount = Math.max(2, regularCount);
                    applyViewCacheSizeTo(PagerComponent.this,unionCount);
                }
            }
        });
    }

    public final boolean isPrefetchEnabled() {
       return prefetchEnabled;
    }

    public final int getOffscreenLimit() {
        return offscreenLimit;
    }

    public void setupViews() {
        setupViewPager();
        attachTabMediator();
        markLoaded();
    }

    public final void applyPrefetch(boolean isPreFetch) {
        View child = getViewPager().getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView.LayoutManager lm = ((RecyclerView) child).getLayoutManager();
            if (lm != null) {
                lm.setItemPrefetchEnabled(isPreFetch);
            }
        }
    }

    public final void setupViewPager() {
        fragmentAdapter = new FragmentAdapter2(getFragment());
        fragmentAdapter.setFragments(fragments);
        fragmentAdapter.setPendingFragments(titles);
        getViewPager().setAdapter(fragmentAdapter);
        // The default of -1 equals ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT, so pages are created
        // only when needed unless the arguments give a limit.
        getViewPager().setOffscreenPageLimit(getOffscreenLimit());
        // 2 is RecyclerView's default item view cache size, so the call is skipped when nothing
        // would change.
        if (getViewCacheSize() != 2) {
            applyViewCacheSize(getViewCacheSize());
        }
        applyPrefetch(isPrefetchEnabled());
        getTabLayout().addOnTabSelectedListener(getTabSelectedListener());
        getViewPager().registerOnPageChangeCallback(getPageChangeListener());
    }

    public final boolean isCacheAllEnabled() {
        return cacheAllFragments;
    }


    /**
     * Replaces the component's lists and the adapter's lists, then rebinds every page with
     * notifyDataSetChanged. It reposts pageIndex so the previously chosen page is selected again,
     * and calls markLoaded so adjustCache re-sizes the cache for the new page count.
     */
    public void updatePages(List tabs,List pages) {
        setTitles(tabs);
        setFragments(pages);
        fragmentAdapter.setPendingFragments(tabs);
        fragmentAdapter.setFragments(pages);
        fragmentAdapter.notifyDataSetChanged();
        updatePageIndex(pageIndex);
        markLoaded();
    }

    public void setFragmentsFactory(TabDataSource factory) {
        if (factory == null) {
            return;
        }
        this.fragmentsFactory = factory;
        // Arguments are restored into the factory before it builds anything, so the items can
        // depend on them.
        factory.restoreState(getFragment().getArguments());
        // createItems goes in as the tab list and getTitles as the page list, the same pairing
        // that initFromArguments assigns to titles and fragments.
        updatePages(factory.createItems(getContext()), factory.getTitles());
    }


    public void configureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) titles.get(position));
        config.onTabConfigure(tab, position);
    }

    public void attachTabMediator() {
        // Smooth scrolling on tab click is turned on only when an explicit offscreen limit is set.
        boolean smoothScroll = getOffscreenLimit() != ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;
        // The third argument makes the mediator rebuild its tabs when the adapter's data changes,
        // which keeps tabs in step after updatePages.
        tabMediator = new TabLayoutMediator(getTabLayout(), getViewPager(), true, smoothScroll,this::configureTab);
        tabMediator.attach();
    }
    public TabLayout getTabLayout() {
        return tabLayout;
    }
    public ViewPager2 getViewPager() {
        return viewPager;
    }

    public void updatePageIndex(Integer pageIndex) {
        getViewModel().getSelectedPage().setValue(pageIndex);
    }

    public ViewPagerViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Jumps without animation. Both views are null-checked because the observer is tied to the
     * fragment lifecycle and can fire before createContentView or after the view is torn down.
     */
    public final void selectPage(Integer integer) {
        if (getViewPager() != null) {
            getViewPager().setCurrentItem(integer, false);
        }
        if (getTabLayout() != null) {
            getTabLayout().selectTab(getTabLayout().getTabAt(integer));
        }
    }
    public final void observePageIndex() {
        // Registered with the fragment as owner, not the view owner, because it is set up in
        // onCreate before any view exists.
        getViewModel().getSelectedPage().observe(getFragment(), this::selectPage);
    }

    public void markLoaded() {
        // Setting true on getResult is what triggers adjustCache in the observer that
        // observeViewModel registers.
        getViewModel().getResult().setValue(true);
    }

    public ViewPagerLayout2Binding getBinding() {
        return binding;
    }

    public FrameLayout getContentContainer() {
        return getBinding().footerLayout;
    }

    public boolean hasContentChild() {
        return binding.footerLayout.getChildCount() > 0;
    }

    public List getFragmentList() {
        return fragments;
    }

    public List getTitles() {
        return titles;
    }

    public int getPageIndex() {
        return pageIndex;
    }


    /**
     * Reads a Class stored under "extra_factory_class" and instantiates it reflectively, so it
     * needs an accessible no-argument constructor. It returns null when the key is missing, the
     * value is not a Class, the instance is not a TabDataSource, or instantiation throws.
     */
    public final TabDataSource getFragmentsFactory(Bundle bundle) {
        TabDataSource target = null;
        Object factory = bundle.getSerializable("extra_factory_class");
        if (factory instanceof Class) {
            Class clz = (Class) factory;
            try {
                Object obj = clz.newInstance();
                if (obj instanceof TabDataSource) {
                    target = (TabDataSource) obj;
                }
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            Log.w("ViewPagerComponent", "getFragmentsFactory: no factory class ");
        }
        return target;
    }

    public TabLayoutMediator getTabMediator() {
        return tabMediator;
    }

    public final int getViewCacheSize() {
        return viewCacheSize;
    }
    public ViewPager2.OnPageChangeCallback getPageChangeListener() {
        return pageChangeListener;
    }

    public TabLayout.OnTabSelectedListener getTabSelectedListener() {
        return tabSelectedListener;
    }

    /**
     * Reads the arguments first, so fragmentsFactory and every setting are resolved before the
     * lists are built and the values are published into the ViewModel.
     */
    public final void initFromArguments() {
        readArguments();
        if (fragmentsFactory != null) {
            fragmentsFactory.restoreState(getFragment().getArguments());
            fragments = fragmentsFactory.getTitles();
            titles = fragmentsFactory.createItems(getContext());
        }
        updatePageIndex(pageIndex);
        setShowTab(showTab);
        setHideTabSpace(hideTabSpace);
        // Colours and tab mode go to the ViewModel fields getScroll, getRefresh and getLoadState,
        // which the bound layout reads through setViewModel.
        getViewModel().getScroll().setValue(tabColor);
        getViewModel().getRefresh().setValue(indicatorColor);
        getViewModel().getLoadState().setValue(tabMode);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Initialising before observePageIndex means the observer's first delivery is the start
        // page that initFromArguments just posted.
        initFromArguments();
        observePageIndex();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The mediator is null if no view was ever created, so detaching it is guarded.
        if (getTabMediator() != null) {
            getTabMediator().detach();
        }
        // Removing the listeners stops a recreated view from registering the same instances a
        // second time in setupViewPager.
        getTabLayout().removeOnTabSelectedListener(getTabSelectedListener());
        getViewPager().unregisterOnPageChangeCallback(getPageChangeListener());
    }

    /**
     * For each setting the order of precedence is a value already assigned, then the fragment
     * argument, then the TabPageConfig value. A missing arguments bundle is replaced by an empty
     * one, so every setting falls back to config.
     */
    public final void readArguments() {
        Bundle bundle = getFragment().getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (fragmentsFactory == null) {
            fragmentsFactory = getFragmentsFactory(bundle);
            if (fragmentsFactory == null) {
                fragmentsFactory = config.getDataSource();
            }
        }

        if (pageIndex == -1) {
            pageIndex = bundle.getInt("extra_pager_index", config.getInitialPage());
        }
        // These four are re-read unconditionally, so values assigned before onCreate are replaced.
        cacheAllFragments = bundle.getBoolean("extra_cache_all_fragments", config.isSwipeEnabled());
        offscreenLimit = bundle.getInt("extra_offscreen_limit", config.getTabIndex());
        viewCacheSize = bundle.getInt("extra_view_cache_size", config.getColumnCount());
        prefetchEnabled = bundle.getBoolean("extra_prefetch_enable", config.isLoadEnabled());
        if (tabColor == null) {
            // bundle.get is used so that a missing key yields null and falls through to the config
            // colour rather than to 0.
            tabColor = (Integer) bundle.get("extra_tab_color");
            if (tabColor == null) {
                tabColor = config.getBackgroundColor();
            }
        }

        if (indicatorColor == null) {
            indicatorColor = (Integer) bundle.get("extra_indicator_color");
            if (indicatorColor == null) {
                indicatorColor = config.getThemeColor();
            }
        }
        if (tabMode == null) {
            tabMode = bundle.getInt("extra_tab_mode", config.getPageStart());
        }

        if (showTab == null) {
            showTab = bundle.getBoolean("extra_show_tab", config.isEmptyViewEnabled());
        }
        Log.d("ViewPagerComponent", "bundle!=null mode:" + tabMode);
        if (hideTabSpace == null) {
            hideTabSpace = bundle.getBoolean("extra_hide_tab_space", config.isCacheEnabled());
        }
    }


    /**
     * True as soon as any page in the list is a NavListFragment; a null list gives false.
     */
    public boolean hasNavFragment() {
        List fragments = getFragmentList();
        if (fragments == null) {
            return false;
        }
        for (Object f : fragments) {
            if (f instanceof NavListFragment) {
                return true;
            }
        }
        return false;
    }
    /**
     * Publishes the selected tab's page fragment to the ViewModel, skipping positions that the
     * fragment list does not cover.
     */
    public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int tabPagePosition = tab.getPosition();
            Log.d("ViewPagerComponent", "onTabSelected: ta " + tabPagePosition);
            if (peekFragments(PagerComponent.this) != null && peekFragments(PagerComponent.this).size() > tabPagePosition) {
                getViewModel().setFragment((Fragment) peekFragments(PagerComponent.this).get(tabPagePosition));

            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * Records the new position as pageIndex, then publishes that page's fragment to getTab and
     * informs the config, but only when the list covers the position.
     */
    public class PageListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int currentPage) {
            super.onPageSelected(currentPage);
            Log.d("ViewPagerComponent", "onPageSelected: p " + currentPage);
            setPageIndex(PagerComponent.this, currentPage);
            if (peekFragments(PagerComponent.this) != null && peekFragments(PagerComponent.this).size() > currentPage) {
                getViewModel().getTab().setValue((Fragment) peekFragments(PagerComponent.this).get(currentPage));
                getConfig(PagerComponent.this).onPageSelected(currentPage);
            }
        }
    }
    public void setTitles(List titles) {
        this.titles = titles;
    }
    public void setFragments(List fragments) {
        this.fragments = fragments;
    }
    /**
     * These static helpers let the inner listener and observer classes reach the outer component
     * through an explicit reference.
     */
    public static int setPageIndex(PagerComponent target,int index) {
        target.pageIndex = index;
        return index;
    }
    public static TabPageConfig getConfig(PagerComponent target) {
        return target.config;
    }

    public static boolean isCacheAllEnabled(PagerComponent component) {
        return component.isCacheAllEnabled();
    }
    public static int peekOffscreenLimit(PagerComponent component) {
        return component.getOffscreenLimit();
    }

    public static boolean peekItemPrefetch(PagerComponent component) {
        return component.isItemPrefetchEnabled();
    }

    public static void applyViewCacheSizeTo(PagerComponent component,int size) {
        component.applyViewCacheSize(size);
    }

    public static List peekFragments(PagerComponent component) {
        return component.getFragmentList();
    }
    /**
     * The show-tab flag is carried by the ViewModel's getTitle field, and hideTabSpace by
     * getCount.
     */
    public void setShowTab(Boolean showTab) {
        getViewModel().getTitle().setValue(showTab);
    }
    public void setHideTabSpace(Boolean hideTabSpace) {
        getViewModel().getCount().setValue(hideTabSpace);
    }

}
