/*
 * Holds the settings of a search list page as one mutable bean: keyword box, title, paging, list
 * layout, empty state and the view binding for each SearchSlot. It extends BaseObservable, so most
 * setters behind @Bindable getters, and a few others, call notifyPropertyChanged and bound layouts
 * re-read the value. The remaining setters only assign, and many public fields have no setter and
 * are written directly, which notifies no one. SearchInitializer hands the fragment, its binding
 * and this object to one caller-supplied hook.
 */
package com.module.common.ui.search;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.databinding.FragmentCommonSearchBinding;

import com.module.entities.BR;
import loading.LoadingConfig;

import java.util.HashMap;
import java.util.Map;
import colorbinding.HolderBinder;

/**
 * 列表基础配置
 */
public class SearchConfiguration extends BaseObservable {

    // 关键字输入框
    public String hint;
    public String placeholder;
    /**
     * Defaults to 0. It has a getter only, so it is set through the public field.
     */
    public int minKeywordLength;
    public int titleResId;
    /**
     * Change it through setKeyword so bound views see the new text; direct assignment notifies
     * nothing.
     */
    public String keyword;
    public CharSequence subtitle;
    public String title;
    /**
     * visible, focusable, enableSearch and clearable default to true; every other boolean field
     * starts false.
     */
    public boolean visible = true;
    public boolean showTopTip;
    public LoadingConfig loadingConfig;
    /**
     * initialPage and currentPage both start at 0, and their setters assign without notifying
     * observers.
     */
    public int initialPage;
    /**
     * Default page size of 20 items. setPageSize changes it silently.
     */
    public int pageSize = 20;
    public int currentPage = 0;

    public int itemType;

    public int itemSpacing;

    /**
     * Holds the very array passed to setPaddings, not a copy, so later changes by the caller show
     * up here too; the same holds for inputFilters.
     */
    public int[] paddings;

    public int orientation;

    public int columns;

    public int headerHeight;

    public boolean autoFocus;

    public int dividerHeight;

    public boolean showDivider;

    public boolean focusable = true;

    public boolean enableSearch = true;

    public boolean showClearIcon;

    public boolean showSearchIcon;

    public InputFilter[] inputFilters;

    public boolean keyboardVisible;

    public CharSequence emptyText;

    public boolean showLoadMore;

    public boolean multiSelect; // 多选

    public boolean refreshable; // 下拉刷新

    public boolean clearable = true; // 是否可点击清除

    public int spanCount;

    /**
     * organizationId and organizationGroupId are plain strings with getters and setters, null
     * until set.
     */
    public String organizationId;

    public String organizationGroupId;

    public Drawable emptyBackground;

    /**
     * One binding per slot. putBinding replaces any earlier binding for the same slot, and a slot
     * never filled reads as null.
     */
    public final Map<SearchSlot, ViewDataBinding> bindings = new HashMap<>();

