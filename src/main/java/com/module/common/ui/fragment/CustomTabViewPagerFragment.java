/*
 * Replaces each tab label of ViewPagerFragment2 with a data-bound custom view backed by an
 * ItemDefinedTab stored as the tab's tag. bindTabTitle creates the tag and view for each position,
 * with only the first tab marked selected. The selection listener added in setupViews and removed
 * in onDestroyView then keeps each tag's selected flag in step with the TabLayout. updateTab edits
 * the title, red dot and unread count on the tag, which the bound view displays. Colours, text
 * size and bold behaviour come from the arguments read in onCreate.
 */
package com.module.common.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.R;
import com.module.data.databinding.ItemCustomTabBinding;
import com.module.data.model.base.ItemDefinedTab;

import java.util.List;

public class CustomTabViewPagerFragment extends ViewPagerFragment2 {
    public boolean softInputAdjustPan;
    public boolean selectedBold = true;
    public int selectedTextSize;
    /**
     * normalColor and normalTextColor are both read from "extra_normal_color"; only
     * normalTextColor reaches the tab view.
     */
    public int selectedColor;
    public int normalColor;
    public int normalTextColor;

    public final TabLayout.OnTabSelectedListener customTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag set in bindTabTitle is flipped here; a tab without a tag is left alone.
            ItemDefinedTab tabItem = (ItemDefinedTab) tab.getTag();
            if (tabItem != null) {
                tabItem.setSelected(true);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            ItemDefinedTab tabItem = (ItemDefinedTab) tab.getTag();
            if (tabItem != null) {
                tabItem.setSelected(false);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public CustomTabViewPagerFragment() {
    }

    public CustomTabViewPagerFragment(List fragmentList, List titleList) {
        // The third argument passed to the parent is 0.
        super(fragmentList, titleList, 0);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Registered after the parent has set up the tab layout; onDestroyView removes it.
        getTabLayout().addOnTabSelectedListener(customTabSelectedListener);
    }

    public View createTabView(ItemDefinedTab itemTab) {
        // The view is inflated without a parent; TabLayout attaches it through setCustomView.
        ItemCustomTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_custom_tab, null, false);
        binding.setTab(itemTab);
        binding.setSelected(selectedBold);
        binding.setSelectedColor(selectedColor);
        binding.setUnselectedColor(normalTextColor);
        binding.setSelectedTextSize(selectedTextSize);
        return binding.getRoot();
    }

    /**
     * 修改tab的未读数
     */
    public void setTabUnreadCount(int index, int unreadCount) {
        // A null title keeps the current title. The red dot is cleared and the count is replaced;
        // for example, setTabUnreadCount(1, 5) shows 5 on the second tab.
        updateTab(index, null, false, unreadCount);
    }

    /**
     * 修改tab的title
     */
    public void setTabTitle(int index, String title) {
        // Besides changing the title, this also resets the unread count to 0 and clears the red
        // dot.
        updateTab(index, title, false, 0);
    }

    public final void updateTab(int index, String title, boolean isShowRedDot, int unreadCount) {
        TabLayout.Tab tab = getTabLayout().getTabAt(index);
        // An index outside the tab range gives no tab, so the call does nothing.
        if (tab == null) {
            return;
        }
        // Tabs whose tag is not an ItemDefinedTab are left unchanged.
        if (tab.getTag() == null || !(tab.getTag() instanceof ItemDefinedTab)) {
            return;
        }
        ItemDefinedTab item = (ItemDefinedTab) tab.getTag();
        if (!TextUtils.isEmpty(title)) {
            item.setTitle(title);
        }
        item.setShowRedDot(isShowRedDot);
        item.setUnreadCount(unreadCount);
    }


    @Override
    public void bindTabTitle(TabLayout.Tab tab, int position) {
        // The entry at this position of the adapter's getPendingFragments list is cast to String
        // and used as the title.
        String title = (String) getAdapter().getPendingFragments().get(position);
        ItemDefinedTab defaultTabItem = new ItemDefinedTab(title);
        // Only position 0 starts selected; later changes arrive through customTabSelectedListener.
        defaultTabItem.setSelected(position == 0);
        tab.setTag(defaultTabItem);
        View tabView = createTabView(defaultTabItem);
        tab.setCustomView(tabView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // selectedBold defaults to true; the int values default to 0 when missing.
            selectedBold = getArguments().getBoolean("extra_selected_bold", true);
            normalColor = getArguments().getInt("extra_normal_color");
            selectedColor = getArguments().getInt("extra_selected_color");
            normalTextColor = getArguments().getInt("extra_normal_color");
            selectedTextSize = getArguments().getInt("extra_selected_size");
            softInputAdjustPan = getArguments().getBoolean("extra_soft_input_adjust_pan");
        }
        if (softInputAdjustPan) {
            // Adjust-pan mode is applied only when the argument asks for it.
            setSoftInputAdjustPan();
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because getTabLayout may return null at this point.
        if (getTabLayout() != null) {
            getTabLayout().removeOnTabSelectedListener(customTabSelectedListener);
        }
    }
}
