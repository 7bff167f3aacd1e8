/*
 * Shows health topic categories as swipeable pages, one CategoryObmeRoFragment per category. The
 * header above the pages is either a TabLayout or a wrapping tag list. After the view is created,
 * loadConfig fetches one config flag into flexMode; when that call completes, setupMode wires the
 * chosen header and then loadCategories fills the pager, in that order. Selection is kept as flags
 * on the category items in tag mode, or on ItemDefinedTab tags in tab mode, and the two listener
 * fields keep those flags current. selectedId from the arguments picks the page shown first.
 */
package com.module.common.ui.topic;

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
import com.module.common.ui.databinding.FragmentObmeRoPagerBinding;
import com.module.data.databinding.ItemCustomTabBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemDefinedTab;
import com.module.data.model.base.ItemInformation;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import api.ApiResponse;

import com.module.util.CollectionUtils;
import com.module.common.RecyclerHolder;
import config.ResponseParser;


public class ObmeRoPagerFragment extends ContentFragment {
    /**
     * XID of the category to open first, taken from the "key_type_id" argument.
     */
    public String selectedId;

    public FragmentObmeRoPagerBinding binding;
    public TabLayout tabLayout;
    public RecyclerView tagRecyclerView;
    public ViewPager2 viewPager;
    public FragmentAdapter2 pagerAdapter;
    public TabLayoutMediator tabMediator;

    public RecyclerAdapter tagAdapter;
    /**
     * Categories in server order. Index i is both pager page i and tag i, which selectTag and
     * pageChangeListener rely on.
     */
    public final List items = new ArrayList<>();
    public boolean flexMode;
    /**
     * Used only in tab mode. It keeps the selected flag of each tab's ItemDefinedTab in step with
     * the TabLayout, so the custom tab view bound to that item reflects the change.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            ItemDefinedTab item = (ItemDefinedTab) tab.getTag();
            if (item != null) {
                item.setSelected(true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ItemDefinedTab item = (ItemDefinedTab) tab.getTag();
            if (item != null) {
                item.setSelected(false);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
    /**
     * Used only in flex mode. On each page change it clears the first selected item it finds, then
     * selects the item at the new position, so one tag stays marked.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.e(logTag, "onPageSelected position:" + position);
            for (ItemInformation item : (List<ItemInformation>) items) {
                if (item.isSelected()) {
                    item.setSelected(false);
                    break;
                }
            }
            ((ItemInformation) items.get(position)).setSelected(true);
        }
    };

    public static ObmeRoPagerFragment newInstance(String typeId, Bundle extras) {
        Bundle bundle = new Bundle();
        ObmeRoPagerFragment obmeRoPagerFragment = new ObmeRoPagerFragment();
        // Extras are merged after the type id, so an extras entry under "key_type_id" replaces
        // typeId.
        bundle.putString("key_type_id", typeId);
        if (null != extras) {
            bundle.putAll(extras);
        }
        obmeRoPagerFragment.setArguments(bundle);
        return obmeRoPagerFragment;
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without arguments, so create it
        // through newInstance.
        this.selectedId = requireArguments().getString("key_type_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_topic_pager, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // tabMediator exists only in tab mode. The page callback and the tab listener are removed
        // in both modes.
        if (null != this.tabMediator) {
            this.tabMediator.detach();
        }

        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        tabLayout.removeOnTabSelectedListener(this.tabSelectedListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = binding.tabLayout;
        tagRecyclerView = binding.tagRecyclerView;
        // A fresh FragmentAdapter2 is set on each view creation. Pages arrive later, in
        // loadCategories.
        viewPager = binding.viewPager ;

        pagerAdapter = new FragmentAdapter2(activity);
        viewPager.setAdapter(pagerAdapter);

        loadConfig();
    }

    /**
     * Returns the XID of the category whose page is showing. It returns null when the pager isn't
     * set up, there are no categories, or the current index is past the list.
     */
    public String getCurrentId() {
        if (viewPager != null && !CollectionUtils.isEmpty(items)) {
            if (viewPager.getCurrentItem() < items.size()) {
                ItemInformation item = (ItemInformation) items.get(viewPager.getCurrentItem());
                if (item != null) {
                    return item.getXID();
                }
            }
        }
        return null;
    }

