/*
 * Base for list pages built on a SmartRefreshLayout through a RefreshComponent. setupWindowInsets
 * pads the root view for the system bars. It moves the bottom inset, plus a footer offset when
 * there is a bottom bar, onto either the component's content container or the refresh layout
 * itself. The component is created lazily and forwards content binding to onCreateRefreshContent,
 * which subclasses override to fill the layout. The show, auto-refresh and finish helpers all go
 * through that one component, so they act on the same refresh layout.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.module.common.ui.base.component.ContentComponent;
import com.module.common.ui.base.component.RefreshComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.util.RefreshFooterHelper;

import ui.base.ListPageConfig;

public abstract class NavRefreshFragment extends NavContentFragment implements ListPageConfig {

    public RefreshComponent refreshComponent;

    @Override
    public void setupWindowInsets(View rootView) {
        // A page nested in a pager that is not the selected page gets no top inset. This flag
        // alone is also enough to install the listener, even when the page is neither top level
        // nor has a bottom bar.
        boolean disableTopSpace = isInNestedPager() && !isPagerSelected();
        if (isTopLevel() || hasBottomBar() || disableTopSpace) {
            if (getRefreshComponent().hasContentChild()) {
                ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                        Insets mInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        // disableTopSpace is captured when the listener is installed, so a later
                        // change in pager selection does not change the top padding until
                        // setupWindowInsets runs again.
                        int mTop = disableTopSpace ? 0 : mInsets.top;
                        view.setPadding(mInsets.left, mTop, mInsets.right, 0);
                        int bottomMargin = mInsets.bottom +
                                (hasBottomBar() ? RefreshFooterHelper.dpToPx(view.getContext()) : 0);
                        FrameLayout container = getRefreshComponent().getContentContainer();
                        // The container takes the bottom inset while the root view keeps zero
                        // bottom padding.
                        container.setPadding(mInsets.left, 0, mInsets.right, bottomMargin);
                        container.setClipToPadding(false);
                        return insets;
                    }
                });
            } else {
                ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                        Insets mInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        int mTop = disableTopSpace ? 0 : mInsets.top;
                        view.setPadding(mInsets.left, mTop, mInsets.right, 0);
                        // Example: a bottom inset of 48 with a bottom bar and dpToPx returning 56
                        // gives 104; with no bottom bar it is 48.
                        int bottomMargin = mInsets.bottom +
                                (hasBottomBar() ? RefreshFooterHelper.dpToPx(view.getContext()) : 0);
                        SmartRefreshLayout refreshLayout = getRefreshComponent().getRefreshLayout();
                        refreshLayout.setPadding(mInsets.left, 0, mInsets.right, bottomMargin);
                        // The footer start offset is set to the same value as the bottom padding,
                        // keeping the two in step.
                        refreshLayout.setFooterInsetStartPx(bottomMargin);
                        refreshLayout.setClipToPadding(false);
                        return insets;
                    }
                });
            }
        }
    }

    @Override
    public void onRefresh() {
        // The interface's default refresh handling runs first, then the loading view is shown.
        ListPageConfig.super.onRefresh();
        showLoading();
    }

    @Override
    public ContentComponent getContentComponent() {
        return getRefreshComponent();
    }

    /**
     * Empty by default; the refresh component's bindContent calls it with the refresh layout so a
     * subclass can put its content in.
     */
    public void onCreateRefreshContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, SmartRefreshLayout refreshLayout) {}

    public RefreshComponent getRefreshComponent() {
        if (refreshComponent == null) {
            // The anonymous subclass routes bindContent back to this fragment, so an override of
            // onCreateRefreshContent takes effect without a custom component.
            refreshComponent = new RefreshComponent(this, this) {
                @Override
                public void bindContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, SmartRefreshLayout refreshLayout) {
                    NavRefreshFragment.this.onCreateRefreshContent(inflater, container, savedInstanceState, refreshLayout);
                }
            };
        }
        return refreshComponent;
    }

    public void beginRefresh() {
        // Shows the component's content view; endRefresh below shows its empty view instead.
        getRefreshComponent().showContent();
    }

    public void endRefresh() {
        getRefreshComponent().showEmpty();
    }

    public void resetRefresh() {
        // Starts a refresh through the component's autoRefresh; reloadData is an alias for this.
        getRefreshComponent().autoRefresh();
    }

    public void reloadData() { resetRefresh(); }

    /**
     * Ends the pull-to-refresh animation.
     */
    public void finishRefresh() {
        getRefreshComponent().getRefreshLayout().finishRefresh();
    }

    /**
     * Alias that ends the refresh animation through finishRefresh.
     */
    public void onRefreshComplete() { finishRefresh(); }
}
