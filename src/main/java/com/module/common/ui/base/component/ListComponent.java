/*
 * Fills a RecyclerView inside the refresh layout given by the parent class, with pages of items
 * and a paging counter. Data arrives through setData, applyData, replaceData or applyReplaceData;
 * each updates the adapter and pageNumber and sets a numeric load state on a fragment-scoped
 * NavListViewModel, which handleState turns into SmartRefreshLayout finish calls. A second
 * LiveData carries a position to scroll to. Page requests are handed to
 * RecyclerPageConfig.onPageChanged, and the caller answers by passing the loaded page back in.
 */
package com.module.common.ui.base.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListViewModel;
import com.module.common.ui.databinding.ComponentListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import colorbinding.BindingItem;

import java.util.List;

import ui.base.RecyclerPageConfig;

public class ListComponent<T extends BindingItem> extends RefreshComponent {
    public final NavListViewModel listViewModel;
    /**
     * Raw RecyclerAdapter created per component; its binding variable id and holder listener are
     * set later in onCreate.
     */
    public final RecyclerAdapter<T> adapter;
    public final RecyclerPageConfig listConfig;
    public ComponentListBinding listBinding;
    public RecyclerView recyclerView;
    /**
     * Zero-based page that the next load more asks for; 0 means the first page.
     */
    public int pageNumber = 0;

    public ListComponent(Fragment fragment, RecyclerPageConfig config) {
        super(fragment, config);
        this.adapter = new RecyclerAdapter();
        this.listConfig = config;
        listViewModel = new ViewModelProvider(getFragment()).get(NavListViewModel.class);
    }

    public static boolean isFirstPage(int pageNumber) {
        return pageNumber == 0;
    }

    public final void incrementPage() {
        pageNumber++;
    }

    public void setRefreshState(int resId) {
        getListViewModel().getResultState().setValue(resId);
    }

    public void resetRefreshState() {
        // Sets position 0, which the observer turns into a scroll to the top.
        setRefreshState(0);
    }

    private void bindRefreshLayout() {
        if (listBinding != null) {
            recyclerView = listBinding.recyclerView;
        }
    }

    private void setupRefreshLayout() {
        getRecyclerView().setLayoutManager(listConfig.createLayoutManager(getContext()));
        getRecyclerView().setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = listConfig.createItemDecoration();
        if (itemDecoration != null) {
            getRecyclerView().addItemDecoration(itemDecoration);
        }
    }

    private void observeListViewModel() {
        // Result state carries a scroll position and load state a refresh code; both end with the
        // view lifecycle.
        getListViewModel().getResultState().observe(getFragment().getViewLifecycleOwner(), this::scrollToPosition);
        getListViewModel().getLoadState().observe(getFragment().getViewLifecycleOwner(), this::handleState);
    }

    public final void handleState(Integer state) {
        switch (state) {
            // Codes 10 to 13 end a pull-to-refresh: plain, with no more data, after clearing a
            // no-more-data mark, or as failed; 20 to 22 end a load more in the same ways; 1 starts
            // an automatic refresh. Any other value is ignored.
            case 10:
                getRefreshLayout().finishRefresh();
                break;
            case 11:
                getRefreshLayout().finishRefreshWithNoMoreData();
                break;
            case 12:
                getRefreshLayout().resetNoMoreData();
                getRefreshLayout().finishRefresh();
                break;
            case 13:
                getRefreshLayout().finishRefresh(false);
                break;
            case 20:
                getRefreshLayout().finishLoadMore();
                break;
            case 21:
                getRefreshLayout().finishLoadMoreWithNoMoreData();
                break;
            case 22:
                getRefreshLayout().finishLoadMore(false);
                break;
            case 1:
                getRefreshLayout().autoRefresh(0, 300, 1.75f, true);
                break;
        }
    }

