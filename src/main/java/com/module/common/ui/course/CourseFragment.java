/*
 * Shows course categories as pages of a ViewPager2, one CourseListFragment per category. After the
 * view is created, loadTypes fetches a system config flag. Its onComplete first applies the layout
 * mode, a flexbox list of categories when the flag is on or a tab strip otherwise, and only then
 * loads the categories, so flexAdapter or the tab mediator exists before pages arrive. Selection
 * is mirrored onto model objects, ItemInformation in flex mode and ItemDefinedTab in tab mode,
 * which their item bindings use. onDestroyView detaches whatever listeners either mode registered.
 */
package com.module.common.ui.course;

import api.ApiClient;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.module.common.FragmentAdapter2;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.databinding.FragmentHealthCoursePagerBinding;
import com.module.data.databinding.ItemCustomTabBinding;
import com.module.data.model.base.ItemDefinedTab;
import com.module.data.model.base.ItemInformation;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ApiCallback2;

import com.module.util.CollectionUtils;
import com.module.common.RecyclerHolder;

import config.ResponseParser;

public class CourseFragment extends ContentFragment {

    public FragmentHealthCoursePagerBinding binding;
    public TabLayout tabLayout;
    public RecyclerView listRecycler;
    public ViewPager2 viewPager;
    /**
     * Mirrors tab selection onto the ItemDefinedTab that configureTab stores as the tab's tag, so
     * the custom tab view bound to it can switch between its normal and selected text sizes; tabs
     * with no tag yet are skipped.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            ItemDefinedTab itemTab = (ItemDefinedTab) tab.getTag();
            if (itemTab != null) {
                itemTab.setSelected(true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ItemDefinedTab itemTab = (ItemDefinedTab) tab.getTag();
            if (itemTab != null) {
                itemTab.setSelected(false);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
    public FragmentAdapter2 pagerAdapter;
    public TabLayoutMediator tabMediator;
    public RecyclerAdapter flexAdapter;
    public boolean flexMode;
    public final List<ItemInformation> courseInfos = new ArrayList<>();
    /**
     * Registered only in flex mode. It keeps one ItemInformation selected by clearing the first
     * selected entry and selecting the one at the new position, which relies on courseInfos having
     * one entry per page.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            Log.e(tag, "onPageSelected position:" + position);
            for (ItemInformation itemInfo : courseInfos) {
                if (itemInfo.isSelected()) {
                    itemInfo.setSelected(false);
                    break;
                }
            }
            courseInfos.get(position).setSelected(true);
        }
    };

    public static CourseFragment newInstance(String code, Bundle extras) {
        Bundle args = new Bundle();
        CourseFragment fragment = new CourseFragment();

        args.putString("key_type_id", code);
        // Extras are merged after the type id, so an extra under key_type_id would replace it.
        if (extras != null) {
            args.putAll(extras);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldShowTitle() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_course_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // tabMediator is null in flex mode; removing a callback or listener that was never added
        // is a no-op, so these lines run in either mode.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        tabLayout = binding.tabLayout;
        listRecycler = binding.categoryRecycler;
        viewPager = binding.viewPager;
        pagerAdapter = new FragmentAdapter2(activity);
        viewPager.setAdapter(pagerAdapter);
        loadTypes();
    }

    public final void loadTypes() {
        // The flag read back under the same key decides flexMode; it stays false, giving the tab
        // layout, unless the response reports it enabled.
        ApiClient.getInstance().getSystemConfig(getRequestTag(), new String[]{"401100010"}, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                flexMode = ResponseParser.isEnabled(response, "401100010");
            }

            @Override
            public void onComplete() {
                // Order matters: applyLayoutMode creates flexAdapter or attaches the mediator
                // before loadCourseList fills the pager.
                applyLayoutMode();
                loadCourseList();
            }
        });
    }

    private void loadCourseList() {
        ApiClient.getInstance().getCourseCategories(getRequestTag(), new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }
                // Replaces rather than appends, so a reload does not duplicate categories.
                courseInfos.clear();
                courseInfos.addAll((List<ItemInformation>) response.getData());

                List<Fragment> fragments = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < courseInfos.size(); i++) {
                    ItemInformation itemInfo = courseInfos.get(i);
                    fragments.add(CourseListFragment.newInstance(itemInfo.getXID(), getExtras()));
                    titles.add(itemInfo.getNameCN());
                    if (i == 0) {
                        // Only the first entry starts selected, matching setCurrentItem(0) below.
                        itemInfo.setSelected(true);
                    }
                }
                pagerAdapter.setTitles(titles);
                pagerAdapter.setFragments(fragments);
                // Titles and fragments are both set before the refresh, so the mediator's
                // configureTab finds a title for every position.
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(0);

                // In tab mode flexAdapter is null and the tabs come from the mediator instead.
                if (flexMode && flexAdapter != null) {
                    flexAdapter.setItemsAndRefresh(courseInfos);
                }

                // Keep every page cached apart from the offscreen and prefetched ones
                if (fragments.size() >= 4) {
                    // ViewPager2's first child is its internal RecyclerView, whose view cache is
                    // sized here.
                    View child = viewPager.getChildAt(0);
                    if (child instanceof RecyclerView) {
                        // A limit below 1, such as the default of -1, counts as no offscreen
                        // pages.
                        int offscreenPageLimit = viewPager.getOffscreenPageLimit() < 1 ? 0 : viewPager.getOffscreenPageLimit();
                        int prefetchCount = 0;
                        RecyclerView recycler = (RecyclerView) child;
                        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
                        if (layoutManager != null && layoutManager.isItemPrefetchEnabled()) {
                            prefetchCount = 1;
                        }
                        Log.d(tag, "prefetchCount:" + prefetchCount);
                        // Example: six pages, the default limit counted as 0 and prefetch on give
                        // 6 - 0 - 1 - 1 = 4 cached views, so with the visible page and the
                        // prefetched one all six are held.
                        int cacheSize = fragments.size() - offscreenPageLimit - prefetchCount - 1;
                        Log.d(tag, "cacheSize:" + cacheSize);
                        recycler.setItemViewCacheSize(cacheSize);
                    }
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
                // With no categories, from null data or an empty list, the pager is hidden and the
                // empty state is shown.
                boolean empty = CollectionUtils.isEmpty(courseInfos);
                binding.contentContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
                showEmpty(empty);
            }
        });
    }

    public final void applyLayoutMode() {
        // Flex mode drives the pager from list taps and follows page changes through
        // pageChangeCallback instead of through tabs.
        if (flexMode) {
            listRecycler.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            listRecycler.setLayoutManager(new FlexboxLayoutManager(context));
            flexAdapter = new RecyclerAdapter<>();
            flexAdapter.setVariableId(8);
            listRecycler.setAdapter(flexAdapter);
            flexAdapter.setHolderListener(this::bindFlexHolder);
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        } else {
            listRecycler.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            // The mediator calls configureTab for each tab when attached and again when the
            // pager's adapter data changes.
            tabMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(tab, position));
            tabMediator.attach();
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
    }

    public final void onFlexItemClick(RecyclerHolder holder, View v) {
        // Each list item index equals its page index, as both come from courseInfos in the same
        // order.
        viewPager.setCurrentItem(holder.getBindingAdapterPosition());
    }

    public final void bindFlexHolder(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(view -> onFlexItemClick(holder, view));
    }

    public final void configureTab(TabLayout.Tab tab, int position) {
        String tabText = (String) pagerAdapter.getTitles().get(position);
        ItemDefinedTab itemTab = new ItemDefinedTab(tabText);
        // Only tab 0 starts selected; later changes arrive through tabSelectedListener.
        itemTab.setSelected(position == 0);
        tab.setTag(itemTab);
        tab.setCustomView(createTabView(itemTab));
    }

    public View createTabView(ItemDefinedTab itemTab) {
        // Inflated without a parent; the tab sets the root as its custom view.
        ItemCustomTabBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_custom_tab,
                null,
                false
        );
        binding.setTab(itemTab);
        // getDimension returns pixels as a float, and the int cast drops any fraction.
        binding.setNormalTextSize((int) getResources().getDimension(R.dimen.sp_14));
        binding.setSelectedTextSize((int) getResources().getDimension(R.dimen.sp_16));
        binding.setBold(true);

        // The cast assumes tabText sits in a RelativeLayout; any other parent would throw
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tabText.getLayoutParams();
        params.setMarginStart(0);
        params.setMarginEnd(0);
        binding.tabText.setLayoutParams(params);
        return binding.getRoot();
    }
}
