/*
 * Drives a paged, pull-to-refresh list for an adapter and follows a lifecycle owner. A refresh
 * goes through reloadData and requestDataInternal to loadPage(0), and a load-more gesture goes to
 * loadPage(pageIndex + 1); a subclass's loadPage fetches the page and hands the result to
 * onDataLoaded. The loading flag lives in a PageViewModel: request paths set it true, finishLoad
 * sets it false, and the observer registered in onCreate then settles the refresh header and
 * applies any pending no-more-data state. The view model is created only in onCreate, so no
 * loading method may run before the owner reaches that state.
 */
package com.module.common.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import colorbinding.BindingItem;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

public class Page<T extends BindingItem> implements DefaultLifecycleObserver {

    /**
     * When true, loadIfNeeded shows the empty view before loading and onResume skips the refresh
     * animation.
     */
    public boolean animated;
    /**
     * Set by finishRefreshSmooth when the header is still being dragged or released rather than
     * refreshing.
     */
    public boolean refreshFinished;
    /**
     * Set by onDataLoaded when no further page follows; setNoMoreDataSmooth consumes it once the
     * layout is idle.
     */
    public boolean noMoreDataPending;

    /**
     * True until requestDataInternal runs; onDestroy sets it again, so the next start reloads.
     */
    public boolean needsRequest;
    public boolean pendingRefresh;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;
    public ViewModelStoreOwner viewModelOwner;
    public PageViewModel viewModel;
    public final RecyclerAdapter adapter;
    public View headerView;
    /**
     * Index of the page last requested; the first page is 0.
     */
    public int pageIndex;

    /**
     * host is the activity or fragment the list lives in; the page follows owner's lifecycle and
     * keeps its loading flag in a PageViewModel of viewModelOwner.
     */
    public Page(LifecycleOwner host, LifecycleOwner owner, ViewModelStoreOwner viewModelOwner, RecyclerAdapter adapter) {
        this.viewModelOwner = viewModelOwner;
        this.adapter = adapter;
        this.needsRequest = true;
        owner.getLifecycle().addObserver(this);
    }

    public static boolean isFirstPage(int index) {
        return index == 0;
    }

    public static boolean isValidPage(int index) {
        return index >= 0;
    }

    public int getPageSize() {
        return 20;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getCurrentPage() {
        return pageIndex;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Wires the pull-to-refresh and load-more gestures and keeps the empty view.
     */
    public void attachViews(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View emptyView) {
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        // The enable flags are read once here, so a change to isRefreshEnabled or
        // isLoadMoreEnabled only applies to layouts attached afterwards.
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        refreshLayout.setOnRefreshListener(layout -> refresh());
        refreshLayout.setOnLoadMoreListener(layout -> loadNextPage());
    }

    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        headerView.setVisibility(View.VISIBLE);
    }

    /**
     * Pull-to-refresh and the first load on start come here; the default reloads from page 0.
     */
    public void refresh() {
        reloadData();
    }

    public void reloadData() {
        requestDataInternal(new PageRequest());
    }

    public void loadNextPage() {
        // Ignores the gesture while a fetch is running. Otherwise the flag is raised before
        // loadPage so the fetch is covered; with pageIndex 2 this requests page 3, and loadPage
        // moves pageIndex to 3 at once.
        if (getViewModel().isFetching()) {
            return;
        }
        getViewModel().getLoading().setValue(true);
        loadPage(pageIndex + 1, new PageRequest());
    }

    /**
     * Puts a loaded page into the list: page 0 replaces the items, later pages are appended.
     * callback tells whether more pages follow; without one the list is complete.
     */
    public void onDataLoaded(List items, int index, DataLoadedCallback callback) {
        // With index 0 and a callback that reports more, the items replace the list,
        // noMoreDataPending becomes false and the footer reopens. With index 3 and no callback,
        // the items are appended and the no-more-data state waits for setNoMoreDataSmooth.
        if (isFirstPage(index)) {
            adapter.setItemsAndRefresh(items);
        } else {
            adapter.addItems(items);
        }
        noMoreDataPending = callback == null || !callback.hasMore();
        if (refreshLayout != null && !noMoreDataPending) {
            refreshLayout.setNoMoreData(false);
        }
        finishLoad();
    }

    public void setItems(List items, boolean refresh) {
        adapter.setItemsAndRefresh(items);
        // refresh decides whether this also ends the running load; with false the loading flag is
        // left as it is.
        if (refresh) {
            finishLoad();
        }
    }

    public void appendItems(List items, boolean refresh) {
        adapter.addItems(items);
        if (refresh) {
            finishLoad();
        }
    }

    /**
     * Ends the running load: clears the loading flag (which settles the refresh layout) and
     * shows the empty view when the list has no items.
     */
    public void finishLoad() {
        // Clearing the flag reaches onLoadingChanged through LiveData. Load-more is closed
        // directly here because that observer only handles refresh and no-more-data.
        getViewModel().getLoading().setValue(false);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        // Checked after the adapter has received the page, so an empty first page shows the empty
        // view.
        setEmptyVisibility(adapter.getItemCount() == 0);
    }

    /**
     * The request argument is not read; this behaves like finishLoad().
     */
    public void finishLoad(PageRequest request) {
        finishLoad();
    }

    /**
     * Empties the list and starts paging again from page 0.
     */
    public void reset() {
        // Leaves the loading flag and needsRequest as they are; it only rewinds the index, clears
        // the items and reopens the load-more footer.
        pageIndex = 0;
        adapter.setItemsAndRefresh(new ArrayList<>());
        setNoMoreData(false);
    }

    public void setNoMoreData(boolean noMoreData) {
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(noMoreData);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // refreshLayout is used here without a null check, so attachViews must run before
            // setRefreshing(true).
            refreshLayout.autoRefresh();
        } else {
            finishRefreshSmooth();
        }
    }

