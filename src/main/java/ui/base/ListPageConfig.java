/*
 * Default-method configuration for a list page: layout type, line and divider colors, refresh and
 * load-more switches, header, footer and loading hooks, and empty-state text, icons and
 * backgrounds. Implementers override only what differs. By default refresh is off, load-more is on
 * but not automatic, and no empty icon, error icon or empty-page buttons are given.
 */
package ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;

import com.module.common.ui.R;

import java.util.List;

public interface ListPageConfig extends ContentBackgroundProvider {

    default int getListLayoutType(Context context) {
        return 0;
    }

    /**
     * The operation buttons of the empty page; none unless overridden.
     */
    default List getItems() {
        return null;
    }

    /**
     * The line color and divider color default to the same resource; override both separately to
     * tell them apart.
     */
    default int getLineColor(Context context) {
        return context.getColor(R.color.color_black_25);
    }

    default int getDividerColor(Context context) {
        return context.getColor(R.color.color_black_25);
    }

    default boolean isRefreshable() {
        return false;
    }

    default void onRefresh() {
    }

    default boolean isLoadMoreEnabled() {
        return true;
    }

    default boolean isAutoLoadMore() {
        return false;
    }

    default void onLoadMore() {
    }

    default void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
    }

    default void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
    }

    /**
     * Returns false by default, so no custom loading view is reported.
     */
    default boolean hasCustomLoading(LayoutInflater inflater, ViewGroup container) {
        return false;
    }

    default String getEmptyText(Context context) {
        return context.getString(R.string.empty_record);
    }

    default int getEmptyIcon(Context context) {
        return 0;
    }

    default Drawable getPlaceholderBackground(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_transparent);
    }

    /**
     * The load-more footer looks like the refresh header unless overridden.
     */
    default int getFooterIcon(Context context) {
        // Because it delegates, overriding getEmptyIcon also changes the footer icon unless this
        // method is overridden too.
        return getEmptyIcon(context);
    }

    /**
     * Follows getPlaceholderBackground the same way, so the footer background is transparent by
     * default.
     */
    default Drawable getFooterBackground(Context context) {
        return getPlaceholderBackground(context);
    }

    /**
     * The icon of the error state; none unless overridden.
     */
    default Drawable getErrorIcon(Context context) {
        return null;
    }
}
