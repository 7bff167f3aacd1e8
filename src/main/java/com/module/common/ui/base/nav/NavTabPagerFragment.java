/*
 * Tab-pager page that fits its content to the system bars. When the page is top level or has a
 * bottom bar, setupWindowInsets installs a root listener that pads the root view on the left, top
 * and right. It then moves the bottom inset, plus a footer offset when there is a bottom bar, onto
 * either the component's content container or its ViewPager2. The CustomTabPagerComponent is
 * created lazily and reused as the content component, the binding source and the source of the
 * enabled test.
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
import com.module.common.ui.base.component.CustomTabPagerComponent;
import com.module.common.ui.databinding.ViewPagerLayout2Binding;

import app.common.util.RefreshFooterHelper;

import ui.base.TextStyleProvider;

public class NavTabPagerFragment extends NavContentFragment implements TextStyleProvider {

    public CustomTabPagerComponent tabPagerComponent;

    @Override
    public void setupWindowInsets(View rootView) {
        if (isTopLevel() || hasBottomBar()) {
            // The branch is fixed when the listener is installed; a change in content children
            // later does not switch it.
            if (getTabPagerComponent().hasContentChild()) {
                ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                        Insets mInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        view.setPadding(mInsets.left, mInsets.top, mInsets.right, 0);
                        // Example: a bottom inset of 48 plus a bottom-bar offset of 56 gives 104;
                        // with no bottom bar it is 48.
                        int bottomMargin = mInsets.bottom +
                                (hasBottomBar() ? RefreshFooterHelper.dpToPx(view.getContext()) : 0);
                        FrameLayout container = getTabPagerComponent().getContentContainer();
                        container.setPadding(mInsets.left, 0, mInsets.right, bottomMargin);
                        container.setClipToPadding(false);
                        return insets;
                    }
                });
            } else {
                // Read once at install time. When the component has a nav fragment, the pager gets
                // no bottom padding at all.
                boolean hasFixedBottom = getTabPagerComponent().hasNavFragment();
                ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                        Insets mInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                        view.setPadding(mInsets.left, mInsets.top, mInsets.right, 0);
                        int bottomMargin = mInsets.bottom +
                                (hasBottomBar() ? RefreshFooterHelper.dpToPx(view.getContext()) : 0);
                        ViewPager2 viewPager2 = getTabPagerComponent().getViewPager();
                        // Left and right padding always follow the insets; the bottom is either
                        // the summed margin or 0 when hasFixedBottom is true.
                        viewPager2.setPadding(mInsets.left, 0, mInsets.right, hasFixedBottom ? 0 : bottomMargin);
                        // With clip-to-padding off, pages keep drawing inside the bottom padding.
                        viewPager2.setClipToPadding(false);
                        return insets;
                    }
                });
            }
        }
    }

    @Override
    public ContentComponent getContentComponent() {
        return getTabPagerComponent();
    }

    public int getTextStyle() {
        // Returns 0 by default; subclasses override it to choose another text style.
        return 0;
    }

    public CustomTabPagerComponent getTabPagerComponent() {
        if (tabPagerComponent == null) {
            tabPagerComponent = new CustomTabPagerComponent(this, this);
        }
        return tabPagerComponent;
    }

    public ViewPagerLayout2Binding getTabPagerBinding() {
        return getTabPagerComponent().getBinding();
    }

    public boolean isTabPagerEnabled() {
        // Uses the same content-child test that picks the container branch in setupWindowInsets.
        return getTabPagerComponent().hasContentChild();
    }
}
