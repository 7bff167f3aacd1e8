/*
 * Fits a pager page to the system bars and owns its PagerComponent. setupWindowInsets installs a
 * listener on the root view only when the page is top level or has a bottom bar. That listener
 * pads the root view on the left, top and right. What it does next depends on whether the pager
 * component reports a content child: if so, the component's content container gets the bottom
 * inset; if not, the ViewPager2 gets side padding only. The component is created on first access
 * and reused, so every method here sees the same instance.
 */
package com.module.common.ui.base.nav;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.ui.base.component.ContentComponent;
import com.module.common.ui.base.component.PagerComponent;

import app.common.util.RefreshFooterHelper;

import ui.base.TabPageConfig;

public class NavPagerFragment extends NavContentFragment implements TabPageConfig {

    public PagerComponent pagerComponent;

    @Override
    public void setupWindowInsets(View rootView) {
        // Pages that are neither top level nor have a bottom bar get no listener, so their views
        // keep the padding their layout gave them.
        if (isTopLevel() || hasBottomBar()) {
            // The branch is chosen once, when the listener is installed, not each time insets are
            // dispatched.
            if (getPagerComponent().hasContentChild()) {
                ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                        Insets mInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        // The root gets no bottom padding; the bottom inset goes onto the
                        // scrolling child instead.
                        view.setPadding(mInsets.left, mInsets.top, mInsets.right, 0);
                        // Example: a 48px bottom inset plus a footer offset of 56 from dpToPx
                        // gives 104px of bottom padding; without a bottom bar it stays 48px.
                        int bottomMargin = mInsets.bottom +
                                (hasBottomBar() ? RefreshFooterHelper.dpToPx(view.getContext()) : 0);
                        FrameLayout container = getPagerComponent().getContentContainer();
                        container.setPadding(mInsets.left, 0, mInsets.right, bottomMargin);
                        // With clip-to-padding off, scrolled content still draws inside the bottom
                        // padding, and the last item can scroll clear of it.
                        container.setClipToPadding(false);
                        return insets;
                    }
                });
            } else {
                ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                        Insets mInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        view.setPadding(mInsets.left, mInsets.top, mInsets.right, 0);
                        if (hasBottomBar()) {
                            RefreshFooterHelper.dpToPx(view.getContext());
                        }
                        ViewPager2 viewPager2 = getPagerComponent().getViewPager();
                        // In this branch the pager gets only left and right padding; the bottom
                        // inset is not applied to it.
                        viewPager2.setPadding(mInsets.left, 0, mInsets.right, 0);
                        viewPager2.setClipToPadding(false);
                        return insets;
                    }
                });
            }
        }
    }

    @Override
    public ContentComponent getContentComponent() {
        return getPagerComponent();
    }

    /**
     * Created lazily once and reused; the fragment is passed for both constructor arguments.
     */
    public PagerComponent getPagerComponent() {
        if (pagerComponent == null) {
            pagerComponent = new PagerComponent(this, this);
        }
        return pagerComponent;
    }

    public boolean isPagerEnabled() {
        // Uses the same content-child test that picks the branch in setupWindowInsets.
        return getPagerComponent().hasContentChild();
    }
}
