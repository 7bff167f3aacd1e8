/*
 * NavListFragment builds list pages on a ListComponent that is created on first use and serves as
 * the page's content component. Its request callback classes turn request start, success and
 * failure into ListComponent calls: show content at start, show empty or set a footer retry state
 * on failure, and hand data over on success. Paged callbacks judge whether more data exists by
 * comparing the returned count with the page size. setupWindowInsets pads the root and the inner
 * list views for system bars and an optional bottom bar.
 */
package com.module.common.ui.base.nav;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.core.BaseErrorHandler;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.BindingItem;

import com.module.common.ui.base.component.ContentComponent;
import com.module.common.ui.base.component.ListComponent;
import com.module.entities.base.BasePager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.util.RefreshFooterHelper;

import ui.base.RecyclerPageConfig;

import java.util.List;

/**
 * 基于ListComponent的列表页NavFragment
 */
public abstract class NavListFragment<T extends BindingItem> extends NavContentFragment implements RecyclerPageConfig {

    /**
     * Filled lazily by getListComponent; other code should use the getter, because the field stays
     * null until then.
     */
    public ListComponent<T> listComponent;

    /**
     * Subclasses supply onSuccess. On failure, the footer shows retryCode before the default
     * failure handling runs.
     */
    public abstract class RetryErrorCallback implements SuccessOnlyCallback {

        public final int retryCode;

        public RetryErrorCallback(int retryCode) {
            this.retryCode = retryCode;
        }

        @Override
        public boolean handleFailure(HttpResult result, Throwable error) {
            onRequestFailed(this.retryCode);
            return SuccessOnlyCallback.super.handleFailure(result, error);
        }

        @Override
        public void onStart() {
            // The content state is shown as soon as the request starts.
            onRefreshComplete();
        }
    }

    /**
     * On success the BasePager's entity list is handed to the list. A null pager gives a null
     * list, and hasMoreData then reports false.
     */
    public class PagerRequestCallback implements SuccessOnlyCallback {

        public final int retryCode;

        public PagerRequestCallback(int retryCode) {
            this.retryCode = retryCode;
        }

        @Override
        public boolean handleFailure(HttpResult result, Throwable error) {
            onRequestFailed(this.retryCode);
            return SuccessOnlyCallback.super.handleFailure(result, error);
        }

        @Override
        public void onSuccess(HttpResult result) {
            BasePager pagerData = (BasePager) result.getData();
            List data = pagerData != null ? pagerData.getEntityList() : null;
            // For example, with a page size of 20, a page of 20 items reports more data and a page
            // of 7 does not.
            loadPagedItems(data, retryCode, ()->hasMoreData(data));
        }

        @Override
        public void onStart() {
            // Content is shown before the default start handling runs.
            onRefreshComplete();
            SuccessOnlyCallback.super.onStart();
        }


    }

    /**
     * Any failure switches the list to its empty state, and subclasses supply onSuccess.
     */
    public abstract class ErrorCallback implements SuccessOnlyCallback {

        @Override
        public boolean handleFailure(HttpResult result, Throwable error) {
            onRefreshFailed();
            return SuccessOnlyCallback.super.handleFailure(result, error);
        }

        @Override
        public void onStart() {
            onRefreshComplete();
        }
    }

    /**
     * Built on BaseErrorHandler, which needs a Context. Success hands the whole result list to
     * appendItems, without retry codes or a more-data check.
     */
    public class ListRequestCallback extends BaseErrorHandler {

        public ListRequestCallback(Context context) {
            super(context);
        }

        @Override
        public boolean handleFailure(HttpResult result, Throwable error) {
            onRefreshFailed();
            return super.handleFailure(result, error);
        }

        @Override
        public void onSuccess(HttpResult result) {
            appendItems((List)result.getData());
        }

        @Override
        public void onStart() {
            onRefreshComplete();
        }
    }

    public class ListCallback implements SuccessOnlyCallback {

        /**
         * Stays 0 when the no-argument constructor is used.
         */
        public int retryCode;

        public ListCallback() {
        }

        public ListCallback(int retryCode) {
            this.retryCode = retryCode;
        }

        @Override
        public boolean handleFailure(HttpResult result, Throwable error) {
            onRequestFailed(this.retryCode);
            return SuccessOnlyCallback.super.handleFailure(result, error);
        }

        @Override
        public void onSuccess(HttpResult result) {
            // The cast is unchecked; a result whose data is not a list of T fails only when its
            // items are used.
            List<T> list = (List<T>) result.getData();
            loadPagedItems(list, retryCode, ()->hasMoreData(list));
        }

        @Override
        public void onStart() {
            onRefreshComplete();
        }
    }

    // 返回数量不少于一页时认为还有更多数据
    private boolean hasMoreData(List list) {
        // For example, with a page size of 20: 20 items give true, 19 give false, and null gives
        // false.
        return list != null && list.size() >= getPageSize();
    }

    /**
     * 首次调用时创建ListComponent
     */
    public ListComponent<T> getListComponent() {
        if (listComponent == null) {
            // The fragment is passed twice, once as the page and once as the RecyclerPageConfig.
            listComponent = new ListComponent<>(this, this);
        }
        return listComponent;
    }

