/*
 * Provides an abstract list screen that hands a RecyclerView, a SmartRefreshLayout and an empty
 * view to a Page object, which drives paging and refresh for one shared RecyclerAdapter. onCreate
 * configures the adapter and builds an anonymous Page whose refresh, load and enabled checks call
 * back into this fragment. Subclasses therefore steer paging by overriding isRefreshEnabled,
 * isLoadMoreEnabled, reloadData and onLoadPage. onCreateView inflates the layout, binds the views,
 * lets subclasses fill the top and bottom containers, and then attaches everything to the page, so
 * page must already exist from onCreate. The public item methods all delegate to the page.
 */
package com.module.common.ui.fragment;

import colorbinding.BindingItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.FragmentDataListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import colorbinding.HolderBinder;

/**
 * 通用的数据列表片段，使用MVVM+DataBinding架构
 * 支持分页加载、下拉刷新、上拉加载等功能
 */
public abstract class CommonDataListFragment<T extends BindingItem> extends BaseFragment {

    public RecyclerView recyclerView;
    public RecyclerAdapter adapter;
    public FragmentDataListBinding binding;

    public Page page;

    public SmartRefreshLayout refreshLayout;
    public View emptyView;

    public ViewPagerViewModel viewModel;

    public CommonDataListFragment() {
        // Created in the constructor so the adapter exists before onCreate configures it and
        // before initViews sets it on the RecyclerView.
        adapter = new RecyclerAdapter<>();
    }

    /**
     * The returned binder is given to the adapter in onCreate and receives the adapter's holder
     * callbacks.
     */
    public abstract HolderBinder getItemListener();

    /**
     * Refresh is on and load-more is off by default; the Page reads both through its overrides in
     * onCreate.
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return false;
    }

    public boolean isHeaderEnabled() {
        return false;
    }

    public String getEmptyText() {
        return getString(R.string.empty_record);
    }

    /**
     * Returning null means initViews adds no decoration.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    public int getCurrentPage() {
        // Needs page, which is only set in onCreate; calling this earlier throws
        // NullPointerException.
        return this.page.getCurrentPage();
    }

    private void bindViews() {
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        emptyView = binding.emptyLayout.getRoot();
    }

    /**
     * Passed to adapter.setVariableId in onCreate; CommonVisitListFragment also compares it
     * against fixed codes to pick row bindings.
     */
    public int getListType() {
        return 0;
    }

    private void initViews() {
        // Must run after bindViews, because the RecyclerView, refresh layout and empty view used
        // here are taken from the binding there.
        binding.setEmptyText(getEmptyText());

        RecyclerView.LayoutManager layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        // The page receives all three views, so it can control the refresh state and the empty
        // view itself.
        page.attachViews(refreshLayout, recyclerView, emptyView);

        if (isHeaderEnabled()) {
            // The layout's header container is handed to the page only when a subclass enables it.
            page.addHeaderView(binding.headerLayout.getRoot());
        }
    }

    /**
     * Empty hook that refreshPage calls before the page finishes its load.
     */
    public void updateEmptyBackground() {
    }

    /**
     * Ends the load of pageRequest. The background hook runs before the request is handled, so it
     * sees the adapter's item count from before this request.
     */
    public void refreshPage(Page.PageRequest pageRequest) {
        updateEmptyBackground();
        page.finishLoad();
    }

    public void updateItems(List newItems, int totalPages, Page.DataLoadedCallback callback) {
        page.onDataLoaded(newItems, totalPages, callback);
    }

    public void setItems(List items) {
        // Passes true as the refresh flag; setItemsWithFlag lets the caller choose it.
        page.setItems(items, true);
    }

    public void setItemsWithFlag(List items, boolean refresh) {
        page.setItems(items, refresh);
    }

    public void appendItems(List newItems) {
        page.appendItems(newItems, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Scoped to the host activity, so every fragment in that activity gets the same
       // ViewPagerViewModel instance.
       viewModel = new ViewModelProvider(requireActivity()).get(ViewPagerViewModel.class);
        adapter.setItemsAndRefresh(new ArrayList<>());
        // getListType is read here, before any view exists, so overrides must not depend on views.
        adapter.setVariableId(getListType());
        adapter.setHolderListener(getItemListener());

        page = new Page<T>(activity, this, this, adapter) {

            @Override
            public void refresh() {
                // Routing refresh through reloadData lets subclass overrides of reloadData take
                // effect on pull-to-refresh.
                CommonDataListFragment.this.reloadData();
            }

            @Override
            public void loadPage(int newPage, PageRequest pageRequest) {
                // The base Page handling runs first, then the subclass hook onLoadPage receives
                // the same page index and request.
                super.loadPage(newPage, pageRequest);
                CommonDataListFragment.this.onLoadPage(newPage, pageRequest);
            }

            @Override
            public boolean isRefreshEnabled() {
                return CommonDataListFragment.this.isRefreshEnabled();
            }

            @Override
            public boolean isLoadMoreEnabled() {
                return CommonDataListFragment.this.isLoadMoreEnabled();
            }
        };


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用DataBinding创建根视图
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_list, container, false);
        bindViews();
        // The top and bottom hooks run before initViews, so views added there are in place when
        // the list is attached to the page.
        onCreateTopView(inflater, binding.topLayout);
        onCreateBottomView(inflater, binding.bottomLayout);
        initViews();
        return binding.getRoot();
    }

    public boolean isValidPage(int pageIndex) {
        // Delegates to the static check on Page.
        return Page.isValidPage(pageIndex);
    }

    public void reloadData() {
        this.page.reloadData();
    }

    public int getPageIndex() {
        return this.page.getPageIndex();
    }

    public int getPageSize() {
        return this.page.getPageSize();
    }

    public void scrollToTop() {
        // recyclerView is null until onCreateView has run, so the scroll is skipped then.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void loadNextPage() {
        page.loadNextPage();
    }

    /**
     * Empty hook; the page calls it after its own loadPage with the page index being loaded.
     */
    public void onLoadPage(int pageIndex, Page.PageRequest pageRequest) {

    }

    public void setRefreshing(boolean refreshing) {
        page.setRefreshing(refreshing);
    }

    public void onCreateTopView(LayoutInflater inflater, ViewGroup container) {
    }

    public void onCreateBottomView(LayoutInflater inflater, ViewGroup container) {
    }
}
