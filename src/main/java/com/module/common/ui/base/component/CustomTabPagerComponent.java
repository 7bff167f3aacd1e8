/*
 * Extends the pager so each tab shows a custom data-bound view backed by an ItemDefinedTab model
 * kept in the tab's tag. Colors, text sizes and a selected flag are read from a TextStyleProvider
 * in onCreate and copied into every tab view built afterwards, so tabs built before onCreate get
 * zeros and true. Selection changes and later updates to titles, red dots and unread counts go
 * through that tag model rather than through the view.
 */
package com.module.common.ui.base.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.R;
import com.module.data.databinding.ItemCustomTabBinding;
import com.module.data.model.base.ItemDefinedTab;

import ui.base.TextStyleProvider;

public class CustomTabPagerComponent extends PagerComponent {
    public final TextStyleProvider styleProvider;
    public int tabPaddingLeft;
    public int tabPaddingTop;
    public float tabTextSize;
    public float tabLineSpacing;
    public boolean showDivider = true;
    /**
     * Created during field initialisation, before the constructor body runs, with this component
     * as its enclosing instance.
     */
    public final TabLayout.OnTabSelectedListener customTabSelectedListener = new CustomTabSelectionListener(this);

    public CustomTabPagerComponent(Fragment fragment, TextStyleProvider config) {
        super(fragment, config);
        this.styleProvider = config;
    }

    @Override
    public void configureTab(@NonNull TabLayout.Tab tab, int position) {
        // The title at the tab's position is cast to String; the same ItemDefinedTab instance
        // becomes both the tag and the binding's data, so later changes made through the tag reach
        // the bound object.
        String title = (String) getTitles().get(position);
        ItemDefinedTab tabItem = new ItemDefinedTab(title);
        tab.setTag(tabItem);
        View customView = createTabView(tabItem);
        tab.setCustomView(customView);
    }

    @Override
    public TabLayout.OnTabSelectedListener getTabSelectedListener() {
        return customTabSelectedListener;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        // Style values are only read when both styleProvider and a context are present. Otherwise the
        // colors and sizes stay 0 and showDivider stays true.
        if (styleProvider != null) {
            Context context = getFragment().getContext();
            if (context != null) {
                // tabPaddingLeft and tabPaddingTop hold the primary and secondary text colors, and
                // tabTextSize and tabLineSpacing the subtitle and title sizes.
                tabPaddingLeft = styleProvider.getPrimaryTextColor(context);
                tabPaddingTop = styleProvider.getSecondaryTextColor(context);
                tabTextSize = styleProvider.getSubtitleTextSize(context);
                tabLineSpacing = styleProvider.getTitleTextSize(context);
                showDivider = styleProvider.isShadowEnabled();
            }
        }
    }

    public View createTabView(ItemDefinedTab tabBean) {
        ItemCustomTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_custom_tab,
                null,
                false);
        binding.setTab(tabBean);
        // The secondary color is the selected color and the primary the unselected one; the
        // subtitle size is used unselected and the title size selected.
        binding.setSelected(showDivider);
        binding.setSelectedColor(tabPaddingTop);
        binding.setUnselectedColor(tabPaddingLeft);
        binding.setUnselectedTextSize(tabTextSize);
        binding.setSelectedTextSize(tabLineSpacing);
        return binding.getRoot();
    }

    public void setUnreadCount(int index, int count) {
        // Passes no title, so the current title stays, and clears the red dot.
        updateTab(index, null, false, count);
    }

    public void setTabTitle(int index, String title) {
        // Also clears the red dot and resets the unread count to 0.
        updateTab(index, title, false, 0);
    }

    public final void updateTab(int index, String title, boolean showRedDot, int unreadCount) {
        TabLayout.Tab tab = getTabLayout().getTabAt(index);
        if (tab == null) {
            return;
        }
        Object tag = tab.getTag();
        if (tag == null) {
            return;
        }
        if (!(tag instanceof ItemDefinedTab)) {
            return;
        }
        ItemDefinedTab item = (ItemDefinedTab) tag;
        if (!TextUtils.isEmpty(title)) {
            item.setTitle(title);
        }
        // Red dot and unread count are always overwritten, while an empty or null title keeps the
        // current one; for example updateTab(2, "", true, 5) leaves tab 2's title and sets the dot
        // and a count of 5.
        item.setShowRedDot(showRedDot);
        item.setUnreadCount(unreadCount);
    }
}
