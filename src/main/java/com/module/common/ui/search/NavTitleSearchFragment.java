/*
 * Page fragment that hands its content, search view model and search config to a SearchComponent,
 * which is created lazily on first use. getContentComponent returns that component to the base
 * class, and getPageHelper supplies a SearchLayoutArranger. onCreate copies the title visibility
 * into the title config and shows the default error while no content is loaded. It also opens the
 * search overlay unless the page searches directly. setupWindowInsets pads the root for the system
 * bars everywhere except the bottom. It moves the bottom inset onto the search tag container,
 * adding extra space when a bottom bar or button is shown.
 */
package com.module.common.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.module.common.ui.R;
import com.module.common.ui.base.component.ContentComponent;
import com.module.common.ui.base.nav.NavTitleFragment;

import ui.base.ContentBackgroundProvider;
import app.common.util.RefreshFooterHelper;
import layout.ComponentLayout;
import app.search.SearchCallback;
import app.search.SearchLayoutArranger;

/**
 * 带有搜索栏的导航标题栏页面
 */
public class NavTitleSearchFragment extends NavTitleFragment implements SearchCallback, ContentBackgroundProvider {
    /**
     * Stays null until the first call to getSearchComponent, so read it only through that method.
     */
    public SearchComponent searchComponent;

    public static Context getHostContext(NavTitleSearchFragment fragment) {
        return fragment.context;
    }

    public SearchViewModel getSearchViewModel() {
        return getSearchComponent().getViewModel();
    }

    public void applyConfig(SearchComponentConfig config) {
        getSearchComponent().setConfig(config);
    }

    @Override
    public ComponentLayout getPageHelper() {
        return new SearchLayoutArranger();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // With the title layout shown, the page uses the SearchCallback default background.
        // Without it, the background is transparent.
        if (isShowTitleLayout()) {
            return SearchCallback.super.getBackgroundDrawable(context);
        }
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_transparent);
    }

    /**
     * Deliberately empty: a query change does not trigger a reload in this fragment.
     */
    @Override
    public void onQueryChanged(Fragment fragment, String query) {
    }

    @Override
    public void setupWindowInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                final Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The root gets no bottom padding. The bottom inset goes to the tag container
                // instead, and setClipToPadding(false) lets its children draw into that padding.
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
                int paddingBottom = systemBars.bottom;
                if (isShowBottomBar() || isShowBottomButton()) {
                    paddingBottom += RefreshFooterHelper.dpToPx(getHostContext(NavTitleSearchFragment.this));
                }
                // Before createContentView has run, the component has no binding and this is null,
                // so the padding step is skipped.
                LinearLayoutCompat view = getSearchComponent().getTagContainer();
                if (view != null) {
                    view.setPadding(systemBars.left, 0, systemBars.right, paddingBottom);
                    view.setClipToPadding(false);
                }
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setShowTitleLayout(isShowTitleLayout());
        if (!isContentLoaded()) {
            showDefaultError();
        }
        if (!isDirectSearch()) {
            getSearchViewModel().showOverlay();
        }
    }

    @Override
    public ContentComponent getContentComponent() {
        return getSearchComponent();
    }

    public final SearchComponentConfig getSearchConfig() {
        return getSearchComponent().getConfig();
    }

    public String getKeyword() {
        return getSearchConfig().getKeyword();
    }

    public String getKeyword3() { return getKeyword(); }

    /**
     * Lazy creation means that any getter above, even one called from onCreate, builds the
     * component with this fragment as both its host and its callback.
     */
    public SearchComponent getSearchComponent() {
        if (searchComponent == null) {
            searchComponent = new SearchComponent(this, this);
        }
        return searchComponent;
    }
}