    @Override
    public void onPageChanged(int state) {
        RecyclerPageConfig.super.onPageChanged(state);
        // After the default page-change handling, the loading state is shown through LoadingVM.
        showLoading();
    }

    public void setListItems(List<T> entityList) {
        getListComponent().replaceData(entityList);
    }

    public void replacePagedItems(List<T> entityList, int retryCode, ListComponent.MoreDataChecker checker) {
        getListComponent().applyReplaceData(entityList, retryCode, checker);
    }

    public void finishRefresh() {
        getListComponent().getRefreshLayout().finishRefresh();
    }

    /** Reloads the list from its first page (its callers: a filter, search key or state changed). */
    public void finishLoadMore() {
        refresh();
    }

    @Override
    public void setupWindowInsets(View contentView) {
        boolean isPagerSideEffect;
        // Marks a page inside a root-level pager that is not the selected page; such pages get no
        // top padding.
        if (isInNestedPager() && !isPagerSelected()){
            isPagerSideEffect = true;
        }else {
            isPagerSideEffect = false;
        }
        // Only root pages, pages with a bottom bar, or unselected pager pages get an insets
        // listener; all others keep their layout padding.
        if (isTopLevel() || hasBottomBar() || isPagerSideEffect) {
            // When the list has a content child, the bottom inset goes to the content container;
            // otherwise it goes to the refresh layout and its footer.
            if (getListComponent().hasContentChild()) {
                ViewCompat.setOnApplyWindowInsetsListener(contentView, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        int topPadding = isPagerSideEffect? 0 : systemInsets.top;
                        // The root takes the left, top and right insets, with bottom 0, because
                        // the bottom is padded on the inner view instead.
                        v.setPadding(systemInsets.left, topPadding, systemInsets.right, 0);
                        int insetBottom = systemInsets.bottom;
                        if (hasBottomBar()) {
                            // With a bottom bar, the space from RefreshFooterHelper.dpToPx is
                            // added to the system bottom inset.
                            insetBottom += RefreshFooterHelper.dpToPx(v.getContext());
                        }
                        final FrameLayout contentView = getListComponent().getContentContainer();
                        contentView.setPadding(0, 0, 0, insetBottom);
                        // With clipping off, list items scroll into the bottom padding while the
                        // last item can still end above it.
                        contentView.setClipToPadding(false);
                        // The insets are returned unconsumed, so child views still receive them.
                        return insets;
                    }
                });
            } else {
                ViewCompat.setOnApplyWindowInsetsListener(contentView, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        int topPadding = isPagerSideEffect? 0 : systemInsets.top;
                        v.setPadding(systemInsets.left, topPadding, systemInsets.right, 0);
                        int insetBottom = systemInsets.bottom;
                        if (hasBottomBar()) {
                            insetBottom += RefreshFooterHelper.dpToPx(v.getContext());
                        }
                        final SmartRefreshLayout refreshLayout = getListComponent().getRefreshLayout();
                        refreshLayout.setPadding(0, 0, 0, insetBottom);
                        // The footer start offset matches the bottom padding, so the load-more
                        // footer appears above the padded area.
                        refreshLayout.setFooterInsetStartPx(insetBottom);
                        refreshLayout.setClipToPadding(false);
                        return insets;
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //开启或禁止刷新功能
    public void setRefreshEnabled(boolean enable) {
        ListComponent listComponent = getListComponent();
        // Only toggles the component's refresh flag; data already shown stays as it is.
        listComponent.setRefreshFlag(enable);
    }

    @Override
    public ContentComponent getContentComponent() {
        return getListComponent();
    }

    /**
     * Loads the list again from its first page, showing the loading state.
     */
    public void refresh() {
        // autoRefresh starts a pull-to-refresh reload, and the aliases below call this.
        getListComponent().autoRefresh();
    }

    public void reload() { refresh(); }
    public void reloadData() { refresh(); }
    public void refreshList() { refresh(); }
    public void refreshData() { refresh(); }

    public int getItemCount2() {
        // Counts the adapter's items, not the size of the last page received.
        return getListComponent().getAdapter().getItemCount();
    }

    public void onRefreshComplete() {
        // Runs at each request's start in the callbacks above.
        getListComponent().showContent();
    }

    public void onRefreshFailed() {
        // Called from the failure path of ErrorCallback and ListRequestCallback.
        getListComponent().showEmpty();
    }

    public void onRequestFailed(int retryCode) {
        // retryCode is passed as the footer state value.
        getListComponent().setFooterState(retryCode);
    }

    public void appendItems(List<T> entityList) {
        // The list goes to ListComponent.setData as it is, without a retry code or a more-data
        // check.
        getListComponent().setData(entityList);
    }

    public void loadPagedItems(List<T> entityList, int retryCode, ListComponent.MoreDataChecker checker) {
        // The retry code and checker travel with the data, so ListComponent decides the footer
        // state and whether loading more continues.
        getListComponent().applyData(entityList, retryCode, checker);
    }

}