    @Bindable
    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
        // BR.subtitle matches the @Bindable getter above, so layouts bound to subtitle re-read it.
        notifyPropertyChanged(BR.subtitle);
    }

    @Bindable
    public boolean getAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        notifyPropertyChanged(BR.autoFocus);
    }

    /**
     * responseType and tipLayout have getters only and are set by writing the fields.
     */
    public int responseType;

    public int tipLayout;

    public int getResponseType() {
        return responseType;
    }

    public int getTipLayout() {
        return tipLayout;
    }

    public int getInitialPage() {
        return initialPage;
    }

    public void setInitialPage(int initialPage) {
        this.initialPage = initialPage;
    }

    @Bindable
    public SearchHandler getSearchListener() {
        return searchListener;
    }

    public void setSearchListener(SearchHandler searchListener) {
        this.searchListener = searchListener;
    }

    public SearchHandler searchListener;

    @Bindable
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyPropertyChanged(BR.keyword);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }


    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Bindable
    public String getPlaceholder() {
        return placeholder;
    }

    @Nullable
    public ViewDataBinding getCustomBinding() {
        // Null when no binding was put for CUSTOM.
        return bindings.get(SearchSlot.CUSTOM);
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public ViewDataBinding getRecyclerHeaderBinding() {
        // Null when no binding was put for RECYCLER_HEADER.
        return bindings.get(SearchSlot.RECYCLER_HEADER);
    }


    public void setLoadingConfig(LoadingConfig loadingConfig) {
        this.loadingConfig = loadingConfig;
    }

    public int getItemType() {
        return itemType;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int[] getPaddings() {
        return paddings;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getColumns() {
        return columns;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public boolean getShowDivider() {
        return showDivider;
    }

    public String getHint() {
        return hint;
    }

    public InputFilter[] getInputFilters() {
        return inputFilters;
    }

    @Bindable
    public CharSequence getEmptyText() {
        return emptyText;
    }

    public int getMinKeywordLength() {
        return minKeywordLength;
    }

    public boolean getEnableSearch() {
        return enableSearch;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setTitleResId(int titleResId) {
        // Unlike setHint above, this notifies observers through BR.titleResId.
        this.titleResId = titleResId;
        notifyPropertyChanged(BR.titleResId);
    }

    public void setInputFilters(InputFilter[] inputFilters) {
        this.inputFilters = inputFilters;
    }



    public void setPaddings(int[] paddings) {
        this.paddings = paddings;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public boolean getFocusable() {
        return focusable;
    }

    public void setEmptyText(CharSequence emptyText) {
        this.emptyText = emptyText;
        notifyPropertyChanged(BR.emptyText);
    }

    @Bindable
    public boolean getShowClearIcon() {
        return showClearIcon;
    }

    public void setShowClearIcon(boolean showClearIcon) {
        this.showClearIcon = showClearIcon;
        notifyPropertyChanged(BR.showClearIcon);
    }

    @Bindable
    public boolean getShowSearchIcon() {
        return showSearchIcon;
    }

    public void setShowSearchIcon(boolean showSearchIcon) {
        this.showSearchIcon = showSearchIcon;
        notifyPropertyChanged(BR.showSearchIcon);
    }

    public boolean getKeyboardVisible() {
        return keyboardVisible;
    }

    public void setKeyboardVisible(boolean requestFocus) {
        // Stores the argument, named requestFocus, into keyboardVisible without any notification.
        this.keyboardVisible = requestFocus;
    }

    @Bindable
    public boolean getShowLoadMore() {
        return showLoadMore;
    }

    public void setShowLoadMore(boolean showLoadMore) {
        this.showLoadMore = showLoadMore;
        notifyPropertyChanged(BR.showLoadMore);
    }

    public boolean getMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * spanCount has no setter, so it is set through the field; columns, by contrast, has
     * setColumns.
     */
    public int getSpanCount() {
        return spanCount;
    }

    public boolean getRefreshable() {
        return refreshable;
    }

    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    public boolean getClearable() {
        return clearable;
    }

    @Bindable
    public Drawable getEmptyBackground() {
        return emptyBackground;
    }

    public void setEmptyBackground(Drawable emptyBackground) {
        this.emptyBackground = emptyBackground;
        notifyPropertyChanged(BR.emptyBackground);
    }

    public void setClearable(boolean clearable) {
        this.clearable = clearable;
        // Notifies BR.clearable; showTopTip's setter below does the same for its own id.
        notifyPropertyChanged(BR.clearable);
    }

    @Bindable
    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    public boolean getShowTopTip() {
        return showTopTip;
    }

    public void setShowTopTip(boolean showTopTip) {
        this.showTopTip = showTopTip;
        notifyPropertyChanged(BR.showTopTip);
    }

    public void putBinding(SearchSlot slot, ViewDataBinding binding) {
        // Plain HashMap put: a second call for the same slot replaces the first binding, and a
        // null slot is accepted as a key.
        bindings.put(slot, binding);
    }

    public SearchInitializer getInitializer() {
        return initializer;
    }

    public void setInitializer(SearchInitializer initializer) {
        this.initializer = initializer;
    }

    public HolderBinder getItemBinder() {
        return itemBinder;
    }

    public void setItemBinder(HolderBinder itemBinder) {
        this.itemBinder = itemBinder;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    /**
     * There is no setLayoutManager, so the layoutManager field is assigned directly and is null
     * until then.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setOrganizationGroupId(String organizationGroupId) {
        this.organizationGroupId = organizationGroupId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationGroupId() {
        return organizationGroupId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public interface SearchInitializer {
        /**
         * One hook receives the hosting fragment, its FragmentCommonSearchBinding and this
         * configuration together.
         */
        void bind(Fragment fragment, FragmentCommonSearchBinding binding, SearchConfiguration configuration);
    }
    /**
     * initializer, itemBinder, itemDecoration and layoutManager are declared after their accessors
     * and stay null until assigned.
     */
    public SearchInitializer initializer;

    public HolderBinder itemBinder;

    public RecyclerView.ItemDecoration itemDecoration;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Keys of the bindings map. Only CUSTOM and RECYCLER_HEADER have getters here; the other four
     * slots are reached through the map itself.
     */
    public enum SearchSlot {
        TOP_TIP,
        CUSTOM,
        QUICK_ENTRY,
        RECYCLER_HEADER,
        RECYCLER_FOOTER,
        EMPTY
    }
}
