/*
 * List page whose items come from the NavTitleListFragment base, with a SearchComponent built in
 * onCreate providing the search bar, the history and the config. The component calls back through
 * SearchCallback. onQueryChanged resets paging and shows loading. onClear empties the list and
 * turns off refresh and load-more. The list layout type comes from the search config. The failure
 * paths clear the adapter so that old results do not stay on screen. The component field is null
 * before onCreate, so the config, keyword and view model getters all depend on onCreate having
 * run.
 */
package com.module.common.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavTitleListFragment;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;

import ui.base.ContentBackgroundProvider;
import layout.ComponentLayout;
import app.search.SearchCallback;
import app.search.SearchLayoutArranger;

import app.config.RoleUtils;

/**
 * 基于ListComponent的带有搜索栏的页面
 */
public class NavTitleSearchListFragment<T extends BindingItem> extends NavTitleListFragment<T> implements SearchCallback, ContentBackgroundProvider {
    /**
     * Assigned only in onCreate. Unlike NavTitleSearchFragment, there is no lazy creation, so it
     * is null before then.
     */
    public SearchComponent searchComponent;

    @Override
    public ComponentLayout getPageHelper() {
        return new SearchLayoutArranger();
    }


    public String getKeyword() {
        return getSearchConfig().getKeyword();
    }

    public String getKeyword2() { return getKeyword(); }
    public String getSearchKeyword() { return getKeyword(); }


    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    public SearchComponent getSearchComponent() {
        return searchComponent;
    }

    public final SearchComponentConfig getSearchConfig() {
        return getSearchComponent().getConfig();
    }

    public SearchViewModel getSearchViewModel() {
        return getSearchComponent().getViewModel();
    }

    public void applyConfig(SearchComponentConfig config) {
        getSearchComponent().setConfig(config);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // With the title shown, the patient role gets a plain white background and other roles get
        // the SearchCallback default. Without the title, the background is transparent.
        if (isShowTitleLayout()) {
            if (RoleUtils.isPatient()) {
                return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
            }
            return SearchCallback.super.getBackgroundDrawable(context);
        }
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_transparent);
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    /**
     * A new query resets paging to whatever isLoadMoreEnabled allows, shows loading, and ends any
     * load-more in progress.
     */
    @Override
    public void onQueryChanged(Fragment fragment, String query) {
        getListComponent().setLoadMoreFlag(isLoadMoreEnabled());
        showLoading();
        finishLoadMore();
    }

    @Override
    public HolderBinder getPresenter() {
        return null;
    }

    @Override
    public int getType() {
        // The list layout type is taken from the search config, so the caller chooses it through
        // applyConfig or the config source.
        return getSearchConfig().getLayoutType();
    }

    @Override
    public void onClear() {
        getListComponent().setLoadMoreFlag(false);
        getListComponent().getAdapter().setItemsAndRefresh(null);
        onRefreshComplete();
        setRefreshEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getSearchViewModel below. Registering the component makes its onCreate
        // load history and subscribe to EventBus, its onPause save history, and gives it its view.
        searchComponent = new SearchComponent(this, this);
        getLifecycleHelper().addComponent(searchComponent);
        getTitleConfig().setShowTitleLayout(isShowTitleLayout());
        if (!isContentLoaded()) {
            setViewState(36);
        }
        if (!isDirectSearch()) {
            getSearchViewModel().showOverlay();
        }
    }

    @Override
    public void onRefreshComplete() {
        // The empty view is hidden before the base class finishes the refresh.
        showEmptyView(false);
        super.onRefreshComplete();
    }

    @Override
    public void onRefreshFailed() {
        // A failed refresh clears the old results before the base class handles the failure.
        getListComponent().getAdapter().setItemsAndRefresh(null);
        super.onRefreshFailed();
    }

    @Override
    public void onRequestFailed(int errorType) {
        // Only a first-page failure clears the list. A failure on a later page keeps the items
        // already shown.
        if (ListComponent.isFirstPage(errorType)) {
            getListComponent().getAdapter().setItemsAndRefresh(null);
        }
        super.onRequestFailed(errorType);
    }
}