    /**
     * Tells whether another page follows the one just loaded.
     */
    public interface DataLoadedCallback {
        boolean hasMore();
    }

    public boolean shouldAnimateRefresh() {
        return true;
    }

    /**
     * If isRefreshing() reports true, the layout is closed now. In the three listed states only
     * refreshFinished is recorded. Any other state is just logged.
     */
    public void finishRefreshSmooth() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.PullDownToRefresh || refreshLayout.getState() == RefreshState.ReleaseToRefresh || refreshLayout.getState() == RefreshState.RefreshReleased) {
                refreshFinished = true;
            } else if (refreshLayout.getState() == RefreshState.None) {
                // Logs only while the layout is attached to a window.
                if (refreshLayout.isAttachedToWindow())
                    Log.e("Page", "finishRefreshSmooth: refresh state none");
            } else {
                Log.e("Page", "finishRefreshSmooth: " + refreshLayout.getState());
            }
        }
    }

    public final PageViewModel getViewModel() {
        return this.viewModel;
    }

    public void loadIfNeeded() {
        if (this.needsRequest) {
            if (this.animated) {
                showEmptyView();
            }
            // refresh passes a non-null request by default, so this path sets loading to true
            // first.
            this.refresh();
        }
    }

    public void loadOnStart() {
        this.loadIfNeeded();
    }

    /**
     * An inner class with no fields, so each instance needs an enclosing Page.
     */
    public class PageRequest {
    }

    public interface PageCursor {
        boolean hasNext();
    }

    /**
     * needsRequest is cleared before the fetching check, so a request skipped because another is
     * running still counts as done. A null request loads page 0 without raising the loading flag.
     */
    public final void requestDataInternal(PageRequest request) {
        this.needsRequest = false;
        PageViewModel viewModel = this.getViewModel();
        if (viewModel.isFetching()) {
            Log.w("Page", "requestDataInternal: fetching ");
            return;
        }
        if (request != null) {
            getViewModel().getLoading().setValue(true);
        }
        this.loadPage(0, request);
    }

    public void setPendingRefresh(boolean refresh) {
        this.pendingRefresh = refresh;
    }

    /**
     * Loads page index; subclasses call super first and then fetch it.
     */
    public void loadPage(int index, PageRequest request) {
        this.pageIndex = index;
    }

    /**
     * Applies a pending no-more-data state only when the layout is in RefreshFinish or None. In
     * any other state the flag stays set for a later call, such as the next time loading turns
     * false.
     */
    public final void setNoMoreDataSmooth() {
        if (refreshLayout != null) {
            if (refreshLayout.getState() == RefreshState.RefreshFinish) {
                Log.d("Page", "setNoMoreDataSmooth: " + refreshLayout.getState());
                if (noMoreDataPending) {
                    noMoreDataPending = false;
                    refreshLayout.setNoMoreData(true);
                }
            } else if (refreshLayout.getState() == RefreshState.None) {
                Log.d("Page", "setNoMoreDataSmooth: " + refreshLayout.getState());
                if (noMoreDataPending) {
                    noMoreDataPending = false;
                    refreshLayout.setNoMoreData(true);
                }
            } else {
                Log.w("Page", "setNoMoreDataSmooth: " + refreshLayout.getState());
            }
        }
    }

    public void showEmptyView() {
        setEmptyVisibility(true);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Log.d("Page", "onCreate: ");
        // ViewModelProvider returns the same PageViewModel for the same store, so Pages sharing a
        // viewModelOwner also share one loading flag. The observation is tied to owner and ends
        // when the owner is destroyed.
        this.viewModel = new ViewModelProvider(viewModelOwner).get(PageViewModel.class);
        getViewModel().getLoading().observe(owner, this::onLoadingChanged);
    }

    private void onLoadingChanged(Boolean loading) {
        Log.d("Page", "onChanged: f " + loading);
        // Only false runs the cleanup; a null value would throw NullPointerException when unboxed.
        if (!loading) {
            finishRefreshSmooth();
            setNoMoreDataSmooth();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Log.d("Page", "onDestroy: ");
        // Set again so that, if the same Page is reused, its next start loads afresh.
        this.needsRequest = true;
        setPendingRefresh(false);
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Log.d("Page", "onPause: ");

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Log.d("Page", "onResume: ");
        PageViewModel viewModel = getViewModel();
        // A fetch that is still running when the owner resumes is shown by animating the header.
        // With animationOnly true, autoRefresh plays the animation without calling the refresh
        // listener, so no second request starts. refreshLayout must be attached by then.
        if (viewModel.isFetching()) {
            Log.d("Page", "onResume: " + hashCode() + " animate");
            if (!animated) {
                if (shouldAnimateRefresh()) {
                    if (RefreshState.None == refreshLayout.getState()) {
                        refreshLayout.autoRefresh(0, 300, 1.75F, true);
                    } else {
                        Log.e("Page", "onResume: refresh state not none " + refreshLayout.getState());
                    }
                }
            }
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Log.d("Page", "onStart: ");
        // Runs on every start, but loadIfNeeded only loads while needsRequest is set, so normally
        // only the first start after creation or destroy loads.
        this.loadOnStart();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Log.d("Page", "onStop: ");
    }

    public final void setEmptyVisibility(boolean visible) {
        // Without an attached empty view this does nothing.
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