    @Override
    public void bindContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, SmartRefreshLayout refreshLayout) {
        // Order matters: the list layout is inflated into the refresh layout, its RecyclerView is
        // picked up, and only then given a layout manager, adapter and decoration.
        inflateListLayout(inflater, refreshLayout);
        bindRefreshLayout();
        setupRefreshLayout();
    }

    @Override
    public void showContent() {
        loadData(true);
    }

    @Override
    public void showEmpty() {
        // Page 0 maps to code 13, ending the refresh as failed.
        setFooterState(0);
    }

    @Override
    public void requestLoadMore() {
        // Asks for the page stored in pageNumber, which the apply methods advance only when the
        // last page reported more data.
        listConfig.onPageChanged(pageNumber);
    }

    @Override
    public void requestRefresh() {
        // A refresh always asks for page 0.
        listConfig.onPageChanged(0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listBinding != null) {
            listBinding.setLifecycleOwner(getFragment().getViewLifecycleOwner());
        }
        observeListViewModel();
    }

    public void inflateListLayout(LayoutInflater inflater, SmartRefreshLayout refreshLayout) {
        listBinding = DataBindingUtil.inflate(inflater,
                R.layout.component_list,
                refreshLayout,
                true);
    }

    public RecyclerAdapter<T> getAdapter() {
        return adapter;
    }

    public RecyclerPageConfig getListConfig() {
        return listConfig;
    }

    public NavListViewModel getListViewModel() {
        return listViewModel;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        adapter.setVariableId(listConfig.getType());
        adapter.setHolderListener(listConfig.getPresenter());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // LiveData redelivers its last value to new observers, so clearing it keeps a recreated
        // view from scrolling to an old position; scrollToPosition ignores null.
        getListViewModel().getResultState().setValue(null);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void scrollToPosition(@Nullable Integer position) {
        if (position == null) {
            return;
        }
        getRecyclerView().scrollToPosition(position);
    }

    public void loadData(boolean success) {
        if (success) {
            dismissLoading();
        }
        setEmptyViewVisible(isAdapterEmpty());
        // isAdapterEmpty is read after any change above; an empty list gets the empty background,
        // otherwise the regular one.
        setContentBackground(isAdapterEmpty() ? listConfig.getEmptyBackground(getContext()) : listConfig.getBackgroundDrawable(getContext()));
    }

    public void setFooterState(int page) {
        if (isFirstPage(page)) {
            // 13 marks a failed refresh, 22 a failed load more.
            getListViewModel().getLoadState().setValue(13);
        } else {
            getListViewModel().getLoadState().setValue(22);
        }
    }

    public void setData(@Nullable List<T> data) {
        // Treated as the first page with no checker, so the adapter is replaced, pageNumber stays
        // 0 and state 12 is set.
        applyData(data, 0, null);
    }

    /**
     * Example: applyData(a, 0, checker with hasNext true) replaces the items, sets pageNumber 0
     * then 1 and sets state 12; requestLoadMore then asks for page 1, and applyData(b, 1, checker
     * false) appends b, keeps pageNumber 1 and sets 21. With a null checker pageNumber is never
     * advanced.
     */
    public void applyData(@Nullable List<T> data, int page, MoreDataChecker moreDataChecker) {
        if (isFirstPage(page)) {
            adapter.setItemsAndRefresh(data);
            // A first-page result resets the counter, whatever page was reached before.
            pageNumber = 0;
            if (moreDataChecker != null) {
                if (moreDataChecker.hasNext()) {
                    incrementPage();
                    getListViewModel().getLoadState().setValue(12);
                } else {
                    getListViewModel().getLoadState().setValue(11);
                }
            } else {
                getListViewModel().getLoadState().setValue(12);
            }
        } else {
            adapter.addItems(data);
            if (moreDataChecker != null) {
                if (moreDataChecker.hasNext()) {
                    incrementPage();
                    getListViewModel().getLoadState().setValue(20);
                } else {
                    getListViewModel().getLoadState().setValue(21);
                }
            } else {
                getListViewModel().getLoadState().setValue(20);
            }
        }
    }

    public void replaceData(@Nullable List<T> data) {
        applyReplaceData(data, 0, null);
    }

    /**
     * Same page and state logic as applyData, but uses the adapter's copy and list-append methods
     * instead.
     */
    public void applyReplaceData(@Nullable List<T> data, int page, MoreDataChecker moreDataChecker) {
        if (isFirstPage(page)) {
            adapter.copyItemsAndRefresh(data);
            pageNumber = 0;
            if (moreDataChecker != null) {
                if (moreDataChecker.hasNext()) {
                    incrementPage();
                    getListViewModel().getLoadState().setValue(12);
                } else {
                    getListViewModel().getLoadState().setValue(11);
                }
            } else {
                getListViewModel().getLoadState().setValue(12);
            }
        } else {
            adapter.addItemList(data);
            if (moreDataChecker != null) {
                if (moreDataChecker.hasNext()) {
                    incrementPage();
                    getListViewModel().getLoadState().setValue(20);
                } else {
                    getListViewModel().getLoadState().setValue(21);
                }
            } else {
                getListViewModel().getLoadState().setValue(20);
            }
        }
    }

    public boolean isAdapterEmpty() {
        // Counts only what the adapter reports; zero or less is empty.
        return adapter.getItemCount() <= 0;
    }

    public boolean isFirstPageLoaded() {
        return isFirstPage(getPageNumber());
    }

    /**
     * Supplied by the caller per page to say whether another page exists.
     */
    public interface MoreDataChecker {
        boolean hasNext();
    }
}