    private void loadConfig() {
        ApiClient.getInstance().getConfigs(this.getRequestTag(), new String[]{"401100010"}, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse result) {
                // flexMode keeps its false default unless this call succeeds and the config flag
                // is enabled.
                ObmeRoPagerFragment.this.flexMode = ResponseParser.isEnabled((BaseConfigMap) result.getData(), "401100010");
            }

            @Override
            public void onComplete() {
                // setupMode runs before loadCategories so that tagAdapter or the tab mediator is
                // in place when category data arrives.
                ObmeRoPagerFragment.this.setupMode();
                ObmeRoPagerFragment.this.loadCategories();
            }
        });
    }

    private void setupMode() {
        if (flexMode) {
            tagRecyclerView.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            tagRecyclerView.setLayoutManager(new FlexboxLayoutManager(this.context));
            tagAdapter = new RecyclerAdapter();
            tagAdapter.setVariableId(8);
            tagRecyclerView.setAdapter(tagAdapter);
            tagAdapter.setHolderListener(this::bindTag);
            viewPager.registerOnPageChangeCallback(this.pageChangeListener);
        } else {
            tagRecyclerView.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            // The mediator builds one tab per pager page through configureTab and rebuilds the
            // tabs when the adapter's data changes.
            this.tabMediator = new TabLayoutMediator(this.tabLayout, this.viewPager, this::configureTab);
            this.tabMediator.attach();
            tabLayout.addOnTabSelectedListener(this.tabSelectedListener);

        }
    }

    private void loadCategories() {
        ApiClient.getInstance().getTopicCategories(this.getRequestTag(), new ApiCallback(this.context) {
            @Override
            public void onSuccess(ApiResponse result) {
                if (result.getData() != null) {
                    // Replaces the previous categories rather than appending, so a repeat load
                    // doesn't duplicate pages.
                    items.clear();
                    items.addAll((Collection) result.getData());

                    List<Fragment> fragments = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    int position = 0;
                    // Builds pages and titles in item order. If selectedId matches no XID,
                    // position stays 0 and no item is marked here. With XIDs a, b, c and
                    // selectedId b, page 1 opens.
                    for (int i = 0; i < items.size(); i++) {
                        ItemInformation itemInformation = (ItemInformation) items.get(i);
                        fragments.add(CategoryObmeRoFragment.newInstance(itemInformation.getXID(), getExtras()));
                        titles.add(itemInformation.getNameCN());
                        if (selectedId != null && selectedId.equals(itemInformation.getXID())) {
                            itemInformation.setSelected(true);
                            position = i;
                        }
                    }
                    pagerAdapter.setTitles(titles);
                    pagerAdapter.setFragments(fragments);
                    pagerAdapter.notifyDataSetChanged();

                    // Called after notifyDataSetChanged so the pager already holds the page it
                    // moves to.
                    viewPager.setCurrentItem(position);

                    if (flexMode && tagAdapter != null) {
                        tagAdapter.setItemsAndRefresh(items);
                    }

                    // ViewPager2's first child is its internal RecyclerView. The view cache is
                    // sized so pages beyond the offscreen limit and the prefetched one stay cached
                    // instead of being recycled. With 6 pages, the default offscreen limit of -1
                    // is counted as 0, prefetch adds 1, and the cache gets 6 - 0 - 1 - 1 = 4.
                    if (fragments.size() >= 4) {
                        View child = viewPager.getChildAt(0);
                        if (child instanceof RecyclerView) {
                            int offscreenPageLimit = viewPager.getOffscreenPageLimit() < 1 ? 0 : viewPager.getOffscreenPageLimit();
                            RecyclerView recyclerView = (RecyclerView) child;
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            int prefetchCount = 0;
                            if (layoutManager != null && layoutManager.isItemPrefetchEnabled()) {
                                prefetchCount = 1;
                            }
                            Log.d(logTag, "prefetchCount:" + prefetchCount);
                            int cacheSize = fragments.size() - offscreenPageLimit - prefetchCount - 1;
                            Log.d(logTag, "cacheSize:" + cacheSize);
                            recyclerView.setItemViewCacheSize(cacheSize);
                        }
                    }
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
                boolean isEmpty = CollectionUtils.isEmpty(items);
                // 0 and 8 are View.VISIBLE and View.GONE: the content shows only when at least one
                // category loaded, otherwise the empty state is shown.
                ObmeRoPagerFragment.this.binding.contentLayout.setVisibility((!isEmpty) ? 0 : 8);
                showEmpty(isEmpty);
            }
        });
    }

    private void bindTag(RecyclerHolder holder) {
        holder.itemView.setOnClickListener(view -> selectTag(holder, view));
    }

    private void selectTag(RecyclerHolder holder, View view) {
        // The tag position maps straight to the page position because both come from items in the
        // same order.
        viewPager.setCurrentItem(holder.getBindingAdapterPosition());
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        String title = (String) pagerAdapter.getTitles().get(position);
        ItemDefinedTab item = new ItemDefinedTab(title);
        // Only the first tab starts selected. tabSelectedListener moves the flag when another tab
        // is chosen.
        item.setSelected(position == 0);
        tab.setTag(item);
        tab.setCustomView(createTabView(item));
    }

    public View createTabView(ItemDefinedTab item) {
        ItemCustomTabBinding tabBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this.context),
                R.layout.item_custom_tab,
                null,
                false
        );
        tabBinding.setItem(item);
        // getDimension returns pixels as a float, truncated to int here. Selected tabs use the
        // 16sp size in bold, the others 14sp.
        tabBinding.setTextSize((int) getResources().getDimension(R.dimen.sp_14));
        tabBinding.setSelectedTextSize((int) getResources().getDimension(R.dimen.sp_16));
        tabBinding.setBoldSelected(true);
        // tabContent's params are cast to RelativeLayout.LayoutParams, so it has to sit inside a
        // RelativeLayout. Its start and end margins are set to zero.
        ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) tabBinding.tabContent.getLayoutParams();
        params.setMarginStart(0);
        params.setMarginEnd(0);
        tabBinding.tabContent.setLayoutParams(params);
        return tabBinding.getRoot();
    }

}
