/*
 * Default-method configuration for a tabbed page: caching, loading, swipe and empty-view switches,
 * column count, tab index, initial and starting page, theme and background colors, a data source
 * and inflation hooks. getDataSource returns null unless overridden.
 */
package ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.module.data.common.UI;

public interface TabPageConfig extends ContentBackgroundProvider {

    default boolean isCacheEnabled() {
        return false;
    }

    default boolean isLoadEnabled() {
        return true;
    }

    default TabDataSource getDataSource() {
        return null;
    }

    default boolean isEmptyViewEnabled() {
        return true;
    }

    default int getColumnCount() {
        return 2;
    }

    /**
     * Returns -1 by default.
     */
    default int getTabIndex() {
        return -1;
    }

    /**
     * Returns a boxed Integer so an implementation can return null, as this default does.
     */
    default Integer getBackgroundColor() {
        return null;
    }

    default int getInitialPage() {
        return 0;
    }

    /**
     * Reads the theme color from the UI singleton on each call.
     */
    default Integer getThemeColor() {
        return UI.getInstance().getThemeColor();
    }

    default boolean isSwipeEnabled() {
        return true;
    }

    /**
     * Starts at 1, while getInitialPage starts at 0; the two are separate settings.
     */
    default int getPageStart() {
        return 1;
    }

    default void onPageSelected(int position) {
    }

    default void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
    }

    default void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
    }

    default void onInflateContent(LayoutInflater inflater, ViewGroup container) {
    }

    default void onTabConfigure(TabLayout.Tab tab, int index) {
    }
}
