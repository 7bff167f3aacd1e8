/*
 * Keeps each tab's ItemDefinedTab selected flag in step with TabLayout selection, after the base
 * pager listener has handled the event.
 */
package com.module.common.ui.base.component;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.module.data.model.base.ItemDefinedTab;

public class CustomTabSelectionListener extends PagerComponent.TabSelectionListener {
    public final CustomTabPagerComponent component;

    public CustomTabSelectionListener(CustomTabPagerComponent component) {
        // TabSelectionListener is an inner class of PagerComponent, so the component is passed as
        // the enclosing instance of the superclass.
        component.super();
        this.component = component;
    }

    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tab) {
        super.onTabSelected(tab);
        ItemDefinedTab tabItem = (ItemDefinedTab) tab.getTag();
        if (tabItem != null) {
            tabItem.setSelected(true);
        }
    }

    @Override
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {
        super.onTabUnselected(tab);
        ItemDefinedTab tabItem = (ItemDefinedTab) tab.getTag();
        if (tabItem != null) {
            tabItem.setSelected(false);
        }
    }
}
